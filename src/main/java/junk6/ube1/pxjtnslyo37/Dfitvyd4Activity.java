/*
 * Inflates one layout on creation after calling isReady, and discards isReady's false result. Each
 * static helper returns a fixed constant regardless of its input, and the helpers share no state.
 */
package junk6.ube1.pxjtnslyo37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dfitvyd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady is static but is invoked through this. Its result is dropped, so the screen is
        // the same whether it returns true or false.
        this.isReady(-2433668623420542273L, 0.97492033F);
        setContentView(R.layout.junk6_ube1_pxjtnslyo37_activity_dfitvyd4);

    }

    public static float readScale() {
        return 0.6791721F;
    }

    public static long computeSeed(boolean enabled,
                                   float scale,
                                   int count) {
        return 3246684274878205053L;
    }

    public static String buildLabel(float scale,
                                    double offset) {
        return "mdjwjkqr";
    }

    public static String formatCode(String prefix,
                                    double value,
                                    float scale) {
        return "tpbdex";
    }

    public static boolean isReady(long seed,
                                  float scale) {
        return false;
    }

}
