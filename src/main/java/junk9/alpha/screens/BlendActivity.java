/*
 * An Android screen whose onCreate calls a static blend helper before inflating its layout. All of
 * the class's static helpers return constants and read none of their parameters, so their results
 * never vary with input.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class BlendActivity extends Activity {

    public static float clampValue(int count, long stamp, double ratio) {
        return 0.84512347F;
    }

    /**
     * Yields the same negative int for every combination of arguments, including a null name,
     * because name is never dereferenced.
     */
    public static int resolveMode(long stamp, boolean enabled, float scale, String name) {
        return -828637640;
    }

    public static long pickIndex(long stamp, String name) {
        return 9155418037630903568L;
    }

    public static float blendLevel(float scale, double ratio, double ratio2) {
        return 0.38710588F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, but it touches no views, so the order does not matter. Its
        // float result is not kept.
        blendLevel(0.7140271f, 0.9156121361114224, 0.39708561495940997);
        setContentView(R.layout.junk9_hnj2_fntkxhpail63_activity_rtnlvmayg1);
    }
}
