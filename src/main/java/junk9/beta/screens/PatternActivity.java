/*
 * Sets one fixed layout on creation, then calls a static matcher; the matcher always answers false
 * and the permission check always answers true, whatever their inputs.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class PatternActivity extends Activity {
        public static boolean matchPattern(float level, String text, String label, int width) {
        return false;
    }

    public static boolean isAllowed(int level, boolean valid, long stamp) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_elgjy6_qyefqwiasp25_activity_ddhkiscy6);
        matchPattern(0.16803938f, "irdjumgiun", "qbclhna", 747930801);
    }
}
