/*
 * Inflates a fixed layout, then looks up an id through a static helper. All the helpers here
 * return constants or change nothing, and ignore their arguments.
 */
package junk2.dryhit5.pljhbsmedfyv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gutpvy6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dryhit5_pljhbsmedfyv78_activity_gutpvy6);
        lookupId("niyvpnl", "juuqlyi");
    }

    public static float getDiscount(String columnCount, long source, int urlUtilsListener) {
        return 0.06576496f;
    }

    /**
     * Reads neither argument and changes no state, so repeated calls have no effect.
     */
    public static void applyCoupon(double opt, long offset) {
    }

    public static int sumQuantity(boolean head, float matchStartIndex) {
        return -2131387291;
    }

    public static float getTaxRate() {
        return 0.17702925f;
    }

    /**
     * Returns the same id for any pair of strings.
     */
    public static long lookupId(String init, String name) {
        return 5974486007342670194L;
    }
}
