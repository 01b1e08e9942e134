/*
 * Shows one fixed layout on creation; computeWeight is called first and its constant result is not
 * kept.
 */
package junk6.bev2.adjtfallj51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Uuxfb1Activity extends Activity {

    /**
     * Reads neither base, value nor ratio.
     */
    public static double computeWeight(float base, String value, double ratio) {
        return 0.25793745804962376;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.42018354f, "arouie", 0.2901914486790784);
        setContentView(R.layout.junk6_bev2_adjtfallj51_activity_uuxfb1);
    }
}
