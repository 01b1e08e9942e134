/*
 * Sets its layout after an offsetOf call whose float is discarded. clearSlots has an empty body
 * and the rest return literals, so offsetOf returns the same value for the label and ratio given
 * here as for any other, a null label included.
 */
package junk4.etfdb9.hrprflmeajdcc30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Numwoua6Activity extends Activity {

    public static void clearSlots() {
    }

    public static String titleLabel() {
        return "ovehlumru";
    }

    public static double ratioFor(int index, String key, long stamp) {
        return 0.2716391699436248;
    }

    public static float offsetOf(String label, double ratio) {
        return 0.9523484F;
    }

    public static int countItems(int count, double scale) {
        return 1704508868;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offsetOf("effsho", 0.3319439047834706);

        setContentView(R.layout.junk4_etfdb9_hrprflmeajdcc30_activity_numwoua6);
    }
}
