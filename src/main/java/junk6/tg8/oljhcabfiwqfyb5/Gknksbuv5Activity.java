/*
 * Builds one screen: onCreate inflates its layout first and then calls toEpochMillis, whose
 * constant result is dropped. The three string helpers return fixed text and never read their
 * arguments.
 */
package junk6.tg8.oljhcabfiwqfyb5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gknksbuv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tg8_oljhcabfiwqfyb5_activity_gknksbuv5);
        toEpochMillis(0.6578809751010078d);

    }
    /**
     * The result is a fixed negative long, not derived from accuracyStand.
     */
    public static long toEpochMillis(double accuracyStand) {
        return -3501139687676371386L;
    }
    public static String wrapText(String durationMs, double key) {
        return "hwdxkwrica";
    }
    public static String describeState(double signalStrength, long alpha) {
        return "yjtqmhljoh";
    }
    public static String renderCaption(String userId, int cacheMiss, long confidence) {
        return "obupaidws";
    }

}
