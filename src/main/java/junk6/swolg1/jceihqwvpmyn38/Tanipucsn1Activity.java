/*
 * Builds one screen: onCreate calls logEvent, whose body is empty, then inflates its layout.
 * estimateLoad and loadName each return a fixed value and are not called here.
 */
package junk6.swolg1.jceihqwvpmyn38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tanipucsn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        logEvent(0.2678605604000025d, 2335000255758740822L, true, 3800880281545296575L);
        setContentView(R.layout.junk6_swolg1_jceihqwvpmyn38_activity_tanipucsn1);

    }
    public static void logEvent(double httpStatus, long sessionKey, boolean feature, long batchColumns) {

    }
    public static double estimateLoad(int cadence, boolean httpStatus, int signalStrength) {
        return 0.8525263164540029d;
    }
    public static String loadName() {
        return "xmchmvupbp";
    }

}
