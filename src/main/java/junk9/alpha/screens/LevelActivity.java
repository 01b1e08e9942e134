/*
 * Sets one fixed layout on creation and then calls a static level helper whose result is the same
 * for all inputs, so placing the call after the layout changes nothing.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class LevelActivity extends Activity {
        public static int computeLevel(float threshold, String label, int index, double ratio) {
        return -715485571;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_djdorf9_veyiljvktulnx4_activity_ovyqumma7);
        computeLevel(0.47201383f, "xeiyh", -950243345, 0.5805366179978321);
    }
}
