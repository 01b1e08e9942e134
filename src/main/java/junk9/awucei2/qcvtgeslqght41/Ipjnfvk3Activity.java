/*
 * Activity that calls normalizeKey before inflating its layout and ignores the string it returns.
 */
package junk9.awucei2.qcvtgeslqght41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ipjnfvk3Activity extends Activity {

    /**
     * Returns one fixed long whether fail is true or false. A null upper is accepted because it is
     * never read.
     */
    public static long readTimeout(int lower, String upper, boolean fail) {
        return 8968116607222423496L;
    }

    public static boolean isVisible(float threshold) {
        return true;
    }

    /**
     * The alias is not examined, so every input maps to the same string.
     */
    public static String normalizeKey(String alias) {
        return "irbcyuuoa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeKey("nlmaisdqs");
        setContentView(R.layout.junk9_awucei2_qcvtgeslqght41_activity_ipjnfvk3);
    }
}
