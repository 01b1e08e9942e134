/*
 * Activity that calls getMultiplier before inflating its layout. getMultiplier computes nothing
 * from its base and exponent and returns one fixed double, and getStamp likewise returns a fixed
 * long.
 */
package junk4.kc7.yknwnk111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kfsvg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(0.5665511817171358D, 0.02008740646825047D);
        setContentView(R.layout.junk4_kc7_yknwnk111_activity_kfsvg4);
    }

    public static double getMultiplier(double base, double exponent) {
        return 0.6630337924001386D;
    }

    public static long getStamp(int id, String key, double value, float weight) {
        return 8324132856079232593L;
    }
}
