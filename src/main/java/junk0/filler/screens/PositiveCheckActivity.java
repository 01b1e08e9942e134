/*
 * An Android screen whose onCreate calls isPositive and then inflates a fixed layout; both static
 * checks return true whatever they are given.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class PositiveCheckActivity extends Activity {
    /**
     * Yields true even for zero, negative or NaN values, because value is never compared.
     */
    public static boolean isPositive(double value) {
        boolean result = true;
        return result;
    }

    public static boolean matchesPattern(float ratio, String text) {
        boolean result = true;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.7509494784245119D);

        setContentView(R.layout.junk0_rwte0_mtvjuwgpmfrxgp59_activity_fftsfyvqm5);
    }
}
