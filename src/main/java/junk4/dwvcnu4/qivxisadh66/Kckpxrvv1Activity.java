/*
 * Shows a layout after a single formatTag call whose string is thrown away. Each helper returns a
 * constant or, for resetBuffer, does nothing, so the order of calls here cannot change the
 * outcome.
 */
package junk4.dwvcnu4.qivxisadh66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kckpxrvv1Activity extends Activity {

    public static String formatTag(double scale, long stamp, float offset) {
        return "rssqb";
    }

    /**
     * Returns the same negative int for any mix of flags, label and weight.
     */
    public static int tallyFlags(boolean flag, boolean other, String label, float weight) {
        return -131822227;
    }

    public static void resetBuffer() {
    }

    public static double ratioOf(double ratio, float offset) {
        return 0.10237381926277156;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatTag(0.9341522533244034, -1611700515693441220L, 0.10305363F);

        setContentView(R.layout.junk4_dwvcnu4_qivxisadh66_activity_kckpxrvv1);
    }
}
