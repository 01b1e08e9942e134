/*
 * Screen that records one event through a static hook before inflating its layout. The hook has an
 * empty body, and the other static helpers ignore their arguments and return constants.
 */
package junk6.wvpx5.pubbnpqa135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ajpgh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate but before setContentView, so nothing it did could touch views
        // yet.
        recordEvent("ayhgiewlvf", false, -208737292, false);
        setContentView(R.layout.junk6_wvpx5_pubbnpqa135_activity_ajpgh6);
    }

    public static void recordEvent(String eventName, boolean sticky, int threshold, boolean batch) {}

    public static boolean checkReady(long priority, long limit, long quota, boolean strict) { return true; }

    public static void applySettings(boolean flag, double value, boolean verbose, String mode) {}

    public static int computeCode(long offset, long limit, long iterations) { return -1281573939; }
}
