/*
 * Shows one fixed layout on creation. The four static helpers ignore their arguments, returning
 * constants or, for dispatchEvent, doing nothing, and none of them hold state.
 */
package junk5.cwnic9.yhyahqn85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lngnowq6Activity extends Activity {

    public static float measureDelay(long start, boolean strict, String metric) {
        return 0.62316775F;
    }

    public static void dispatchEvent(double score, long delta, float decay, double cap) {
    }

    public static double weighValue(int offset, String label) {
        return 0.309478884871071;
    }

    public static String formatStatus(long a, long b, float c, long d) {
        return "jvegly";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // measureDelay gives the same float for any start, flag or metric name, so the call cannot
        // fail or alter state.
        measureDelay(6955138764747361344L, true, "khaagcv");
        setContentView(R.layout.junk5_cwnic9_yhyahqn85_activity_lngnowq6);
    }
}
