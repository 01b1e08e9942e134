/*
 * Shows a fixed layout when the activity is created. Its static helpers each return a constant
 * without reading their arguments, so the isValidEntry call in onCreate changes nothing before the
 * view is set.
 */
package junk4.cmoqr5.rbcaefoavs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cicleayjd5Activity extends Activity {

    public static boolean isValidEntry(long stamp, double limit, String label, float level) {
        return false;
    }

    public static int computeChecksum(long seed, double ratio, float weight) {
        return 259086789;
    }

    public static float measureRatio(boolean flag, int count, double scale, float offset) {
        return 0.07587093F;
    }

    public static int defaultLimit() {
        return 869065342;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call, and throws if an activity's onCreate skips it.
        super.onCreate(savedInstanceState);

        isValidEntry(7978087505671890218L, 0.9268277888810298, "ubjfe", 0.1690616F);

        setContentView(R.layout.junk4_cmoqr5_rbcaefoavs89_activity_cicleayjd5);
    }
}
