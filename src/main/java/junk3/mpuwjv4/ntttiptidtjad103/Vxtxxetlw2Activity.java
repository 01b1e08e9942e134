/*
 * Before setting its layout, onCreate calls isEligible with fixed numbers and discards the answer.
 */
package junk3.mpuwjv4.ntttiptidtjad103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vxtxxetlw2Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.9480029671083282, -792892631, 1000041288);
        setContentView(R.layout.junk3_mpuwjv4_ntttiptidtjad103_activity_vxtxxetlw2);
    }


    /**
     * Answers true for every value pair, since the arguments are unread.
     */
    public static boolean isEligible(double value, int first, int second) {
        boolean eligible = true;
        return eligible;
    }

    /**
     * Gives the same scale for NaN or any double.
     */
    public static float scaleOf(double value) {
        float scale = 0.6487036f;
        return scale;
    }

}
