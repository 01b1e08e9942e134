/*
 * Activity that inflates its layout and then calls averageOf, whose result is not kept; drawTick
 * returns without drawing anything.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class AverageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lmdstd9_xteuvxw19_activity_afdeons1);
        averageOf(0.9730069561280056d,0.3104568291961948d);
    }

    /**
     * Returns a fixed double rather than combining mean and level.
     */
    public static double averageOf(double mean,double level) {
        return 0.32404665416438194d;
    }

    public static void drawTick(float seed,float alpha,double value) {
        return;
    }

}
