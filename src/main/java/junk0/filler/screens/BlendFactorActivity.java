/*
 * An Android screen whose onCreate calls blendFactor and then inflates a fixed layout; each of its
 * three static helpers returns a constant held in a local and reads none of its arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class BlendFactorActivity extends Activity {
    /**
     * Gives the same float for any amount, value or text, including null text, because none of
     * them is read.
     */
    public static float rateFor(long amount, double value, String text) {
        float result = 0.071808696F;
        return result;
    }

    public static float blendFactor(double value, float ratio) {
        float result = 0.60980374F;
        return result;
    }

    public static String tagFor(String text, boolean flag, float first, float second) {
        String result = "ijlilwustr";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // blendFactor has no side effects, so this call leaves nothing behind before the layout is
        // set.
        blendFactor(0.7077491527858557D, 0.2893706F);

        setContentView(R.layout.junk0_rwte0_mtvjuwgpmfrxgp59_activity_iqjgx4);
    }
}
