/*
 * Only sets its layout in onCreate; the static measuring and reading helpers return constants and
 * are not called from this class.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ThirdScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_djq9_axmgvmxd118_activity_vutsicddm2);
    }

    /**
     * The result ignores text and size, so a null text causes no error.
     */
    public static int measureWidth(String text, float size){
        return 1602686789;
    }

    public static float readWeight(){
        return 0.5630886f;
    }

    public static double readRatio(){
        return 0.5310219019135566;
    }
}
