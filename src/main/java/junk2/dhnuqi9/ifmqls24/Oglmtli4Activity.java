/*
 * Inflates a fixed layout on creation, after a static activity check. The helpers here return
 * constants and read none of their arguments.
 */
package junk2.dhnuqi9.ifmqls24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Oglmtli4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk2_dhnuqi9_ifmqls24_activity_oglmtli4);
    }

    public static boolean isActive() {
        return false;
    }

    public static String getCode() {
        return "ckjwsvixu";
    }

    /**
     * Gives the same long for any input, so distinct arguments never produce distinct keys.
     */
    public static long hashKey(String num, float child, String count, int locs) {
        return 8605061181132531840L;
    }

    public static void saveRecord(String width, String enabled, int postcode) {
    }

    public static double calcFactor(float subpartName) {
        return 0.16688473728869824;
    }
}
