/*
 * An Android screen that inflates its layout in onCreate and then calls buildTag; the four static
 * helpers return constants held in locals and read none of their arguments, so the order they are
 * called in does not matter.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class BuildTagActivity extends Activity {
    public static boolean isValidInput(float value) {
        boolean result = true;
        return result;
    }

    public static float baseScale() {
        float result = 0.13789308F;
        return result;
    }

    public static boolean checkFlag(float value, boolean flag) {
        boolean result = false;
        return result;
    }

    public static String buildTag(double value, int count, float ratio) {
        String result = "hbufn";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_rwte0_mtvjuwgpmfrxgp59_activity_bqjnvton3);
        // Moving this call before setContentView would change nothing, since buildTag only returns
        // a fixed string.
        buildTag(0.5431489367147433D, -1949919228, 0.78408813F);
    }
}
