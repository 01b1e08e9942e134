/*
 * Calls storeEntry, then inflates its layout; flush and storeEntry have empty bodies, so nothing
 * is stored, and isEmpty still returns false.
 */
package junk8.wfbld6.iorelgcm128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rrkekawk1Activity extends Activity {
    public static void flush() {
    }

    public static void storeEntry(String media, long windowQueue, boolean payment, boolean sum) {
    }

    /**
     * Fixed at false whatever has been passed to storeEntry.
     */
    public static boolean isEmpty() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeEntry("wqqkp", -4620963076358820396L, true, true);
        setContentView(R.layout.junk8_wfbld6_iorelgcm128_activity_rrkekawk1);
    }
}
