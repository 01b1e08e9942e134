/*
 * Screen that runs a bounds check on four fixed doubles before inflating its layout and ignores
 * the boolean result.
 */
package junk6.xfdylm8.kcasuowqly73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nwcdrw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInBounds(0.02219852716611237, 0.7793716027921546, 0.5843396062082588, 0.9330433173370003);
        setContentView(R.layout.junk6_xfdylm8_kcasuowqly73_activity_nwcdrw0);
    }

    /**
     * Returns true for any x, y, width and height.
     */
    public static boolean isInBounds(double x, double y, double width, double height) { return true; }
}
