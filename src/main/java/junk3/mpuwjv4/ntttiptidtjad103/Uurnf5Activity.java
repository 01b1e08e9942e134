/*
 * In onCreate, passes fixed values to logEvent, whose body is empty, then sets the layout; the
 * other helpers return constant strings or numbers.
 */
package junk3.mpuwjv4.ntttiptidtjad103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Uurnf5Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(1810964687, "slrjouip", false);
        setContentView(R.layout.junk3_mpuwjv4_ntttiptidtjad103_activity_uurnf5);
    }


    /**
     * Every argument is unread, so the name never varies.
     */
    public static String nameFor(float value, long id, int count) {
        String name = "xbgbi";
        return name;
    }

    public static String tagFor(int count, double value, String text) {
        String tag = "rgpnwlmck";
        return tag;
    }

    public static void logEvent(int code, String text, boolean flag) {
    }

    public static float readBias() {
        float bias = 0.48796326f;
        return bias;
    }

    /**
     * Start and end are unread, so an empty or reversed span gives the same rate.
     */
    public static double sampleRate(long start, float first, long end, float second) {
        double rate = 0.7158859997227276;
        return rate;
    }

}
