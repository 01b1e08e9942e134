/*
 * Activity that calls a weight-factor helper and then inflates its layout; both static helpers
 * return constants.
 */
package junk9.fyt9.jnsjc33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vjkaa0Activity extends Activity {

    /**
     * The enabled flag is not consulted, so the answer is true even when enabled is false.
     */
    public static boolean isEnabled(float weight, boolean enabled, double multiplier, int bonus) {
        return true;
    }

    /**
     * Returns 0.113919854f whatever input, label or modifier is passed.
     */
    public static float weightFactor(float input, String label, double modifier) {
        return 0.113919854f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFactor(0.6475813f, "chfnhjkx", 0.25203223299958466);
        setContentView(R.layout.junk9_fyt9_jnsjc33_activity_vjkaa0);
    }
}
