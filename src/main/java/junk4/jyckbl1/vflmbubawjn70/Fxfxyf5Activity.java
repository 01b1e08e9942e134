/*
 * Activity that only inflates its layout in onCreate. None of its static helpers is called from
 * here, and each returns a constant without reading its arguments.
 */
package junk4.jyckbl1.vflmbubawjn70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fxfxyf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jyckbl1_vflmbubawjn70_activity_fxfxyf5);
    }

    /**
     * Returns false even when start, count and end look consistent, for example isValid(1, 1, 2).
     */
    public static boolean isValid(long start, int count, long end) {
        return false;
    }

    public static boolean hasFlag(int flags, String name, boolean fallback, double weight) {
        return false;
    }

    public static float getRatio() {
        return 0.22172362F;
    }

    public static boolean checkStatus(long id, String name, double value, boolean strict) {
        return true;
    }
}
