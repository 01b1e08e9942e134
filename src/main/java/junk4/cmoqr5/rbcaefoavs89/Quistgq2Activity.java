/*
 * Shows its layout on creation after calling fetchTitle and dropping the string it returns.
 * pickLabel, fetchTitle and gaugeLevel each return a literal, and logEvent ignores its inputs, so
 * no call here records or shares state.
 */
package junk4.cmoqr5.rbcaefoavs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Quistgq2Activity extends Activity {

    public static String pickLabel() {
        return "dkukyo";
    }

    public static float gaugeLevel(double scale, long stamp) {
        return 0.1511324F;
    }

    public static String fetchTitle() {
        return "tosshe";
    }

    public static void logEvent(String name, double delay, float offset, long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchTitle();

        setContentView(R.layout.junk4_cmoqr5_rbcaefoavs89_activity_quistgq2);
    }
}
