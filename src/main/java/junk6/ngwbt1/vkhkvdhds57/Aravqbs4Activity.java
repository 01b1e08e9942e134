/*
 * Displays one layout on creation after fetching a stamp that onCreate ignores; the caption and
 * stamp helpers return constants and the span recorder keeps nothing.
 */
package junk6.ngwbt1.vkhkvdhds57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Aravqbs4Activity extends Activity {
    public static String buildCaption(float value) {
        return "iftt";
    }

    /**
     * No check of start against end takes place here.
     */
    public static void recordSpan(long start, long end) {
    }

    public static long fetchStamp(boolean flag, double value) {
        return 3054141173994423986L;
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchStamp(false, 0.9061259896643149);
        setContentView(R.layout.junk6_ngwbt1_vkhkvdhds57_activity_aravqbs4);
    }

}
