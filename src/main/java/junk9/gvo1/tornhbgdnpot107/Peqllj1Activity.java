/*
 * Activity that calls an offset helper with a label and two integers before inflating its layout.
 */
package junk9.gvo1.tornhbgdnpot107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Peqllj1Activity extends Activity {

    /**
     * None of label, a or b is read; the result is always 0.5355816800891905.
     */
    public static double computeOffset(String label, int a, int b) {
        return 0.5355816800891905;
    }

    /**
     * Empty, so it has no effect for any arguments.
     */
    public static void noopSync(boolean meets, long threshold, long seed) {
    }

    /**
     * Always true.
     */
    public static boolean isRunning() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset("regdmgexme", -939594221, 1831527568);
        setContentView(R.layout.junk9_gvo1_tornhbgdnpot107_activity_peqllj1);
    }
}
