/*
 * Builds one screen: onCreate runs the base setup, calls recordEntry with literal values, then
 * inflates its layout. The helpers keep no state; two have empty bodies and two return fixed
 * strings regardless of input.
 */
package junk6.sogsfs9.ccjhpkfaqt7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mbumhigcb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        recordEntry("naepqq", -1513002644643549399L, "gtdnjksdj");
        setContentView(R.layout.junk6_sogsfs9_ccjhpkfaqt7_activity_mbumhigcb2);

    }
    public static void recordEntry(String stepCount, long gyroZ, String eventTag) {

    }
    public static void applyOffset(double latencyMs, float battery) {

    }
    public static String buildMessage(String eventTag, double battery) {
        return "psnl";
    }
    public static String formatCode(int userId) {
        return "tui";
    }

}
