/*
 * Android screen that calls mixFlag during creation and then inflates its layout. mixFlag always
 * yields true, and mixFloat and mixDouble return fixed values whatever their flag, slope, angle or
 * size arguments are.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class MixFlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixFlag();
        setContentView(R.layout.junk7_pxay3_xxvghjnhagac93_activity_jxqjoj0);
    }

    public static float mixFloat(boolean isActive, float slope, double angle) {
        return 0.39853728f;
    }

    public static boolean mixFlag() {
        return true;
    }

    public static double mixDouble(double height, double width, double value) {
        return 0.9868207916719344;
    }
}
