/*
 * resetState has an empty body, so nothing observable changes before the layout is inflated. The
 * remaining helpers return a fixed timestamp, string and count.
 */
package junk6.ube1.pxjtnslyo37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sflhr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk6_ube1_pxjtnslyo37_activity_sflhr1);

    }

    public static void resetState() {

    }

    public static long readTimestamp() {
        return -6983436309947594854L;
    }

    /**
     * The input text is not read, so wrapText(null) returns the same fixed string as any other
     * call.
     */
    public static String wrapText(String text) {
        return "mpo";
    }

    public static int countFlags(boolean first,
                                 boolean second) {
        return 220789645;
    }

}
