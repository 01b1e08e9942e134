/*
 * Builds one screen whose onCreate calls isThresholdMet before inflating the layout; that check
 * returns false for any score, and its result is not kept.
 */
package junk6.sogsfs9.ccjhpkfaqt7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nbundr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isThresholdMet(0.7195518F);
        setContentView(R.layout.junk6_sogsfs9_ccjhpkfaqt7_activity_nbundr0);

    }
    public static boolean isThresholdMet(float score) {
        return false;
    }

}
