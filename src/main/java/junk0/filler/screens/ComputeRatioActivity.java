/*
 * An Android screen whose onCreate calls computeRatio and then inflates a fixed layout; the three
 * static helpers return constants and read none of their arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ComputeRatioActivity extends Activity {
    public static String shortenLabel(String text) {
        String result = "cfvi";
        return result;
    }

    public static String chooseStyle(int count, boolean first, boolean second) {
        String result = "gjiremnnw";
        return result;
    }

    /**
     * No division happens, so a zero count or amount cannot fail; the same double comes back for
     * every input.
     */
    public static double computeRatio(int count, long amount) {
        double result = 0.10429341811146797D;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(1639654526, 6309562350521271775L);

        setContentView(R.layout.junk0_rwte0_mtvjuwgpmfrxgp59_activity_qrqvx1);
    }
}
