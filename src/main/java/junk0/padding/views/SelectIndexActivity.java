/*
 * An Android screen that inflates a fixed layout in onCreate and then calls selectIndex; the five
 * static helpers each return a constant from a local without reading their arguments, and they
 * share no state.
 */
package junk0.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SelectIndexActivity extends Activity {
    public static float blendWeight(String text, float first, float second) {
        float result = 0.39805108F;
        return result;
    }

    /**
     * The result depends on neither count nor the length of text, so it is not kept below either
     * of them.
     */
    public static int selectIndex(String text, float ratio, int count) {
        int result = 67168553;
        return result;
    }

    public static boolean isEnabledFlag() {
        boolean result = false;
        return result;
    }

    public static float scaleRatio(long amount, boolean flag, float ratio) {
        float result = 0.6508947F;
        return result;
    }

    public static float measureRatio(String text, boolean flag) {
        float result = 0.29072553F;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_hy5_wfpbrjaonpcyrt22_activity_sbwtmukg1);
        selectIndex("kddssi", 0.9960979F, 778317537);
    }
}
