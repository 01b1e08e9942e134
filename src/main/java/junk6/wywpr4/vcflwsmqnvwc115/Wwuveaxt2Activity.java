/*
 * Screen whose onCreate only inflates its layout. Its five static helpers are not called from
 * here, and each ignores its arguments and returns a constant.
 */
package junk6.wywpr4.vcflwsmqnvwc115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wwuveaxt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wywpr4_vcflwsmqnvwc115_activity_wwuveaxt2);

    }

    public static float measureSpan(double n, float step, String label) { return 0.66560715f; }

    public static int adjustIndex(float width, int limit) { return -470920574; }

    public static String buildPath(int length, float factor, long timeout, long total) { return "raplia"; }

    public static int calculateSize(float percent, int threshold, double interval) { return -640030249; }

    /**
     * Answers true for every valid and depth pair, including false and negative depths.
     */
    public static boolean isInRange(boolean valid, int depth) { return true; }
}
