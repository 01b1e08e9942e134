/*
 * Activity that calls isReady with literal arguments, discards the result, and then sets its
 * layout.
 */
package junk2.vu7.umkhff15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lgstbxjj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         isReady(1092445737998269565L, 0.33116692f, false);

        setContentView(R.layout.junk2_vu7_umkhff15_activity_lgstbxjj0);

    }

/**
 * Reports false for any input and level, even when flag is true.
 */
public static boolean isReady(long input, float input2,boolean flag){
    return false;
}

}
