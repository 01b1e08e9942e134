/*
 * Shows one fixed layout on creation. hashKey returns a constant for any seed or salt, and
 * notifyListeners and flushBuffer have empty bodies.
 */
package junk5.cwnic9.yhyahqn85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jmeyuxtt4Activity extends Activity {

    public static long hashKey(long seed, String salt) {
        return -5124595711347721058L;
    }

    public static void notifyListeners(boolean silent, String topic) {
    }

    public static void flushBuffer(long ticks, float weight) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // notifyListeners does nothing with the topic, so calling it before the layout is set
        // changes nothing.
        notifyListeners(true, "nryf");
        setContentView(R.layout.junk5_cwnic9_yhyahqn85_activity_jmeyuxtt4);
    }
}
