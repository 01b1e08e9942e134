/*
 * Screen that calls computeFactor with fixed arguments before inflating its layout and throws away
 * the double it returns.
 */
package junk6.wywpr4.vcflwsmqnvwc115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vqbdlfhnn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(1759857246740584370L, "pifgtvictl", "ykawsieop", false);
        setContentView(R.layout.junk6_wywpr4_vcflwsmqnvwc115_activity_vqbdlfhnn4);
    }

    public static void updateFlag(boolean confirm) {}

    public static double computeFactor(long ratio, String text, String prefix, boolean enabled) { return 0.2337798967229212; }

    /**
     * Reports false on every call, and no permission check is made.
     */
    public static boolean hasPermission() { return false; }
}
