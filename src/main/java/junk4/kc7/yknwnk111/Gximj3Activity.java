/*
 * Activity that calls describeItem and then inflates its layout. describeItem returns the same
 * string whatever weight and name are given, and the other helpers likewise ignore their
 * arguments.
 */
package junk4.kc7.yknwnk111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gximj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem(0.17802322F, "bvjb");
        setContentView(R.layout.junk4_kc7_yknwnk111_activity_gximj3);
    }

    public static boolean isAllowed(boolean primary, double level, boolean secondary) {
        return false;
    }

    public static String describeItem(float weight, String name) {
        return "sclxas";
    }

    public static int getSlot(double position, int count) {
        return 622984280;
    }

    public static double getRadius(double diameter) {
        return 0.962428265235987D;
    }

    /**
     * Empty body: message, volume and delay are accepted, but nothing is shown or scheduled.
     */
    public static void notifyUser(String message, float volume, double delay) {}
}
