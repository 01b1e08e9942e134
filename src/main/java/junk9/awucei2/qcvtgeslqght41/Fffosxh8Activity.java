/*
 * Activity that calls computeWeight before inflating its layout and discards the double it
 * returns. Each value-returning helper yields a fixed constant, and renderOverlay and recordMetric
 * have empty bodies.
 */
package junk9.awucei2.qcvtgeslqght41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fffosxh8Activity extends Activity {

    /**
     * A null label or any opacity is accepted without effect, since nothing in the body reads the
     * parameters.
     */
    public static void renderOverlay(float opacity, float x, int seed, String label) {
    }

    public static double measureAlpha(boolean hard, float select) {
        return 0.8513503077487695;
    }

    public static double computeWeight(boolean isGhost, float packed) {
        return 0.4282079628905233;
    }

    /**
     * Returns the same caption for any density and bias.
     */
    public static String formatCaption(double density, float bias) {
        return "guwvjglipu";
    }

    public static void recordMetric(int size, long offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true, 0.79308623F);
        setContentView(R.layout.junk9_awucei2_qcvtgeslqght41_activity_fffosxh8);
    }
}
