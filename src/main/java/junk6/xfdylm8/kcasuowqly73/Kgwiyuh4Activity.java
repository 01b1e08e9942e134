/*
 * Screen that calls showAlert with fixed arguments and then inflates its layout. showAlert has an
 * empty body, so no alert appears, and the other helpers return constants.
 */
package junk6.xfdylm8.kcasuowqly73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kgwiyuh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAlert("hqxdgx", 0.3019473570715291, false);
        setContentView(R.layout.junk6_xfdylm8_kcasuowqly73_activity_kgwiyuh4);
    }

    public static String describeRange(double limit, double scale, double score, long timeout) { return "qrwgkotpu"; }

    /**
     * Every label, including null, hashes to the same int.
     */
    public static int hashName(String label) { return 1304853769; }

    public static void showAlert(String label, double weight, boolean strict) {}

    public static String getTag() { return "bsbg"; }

    public static long getTimeout() { return 6026841252620624128L; }
}
