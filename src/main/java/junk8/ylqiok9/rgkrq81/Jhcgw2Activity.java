/*
 * Activity that sets its content view and then calls formatLabel, ignoring the string it returns.
 */
package junk8.ylqiok9.rgkrq81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jhcgw2Activity extends Activity {

    public static void logEvent(long id, int code) {
    }

    /**
     * Gives back the same fixed string whatever key is passed, including null, since the argument
     * is never read.
     */
    public static String formatLabel(String key) {
        return "xynwfshdm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ylqiok9_rgkrq81_activity_jhcgw2);
        formatLabel("ipnbfe");
    }
}
