/*
 * Activity that shows a single layout. Before inflating it, onCreate calls resolveIndex and drops
 * the int it returns.
 */
package junk4.jiosqs4.xoyrtvwehsnym14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ifxocwxiw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex(1066114848, true, "odao", -2720198857823905125L);
        setContentView(R.layout.junk4_jiosqs4_xoyrtvwehsnym14_activity_ifxocwxiw6);
    }

    /**
     * All three helpers return one constant whatever their arguments, so no parameter changes a
     * result.
     */
    public static long getLimit(boolean strict) {
        return -439208050948462658L;
    }

    public static int adjustLevel(int level) {
        return -1125046219;
    }

    public static int resolveIndex(int start, boolean wrap, String key, long seed) {
        return 531703560;
    }
}
