/*
 * Inflates a fixed layout on creation, after a static scale lookup. All three helpers return
 * constants and hold no state.
 */
package junk2.dryhit5.pljhbsmedfyv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xyukmmmk3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor(-297520263, "tmirgxf");
        setContentView(R.layout.junk2_dryhit5_pljhbsmedfyv78_activity_xyukmmmk3);
    }

    /**
     * Returns the same factor for any int and string, including null.
     */
    public static float scaleFor(int updatedBehindInternalInsets, String updatedPerformEntryTypesBehind) {
        return 0.34270543f;
    }

    /**
     * Returns true on every call.
     */
    public static boolean isOpen() {
        return true;
    }

    public static long getDeadline() {
        return -3768018715782169929L;
    }
}
