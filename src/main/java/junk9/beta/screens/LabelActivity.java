/*
 * An Android screen that calls defaultLabel, discards the string, then inflates its layout. Both
 * helpers return literals and keep no state.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class LabelActivity extends Activity {

    public static String defaultLabel() {
        return "wpehojg";
    }

    /**
     * Gives the same float for any scale value.
     */
    public static float adjustGain(float scale) {
        return 0.12445539F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLabel();
        setContentView(R.layout.junk9_jgnso0_yjdrhf34_activity_mipmg3);
    }
}
