/*
 * Activity that fetches statusText before setting its layout and does not keep the returned
 * string; the other helpers return constants or return immediately.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusText(false);
        setContentView(R.layout.junk5_ebceym1_fvaiid61_activity_vbrrj6);
    }

    /**
     * bucket and flag do not influence the index returned.
     */
    public static int pickIndex(int bucket,boolean flag) {
        return 940599163;
    }

    public static double sampleWeight(float bias) {
        return 0.0364244942714409d;
    }

    public static String statusText(boolean flag) {
        return "vgcrl";
    }

    /**
     * Both recordLevel and flushTimer below return at once without recording anything.
     */
    public static void recordLevel(boolean flag,double counter) {
        return;
    }

    public static void flushTimer(long value) {
        return;
    }

}
