package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class OffsetActivity extends Activity {
        public static void applyOffset(long stamp, float offset) {
    }

    /**
     * Ignores all arguments, so a null prefix or negative width gives the same label.
     */
    public static String buildLabel(int index, String prefix, int suffix, int width) {
        return "tual";
    }

    public static double getRatio() {
        return 0.40335529100352496;
    }

    public static int getCode() {
        return -1428798342;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The body is empty, so nothing changes before the layout is set.
        applyOffset(-3641488895895597187L, 0.41276377f);
        setContentView(R.layout.junk9_djdorf9_veyiljvktulnx4_activity_fhpia1);
    }
}
