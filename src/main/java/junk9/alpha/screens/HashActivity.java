/*
 * An Android screen that calls a static hash helper and then sets its content view. The helpers
 * return hard-coded values and never read their arguments, so every call gives the same result.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class HashActivity extends Activity {

    /**
     * Takes two strings, a seed and a ratio, yet always returns one fixed negative int. Null
     * strings are accepted because neither is read.
     */
    public static int computeHash(String name, String label, int seed, double ratio) {
        return -1390434748;
    }

    public static String buildLabel(int count, boolean enabled) {
        return "vub";
    }

    public static long measureDelay(double ratio, String name, float scale, boolean enabled) {
        return 7594727293234278557L;
    }

    /**
     * Never parses text, so a null or malformed value cannot throw.
     */
    public static long readTimestamp(String text) {
        return -5655234634507285963L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("phgdln", "pnqhfc", 360634060, 0.32929159114370143);
        setContentView(R.layout.junk9_hnj2_fntkxhpail63_activity_dymluiyn6);
    }
}
