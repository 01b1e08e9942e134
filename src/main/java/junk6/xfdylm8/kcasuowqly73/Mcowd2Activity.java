/*
 * Screen that inflates its layout and then reads getOpacity, a constant float whose value is not
 * applied to any view.
 */
package junk6.xfdylm8.kcasuowqly73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mcowd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xfdylm8_kcasuowqly73_activity_mcowd2);

        getOpacity();
    }

    public static double scaleRatio(float priority) { return 0.5770300485573444; }

    public static float mergeScores(String text, String category, double coord) { return 0.2488842f; }

    public static String getName(long chunk) { return "gexrhjlo"; }

    public static float getOpacity() { return 0.12533247f; }

    /**
     * Empty body, so calling it redraws or reloads nothing.
     */
    public static void refresh() {}
}
