/*
 * Calls a static stamp helper and then sets one fixed layout on creation; both helpers return
 * constants and read no arguments or state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class StampActivity extends Activity {
        public static long computeStamp(float level) {
        return 6506000716427568977L;
    }

    public static boolean isDisabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.21601355f);
        setContentView(R.layout.junk9_djdorf9_veyiljvktulnx4_activity_belicenq2);
    }
}
