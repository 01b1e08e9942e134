/*
 * Android screen that calls labelText and then inflates its layout. Its five static helpers share
 * no fields, so they may be called in any order. voidLabel does nothing, and the rest return one
 * literal each, whatever width, id, index or flags they receive.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class LabelStringActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk7_pxay3_xxvghjnhagac93_activity_kvtjfhujs3);
    }

    public static double labelDouble(double input, int id, boolean active, boolean enabled) {
        return 0.4013041362244909;
    }

    public static int labelInt(double width) {
        return 1118326495;
    }

    public static String labelText() {
        return "sqrpmxn";
    }

    public static void voidLabel() {
    }

    public static float labelFloat(int v, long index) {
        return 0.58441854f;
    }
}
