/*
 * Activity that calls roundTo, discards the result, and then sets its layout.
 */
package junk4.mpudfh3.xdbekcg132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Spnme1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundTo(0.8981670678804192);
        setContentView(R.layout.junk4_mpudfh3_xdbekcg132_activity_spnme1);
    }

    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static double bestTime() {
        return 0.7428231297572017;
    }

    /**
     * The ratio is not read, so the value passed from onCreate and any other input give back the
     * same constant.
     */
    public static double roundTo(double ratio) {
        return 0.8003718935077275;
    }

    public static boolean hasPenalty(int count, int index, float weight) {
        return false;
    }
}
