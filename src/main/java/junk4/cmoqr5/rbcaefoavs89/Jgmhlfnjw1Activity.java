/*
 * Displays its own layout on creation. Every static method returns a constant and ignores its
 * parameters, and onCreate discards the result of scaleFactor, so that call has no effect on what
 * is shown.
 */
package junk4.cmoqr5.rbcaefoavs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jgmhlfnjw1Activity extends Activity {

    public static double scaleFactor(float ratio) {
        return 0.01999866257893479;
    }

    public static long readOffset(int index, String key) {
        return 4192497392922220806L;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long buildStamp(float weight, String label, int count) {
        return -2348999910266383882L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor(0.39910334F);

        setContentView(R.layout.junk4_cmoqr5_rbcaefoavs89_activity_jgmhlfnjw1);
    }
}
