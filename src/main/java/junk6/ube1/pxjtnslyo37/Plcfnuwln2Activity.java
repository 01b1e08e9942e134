/*
 * Calls checkBounds with fixed arguments before inflating the layout and discards the result. Each
 * static helper returns a constant without reading its parameters.
 */
package junk6.ube1.pxjtnslyo37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Plcfnuwln2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.checkBounds(-1193948435, "lfn", 0.08237738992871468D, 0.9832071921918147D);
        setContentView(R.layout.junk6_ube1_pxjtnslyo37_activity_plcfnuwln2);

    }

    public static String buildCaption(double scale,
                                      String prefix) {
        return "npkeqvgka";
    }

    public static double parseRatio(String text) {
        return 0.7048818741057782D;
    }

    /**
     * Returns false for any input, so the min and max pair passed from onCreate never changes the
     * flow.
     */
    public static boolean checkBounds(int index,
                                      String name,
                                      double min,
                                      double max) {
        return false;
    }

}
