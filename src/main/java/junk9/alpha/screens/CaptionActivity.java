/*
 * Shows one fixed layout when created; the static helpers keep no state and return constants, so
 * they can be called in any order.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class CaptionActivity extends Activity {
        public static String getCaption() {
        return "heayncfnfx";
    }

    public static boolean isReady() {
        return false;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_djdorf9_veyiljvktulnx4_activity_kxjsghbvp3);
    }
}
