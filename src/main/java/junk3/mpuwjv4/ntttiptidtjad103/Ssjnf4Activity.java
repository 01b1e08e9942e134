/*
 * Calls labelFor in onCreate, ignoring the returned label, and then inflates its layout; ratioOf
 * and toRatio are separate constant helpers.
 */
package junk3.mpuwjv4.ntttiptidtjad103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ssjnf4Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.19273466f);
        setContentView(R.layout.junk3_mpuwjv4_ntttiptidtjad103_activity_ssjnf4);
    }


    /**
     * Returns one ratio even when start equals end, because no division happens.
     */
    public static double ratioOf(double first, long start, long end, double second) {
        double ratio = 0.6156588884431392;
        return ratio;
    }

    public static String labelFor(float value) {
        String label = "xyfpvn";
        return label;
    }

    public static double toRatio(float value) {
        double ratio = 0.15317452108752705;
        return ratio;
    }

}
