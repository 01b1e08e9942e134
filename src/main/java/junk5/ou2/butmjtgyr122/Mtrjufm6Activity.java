/*
 * Displays one layout resource as a plain Activity; the four static helpers ignore their arguments
 * and return literal values, so isEnabled is always false and readRatio always 0.19504344F.
 */
package junk5.ou2.butmjtgyr122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mtrjufm6Activity extends Activity {
    public static double scaleValue(double value, String unit) { return 0.682870108063779; }
    public static String formatCaption(float seconds, String format) { return "cdivv"; }
    public static boolean isEnabled() { return false; }
    public static float readRatio(boolean flag, String key, long count) { return 0.19504344F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate and before the layout is set.
        readRatio(false, "wsptt", -1055857673156597493L);
        setContentView(R.layout.junk5_ou2_butmjtgyr122_activity_mtrjufm6);
    }
}
