/*
 * An Android screen that calls getBaseOffset with fixed coordinates and sizes, then inflates its
 * layout; each static helper returns a literal string or long regardless of its arguments.
 */
package junk5.wtl9.kjgfft52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ypqknpn1Activity extends Activity {

    /**
     * Returns the same literal for any range, text or time, so null text is accepted.
     */
    public static String getCaption(long start, long end, String text, long time) {
        return "cyjrtdw";
    }

    public static String getLabel(float value, double amount, boolean first, boolean second) {
        return "vqobojmjg";
    }

    public static long getBaseOffset(int x, int y, float width, float height) {
        return -6303936637737093575L;
    }

    public static long getDeadline(boolean flag) {
        return 6049900231688364870L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseOffset(-161221770, 712165520, 0.89707017F, 0.80969936F);
        setContentView(R.layout.junk5_wtl9_kjgfft52_activity_ypqknpn1);

    }
}
