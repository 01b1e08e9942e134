/*
 * Evaluates isAccepted with literal arguments, ignores the true it returns, then sets the layout;
 * the answer is true for any pair of floats and any long.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FourthScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(0.47910166f, 5945117776590692792L, 0.46880102f);
        setContentView(R.layout.junk7_mb8_moqdvdcnmmn11_activity_ckrgcdikg3);
    }

    public static boolean isAccepted(float first, long value, float second){
        return true;
    }
}
