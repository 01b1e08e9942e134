/*
 * Sets its layout after calling cursorPos and dropping the int. The five helpers each return a
 * literal, and spanLength, epochOf, summaryText and gainLevel never read their arguments, so their
 * results are the same for every input, including a null label.
 */
package junk4.etfdb9.hrprflmeajdcc30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Noncuohh4Activity extends Activity {

    public static float spanLength(float weight, String label, double ratio) {
        return 0.8181396F;
    }

    public static int cursorPos() {
        return 476937954;
    }

    public static long epochOf(double ratio) {
        return -8155518992799877680L;
    }

    public static String summaryText(long stamp, float offset) {
        return "iupoxxseeo";
    }

    public static double gainLevel(float weight, int count, boolean flag) {
        return 0.6235160008919379;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cursorPos();

        setContentView(R.layout.junk4_etfdb9_hrprflmeajdcc30_activity_noncuohh4);
    }
}
