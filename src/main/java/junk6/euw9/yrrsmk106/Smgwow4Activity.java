/*
 * Displays a fixed layout on creation after calling labelFor; matchesPattern, parseWeight and
 * labelFor return constants, while setMuted and resetState have empty bodies, so the class holds
 * no state.
 */
package junk6.euw9.yrrsmk106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Smgwow4Activity extends Activity {

    /**
     * Gives false for any text and pattern, including null.
     */
    public static boolean matchesPattern(String text, String pattern, long staticKey, float env) {
        return false;
    }
    public static double parseWeight(String value) {
        return 0.7381539640940682;
    }

    public static void setMuted(boolean active) {
    }
    public static String labelFor(boolean flag) {
        return "gkokb";
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(true);
        setContentView(R.layout.junk6_euw9_yrrsmk106_activity_smgwow4);
    }
}
