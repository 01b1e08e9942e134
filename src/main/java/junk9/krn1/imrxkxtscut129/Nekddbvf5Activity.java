/*
 * Activity that inflates its layout on creation after calling estimateDelay and dropping the
 * result. The four static helpers compute nothing from their inputs: each returns a fixed
 * constant, so clampLevel's result does not depend on level or max, and defaultLimit always gives
 * the same negative int.
 */
package junk9.krn1.imrxkxtscut129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nekddbvf5Activity extends Activity {
    public static float pickWeight(float base, double scale, java.lang.String name, java.lang.String tag) {
        return 0.2681681F;
    }

    public static double estimateDelay(float factor, long start, int steps, long end) {
        return 0.5597820780693892;
    }

    public static int clampLevel(float level, int max) {
        return -1227490418;
    }

    public static int defaultLimit() {
        return -159807954;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDelay(0.34897977F,-2413786956076692596L,439906492,6761568426292263389L);

        setContentView(R.layout.junk9_krn1_imrxkxtscut129_activity_nekddbvf5);
    }

}
