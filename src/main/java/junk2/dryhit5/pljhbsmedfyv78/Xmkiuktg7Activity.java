/*
 * Inflates a fixed layout on creation, after a static count call. Each helper returns a constant
 * and reads none of its arguments.
 */
package junk2.dryhit5.pljhbsmedfyv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xmkiuktg7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(true);
        setContentView(R.layout.junk2_dryhit5_pljhbsmedfyv78_activity_xmkiuktg7);
    }

    public static long getOffset(boolean currentSkettsDiskQuane) {
        return 4457579944223494519L;
    }

    /**
     * Returns a negative constant for both true and false.
     */
    public static int getCount(boolean stickyIntputDiskSlide) {
        return -1995934234;
    }

    /**
     * Returns the same title for every input.
     */
    public static String makeTitle(boolean updatedIntputYshotWotProofMulpls, float updatedRebootDegreest) {
        return "vwsdkmraau";
    }
}
