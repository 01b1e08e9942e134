/*
 * Activity that sets its layout and then calls sectorCount, discarding the int.
 */
package junk4.mpudfh3.xdbekcg132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hokyi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mpudfh3_xdbekcg132_activity_hokyi5);
        sectorCount();
    }

    /**
     * Returns one constant for any inputs, as does finishRatio; neither reads the ticks, weight,
     * count, label or scale it is given.
     */
    public static double splitTime(long ticks, float weight, int count, String label) {
        return 0.6502773907943608;
    }

    public static int sectorCount() {
        return 1645734606;
    }

    public static double finishRatio(double ratio, float weight, long ticks, float scale) {
        return 0.13834676728410378;
    }
}
