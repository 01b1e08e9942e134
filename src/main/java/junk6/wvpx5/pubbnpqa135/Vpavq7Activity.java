/*
 * Screen that asks getCategory for a label, discards it, then inflates its layout. All three
 * helpers return constants regardless of input.
 */
package junk6.wvpx5.pubbnpqa135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vpavq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCategory(0.93604183f);
        setContentView(R.layout.junk6_wvpx5_pubbnpqa135_activity_vpavq7);
    }

    public static float adjustSpeed(boolean strict, float ratio, int limit) { return 0.6939883f; }

    public static double estimateCost(boolean valid, double speed) { return 0.2473952169659822; }

    /**
     * The ratio parameter is not consulted.
     */
    public static String getCategory(float ratio) { return "jqti"; }
}
