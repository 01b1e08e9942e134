/*
 * Activity that calls isEnabled before inflating its layout; the class also exposes static helpers
 * that each return a fixed value, independent of their arguments.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned boolean is not kept, so the layout is set regardless of it.
        isEnabled(0.18171418F,false);
        setContentView(R.layout.junk5_ebceym1_fvaiid61_activity_frbngog2);
    }

    public static float measureWidth(String label,long factor) {
        return 0.36580092F;
    }

    public static float blendRatio(float left,double right,float mid) {
        return 0.43376762F;
    }

    /**
     * Always true, whatever scale and flag are.
     */
    public static boolean isEnabled(float scale,boolean flag) {
        return true;
    }

    public static double estimateDelay(long offset,long delta,double gap) {
        return 0.975677969212807d;
    }

    public static double readSpeed() {
        return 0.7847938386004375d;
    }

}
