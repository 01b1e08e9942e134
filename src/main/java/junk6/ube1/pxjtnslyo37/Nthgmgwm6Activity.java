/*
 * Inflates its layout first and then calls computeOffset, discarding its float. getTitle returns
 * one fixed string for either value of enabled.
 */
package junk6.ube1.pxjtnslyo37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nthgmgwm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ube1_pxjtnslyo37_activity_nthgmgwm6);
        // Runs after setContentView, but computeOffset reads and writes nothing, so its position
        // has no effect.
        this.computeOffset();
    }

    public static String getTitle(boolean enabled) {
        return "jrlofpggl";
    }

    public static float computeOffset() {
        return 0.62155235F;
    }

}
