/*
 * Displays one layout on creation after calling hashKey, whose result is dropped; each static
 * helper returns a fixed value whatever arguments it gets.
 */
package junk6.ngwbt1.vkhkvdhds57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Svregldqn7Activity extends Activity {

    /**
     * Never reports expiry, for any timestamp.
     */
    public static boolean isExpired(long timestamp) {
        return false;
    }

    /**
     * Two different keys get the same result, since no argument is read.
     */
    public static long hashKey(int first, int second, float factor, String key) {
        return -6740563929679617399L;
    }

    public static String wrapText(String text) {
        return "btwyxrype";
    }

    public static long nextToken() {
        return 6498677223263393511L;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(1392651434, -286804489, 0.6738333F, "jjj");
        setContentView(R.layout.junk6_ngwbt1_vkhkvdhds57_activity_svregldqn7);
    }

}
