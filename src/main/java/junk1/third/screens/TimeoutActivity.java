/*
 * onCreate calls applyTimeout with literal values and then sets the layout. applyTimeout has an
 * empty body, so no timeout or border radius is applied, and computeRating returns a fixed double.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class TimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTimeout(4604610086248621331L, -1406240358);
        
        setContentView(R.layout.junk1_qlecv3_fyjolsqhfsour31_activity_gkjllnkfi7);
    }

    public static double computeRating() {
        double result = 0;
        result = 0.9756630609185855;
        return result;
    }

    public static void applyTimeout(long time, int borderRadius) {

    }
}
