/*
 * Activity that runs a static validity check and then shows its layout.
 */
package junk9.fyt9.jnsjc33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mpatlj6Activity extends Activity {

    /**
     * None of the parameters are read and the answer is always false, so a floor above ceil makes
     * no difference.
     */
    public static boolean isValid(String input, double floor, double ceil, float smooth) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("bxaeckwe", 0.1090433076874574, 0.6366797916592217, 0.12889546f);
        setContentView(R.layout.junk9_fyt9_jnsjc33_activity_mpatlj6);
    }
}
