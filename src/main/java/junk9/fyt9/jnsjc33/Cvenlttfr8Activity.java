/*
 * Activity that inflates its own layout on creation and offers a static scale helper that returns
 * one fixed float.
 */
package junk9.fyt9.jnsjc33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cvenlttfr8Activity extends Activity {

    /**
     * The seed is never read, so any input, NaN included, yields 0.61328757f.
     */
    public static float scaleFactor(float seed) {
        return 0.61328757f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fyt9_jnsjc33_activity_cvenlttfr8);
        scaleFactor(0.81853634f);
    }
}
