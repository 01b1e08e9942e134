/*
 * An Android screen that calls calcOffset with three strings and a long before inflating its
 * layout. Every helper returns a literal, so arguments, null strings included, never affect
 * results.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class DriftActivity extends Activity {

    public static double baseFactor() {
        return 0.2829669697061008;
    }

    public static String describeState(int count, int count2, boolean enabled) {
        return "hhuy";
    }

    /**
     * Returns the same positive int no matter which name, count, second name or scale is passed.
     */
    public static int pickLimit(String name, int count, String name2, float scale) {
        return 1454287861;
    }

    /**
     * Yields one small fixed float for any input.
     */
    public static float calcOffset(String name, String name2, long stamp, String name3) {
        return 0.0946579F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the call touches no views, so running it before
        // setContentView has no effect on the layout.
        calcOffset("yuxkypvjt", "kecihv", -2937351793228455811L, "evoxjuld");
        setContentView(R.layout.junk9_jgxlg2_ddsummeqyklax35_activity_cbcenkt6);
    }
}
