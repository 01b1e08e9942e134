/*
 * Activity that asks shouldSkip before setting its layout, yet onCreate sets the layout regardless
 * of the answer.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SkipActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldSkip(true,"xrsjsujcs","rscsimpmh",0.6376042F);
        setContentView(R.layout.junk5_lmdstd9_xteuvxw19_activity_cvmdx0);
    }

    /**
     * Always false, so no input is ever reported as one to skip.
     */
    public static boolean shouldSkip(boolean active,String tag,String label,float seed) {
        return false;
    }

    /**
     * progressRatio returns one constant, and hasPending below always returns false.
     */
    public static double progressRatio(int threshold,double limit,double key,boolean enabled) {
        return 0.28509402944943296d;
    }

    public static boolean hasPending(String key,float value) {
        return false;
    }

}
