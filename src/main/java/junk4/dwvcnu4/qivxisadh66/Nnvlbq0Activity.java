/*
 * Sets its layout on creation after calling routeKey with fixed arguments and dropping the long it
 * returns. All four helpers return constants without reading their parameters, so nodeDepth,
 * slotIndex and bucketOf each give one answer for every input.
 */
package junk4.dwvcnu4.qivxisadh66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nnvlbq0Activity extends Activity {

    public static int nodeDepth() {
        return 1337349682;
    }

    public static long routeKey(boolean flag, long stamp, boolean other, int count) {
        return 646648039443477922L;
    }

    public static int slotIndex(long stamp, int index, long delay, long limit) {
        return 963280715;
    }

    public static int bucketOf(double ratio) {
        return 1477444602;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        routeKey(false, -4905816761718047378L, false, -303665510);

        setContentView(R.layout.junk4_dwvcnu4_qivxisadh66_activity_nnvlbq0);
    }
}
