package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class WeightActivity extends Activity {

    /**
     * Neither argument is read, so any count, even an extreme one, gives the same float.
     */
    public static float computeWeight(boolean enabled, int count) {
        return 0.43610317F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true, 1723760689);
        setContentView(R.layout.junk9_hnj2_fntkxhpail63_activity_yqqsk0);
    }
}
