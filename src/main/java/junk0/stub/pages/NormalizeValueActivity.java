/*
 * An Android screen that inflates a fixed layout in onCreate and then calls normalizeValue; both
 * static helpers return constants and read none of their arguments.
 */
package junk0.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class NormalizeValueActivity extends Activity {
    public static double computeScore(float ratio, String first, String second, long amount) {
        double result = 0.29749249324426574D;
        return result;
    }

    /**
     * The input is neither scaled nor clamped, so values outside any range give the same float.
     */
    public static float normalizeValue(float value) {
        float result = 0.39248157F;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ojcmd1_satdbsfmhtcb3_activity_kdqtgv4);
        normalizeValue(0.07663709F);
    }
}
