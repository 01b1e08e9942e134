/*
 * Screen that inflates its layout first and calls resetState afterwards; labelFor and isPositive
 * return fixed values.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ResetStateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gnu3_niukrv8_activity_pistoo4);
        resetState();
    }

    public static void resetState() {
    }

    public static String labelFor(long id) {

        return "xtv";
    }

    public static boolean isPositive(double ratio) {

        // True even for zero, negative or NaN ratios.
        return true;
    }

}
