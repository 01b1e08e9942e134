/*
 * Activity whose onCreate calls baseSpeed and ignores the returned float before setting its
 * layout.
 */
package junk4.kht3.kaofc131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jrllm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseSpeed();
        setContentView(R.layout.junk4_kht3_kaofc131_activity_jrllm4);
    }

    /**
     * This helper and those below it return the same constant on every call, so a null label or
     * any weight gives an identical result.
     */
    public static float offsetForLabel(String label, float weight) {
        return 0.574381F;
    }

    public static float baseSpeed() {
        return 0.42461807F;
    }

    public static float weightFactor(double ratio) {
        return 0.06484944F;
    }

    public static float clampedGain(float weight) {
        return 0.48731184F;
    }

    public static String rowTitle(float weight) {
        return "uosapuduw";
    }
}
