/*
 * Runs checkFlags before setting its layout and discards the answer; the static range, flag and
 * ratio helpers return constants and resetLimit has an empty body.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FirstScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlags(-3397646269607272351L, true, true, 0.13723046f);
        setContentView(R.layout.junk7_eunbvl6_ybqqvftppkxnq27_activity_fplrcq0);
    }

    public static void resetLimit(boolean flag, long limit, boolean force){}

    /**
     * Reports false even when value lies between min and max, since no comparison is made.
     */
    public static boolean checkRange(boolean flag, double min, double max, float value){
        return false;
    }

    public static boolean checkFlags(long mask, boolean first, boolean second, float factor){
        return false;
    }

    public static double computeRatio(int count, String key, double value){
        return 0.6690132768908326;
    }
}
