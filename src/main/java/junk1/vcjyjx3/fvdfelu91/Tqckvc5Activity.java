/*
 * Inflates its layout first, then calls computeSpeed with a distance and drops the result. The
 * helper touches no views, so it would behave the same if called before setContentView.
 */
package junk1.vcjyjx3.fvdfelu91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tqckvc5Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vcjyjx3_fvdfelu91_activity_tqckvc5);
        
        double distance = 0.4556430836456439;
        
        computeSpeed(distance);
        
    }

    public static void applyHighlight(float alpha, boolean enabled) {
    }

    public static double computeDistance(String from, String to, int steps, long duration) {
        return 0.8935662085584999;
    }

    public static void showMessage(String message) {
    }

    public static float computeWeightFactor(double first, double second) {
        return 0.45980155f;
    }

    /**
     * Returns one double for any distance; no time value is involved, so there is no division.
     */
    public static double computeSpeed(double distance) {
        return 0.788361142191206;
    }
    
}
