/*
 * Android screen that calls boolFloat and then inflates its layout. Its five static helpers read
 * no fields and ignore their arguments, so boolLong is false and boolDouble is true for every
 * input. A null String passed to boolLong, boolLabel or boolRatio is never dereferenced.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class BoolFloatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolFloat();
        setContentView(R.layout.junk7_rwupg4_ulrykjesmfvmg134_activity_nlghndtb2);
    }

    public static boolean boolLong(String item, long scale, int width) {
        return false;
    }

    public static boolean boolDouble(double slope) {
        return true;
    }

    public static long boolLabel(String tag, float angle) {
        return 4382587993175622479L;
    }

    public static double boolRatio(String width) {
        return 0.1056422247170391;
    }

    public static float boolFloat() {
        return 0.56741714f;
    }
}
