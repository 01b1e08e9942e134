/*
 * Shows one fixed layout on creation after calling a static mapping helper; every helper ignores
 * its arguments and either returns a constant or does nothing, so no state carries over between
 * calls.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class IndexActivity extends Activity {
        public static int mapIndex(int index, float value) {
        return 1331358725;
    }

    public static void flushBuffers() {
    }

    public static long scaleValue(boolean force, float value, double ratio) {
        return -5799124739391627898L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapIndex(-1150983669, 0.9643079f);
        setContentView(R.layout.junk9_djdorf9_veyiljvktulnx4_activity_sbshtltre4);
    }
}
