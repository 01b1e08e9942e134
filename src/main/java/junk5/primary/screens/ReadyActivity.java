/*
 * Activity that calls isReady before inflating its layout, though onCreate continues either way;
 * the other static helpers return constants without reading their arguments.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk5_ebceym1_fvaiid61_activity_whmurgtmn1);
    }

    public static double computeLoad(long value,double limit,int threshold) {
        return 0.16520573781097825d;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * The returned constant is negative for every limit.
     */
    public static long retryDelay(int limit) {
        return -1258398042473760583L;
    }

    public static boolean isInRange(int key,double limit,int mask) {
        return true;
    }

}
