/*
 * Activity that calls driverTag before setting its layout and ignores the returned tag.
 */
package junk4.lwtara0.uorahbaxx125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qrwbagxae5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        driverTag(true);
        setContentView(R.layout.junk4_lwtara0_uorahbaxx125_activity_qrwbagxae5);
    }

    public static String driverTag(boolean flag) {
        return "mkflmj";
    }

    /**
     * The body is empty, so the flag, label and tag are not kept or written anywhere.
     */
    public static void recordEntry(boolean flag, String label, String tag) {
    }
}
