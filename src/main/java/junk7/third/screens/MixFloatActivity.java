/*
 * Android screen that calls mixFloat with a fixed scale and then sets its layout. The five static
 * helpers share no state: mixVoid is empty, mixBool is always false, and the others return one
 * constant each. Null String arguments to mixBool or mixText are never read.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class MixFloatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixFloat(0.7030154f);
        setContentView(R.layout.junk7_rwupg4_ulrykjesmfvmg134_activity_bgsbpx3);
    }

    public static float mixFloat(float scale) {
        return 0.5306108f;
    }

    public static void mixVoid() {
    }

    public static double mixDouble(long label, boolean enabled) {
        return 0.042597741547381274;
    }

    public static boolean mixBool(double height, String label, long width) {
        return false;
    }

    public static double mixText(String label, String text, double height) {
        return 0.6034583082953038;
    }
}
