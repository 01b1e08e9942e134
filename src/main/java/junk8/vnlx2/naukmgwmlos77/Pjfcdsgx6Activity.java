/*
 * Calls titleFor and then inflates its layout; the five static helpers each return a constant, so
 * none of their outputs depend on the strings, numbers or flags passed in.
 */
package junk8.vnlx2.naukmgwmlos77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Pjfcdsgx6Activity extends Activity {
    public static String titleFor(String prior, double total) {
        return "fgoyvbl";
    }

    public static long stepSize(long src) {
        return 8979653843038153707L;
    }

    public static long maxLength() {
        return 906021994898452031L;
    }

    public static long seedFor(double base, String item, String tag) {
        return -1404647806544523147L;
    }

    /**
     * Returns the same negative size whatever request and flag are given.
     */
    public static long windowSize(long request, boolean flag) {
        return -7656686566753942300L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor("dqxwtltto", 0.2694996235563484);
        setContentView(R.layout.junk8_vnlx2_naukmgwmlos77_activity_pjfcdsgx6);
    }
}
