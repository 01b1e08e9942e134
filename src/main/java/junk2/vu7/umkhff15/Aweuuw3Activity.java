/*
 * Activity that calls one static helper with literal arguments, ignoring the float it returns,
 * before setting its layout.
 */
package junk2.vu7.umkhff15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Aweuuw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         checkWithEffectTest(-506311650, 0.3265916f, "syw");

        setContentView(R.layout.junk2_vu7_umkhff15_activity_aweuuw3);

    }

    /**
     * Returns a fixed float; none of the three arguments is read.
     */
    public static float checkWithEffectTest(int audioSetting, float audioSetting2, String audioSetting3){
        return 0.7991419f;

    }
}
