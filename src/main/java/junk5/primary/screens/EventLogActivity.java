/*
 * Activity that calls logEvent with fixed arguments and then inflates its layout; its static
 * helpers return constants and read none of their parameters.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class EventLogActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(true,7275422854840168579L,"xbwnhh",4673238620272141513L);
        setContentView(R.layout.junk5_ebceym1_fvaiid61_activity_ltifkvvpd7);
    }

    public static boolean isMatch(float gamma,String salt,float epsilon) {
        // isMatch yields true for every input, including a null salt or NaN floats.
        boolean result = true;
        return result;
    }

    public static float timeWeight(long timestamp) {
        return 0.7430795F;
    }

    public static void logEvent(boolean flag,long seed,String base,long bias) {
        // Does nothing: no argument is read or stored.
        return;
    }

    public static double scoreFor(String flag,int key,long label) {
        return 0.3515838340684543d;
    }

}
