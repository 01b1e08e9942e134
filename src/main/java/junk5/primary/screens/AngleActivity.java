/*
 * Activity that inflates its layout first, then calls angleFactor and does not keep the result.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class AngleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ebceym1_fvaiid61_activity_thwloig8);
        angleFactor(0.16031826F);
    }

    /**
     * Ignores alpha and always returns the same double.
     */
    public static double angleFactor(float alpha) {
        return 0.5520901100104477d;
    }

}
