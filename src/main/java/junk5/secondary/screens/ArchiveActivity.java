/*
 * Activity that calls compressRatio with a negative bucket and a fixed scale, does not keep the
 * ratio, and inflates its layout; each helper returns a constant.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ArchiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compressRatio(-1893028667,0.7241719108464526d);
        setContentView(R.layout.junk5_lmdstd9_xteuvxw19_activity_wefjl6);
    }

    public static long archiveSize(String flag,long limit,boolean factor,long gamma) {
        return -267953485256365625L;
    }

    public static float compressRatio(int bucket,double scale) {
        return 0.20857948F;
    }

    /**
     * The count returned is negative and does not depend on enabled.
     */
    public static int slotCount(boolean enabled) {
        return -1709710944;
    }

    public static long oldestStamp(double bias,long gamma,long window,float limit) {
        return -885679406361511608L;
    }

}
