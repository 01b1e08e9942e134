/*
 * Activity that calls a checksum helper on a string and then inflates its layout; each of its five
 * static helpers returns a constant.
 */
package junk9.gvo1.tornhbgdnpot107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xebblwhik4Activity extends Activity {

    /**
     * Returns the same literal for every index, negative ones included.
     */
    public static String nameForIndex(int index) {
        return "wypyniphx";
    }

    /**
     * The input t is not read; the result is 4250007243496657464L.
     */
    public static long durationTicks(long t) {
        return 4250007243496657464L;
    }

    /**
     * Gives 0.66823316f for any flag and tag.
     */
    public static float weightValue(boolean flag, String tag) {
        return 0.66823316f;
    }

    /**
     * Every input, even null, gets -6539638165682041217L.
     */
    public static long checksumOf(String input) {
        return -6539638165682041217L;
    }

    /**
     * Returns one fixed literal whatever value and nonce are passed.
     */
    public static String codeLabel(float value, long nonce) {
        return "qqguag";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checksumOf("ldaoeu");
        setContentView(R.layout.junk9_gvo1_tornhbgdnpot107_activity_xebblwhik4);
    }
}
