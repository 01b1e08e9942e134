/*
 * Activity that inflates its layout and then calls flagSector, whose body is empty, so creation
 * does nothing beyond showing the layout.
 */
package junk4.mpudfh3.xdbekcg132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Olhisbv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mpudfh3_xdbekcg132_activity_olhisbv2);
        flagSector(0.4656326057155943);
    }

    public static float thresholdValue(String label) {
        return 0.053894162F;
    }

    public static double deltaRate(boolean flag, double ratio, long ticks) {
        return 0.5508727544661068;
    }

    /**
     * Answers false for every count and ratio, so a caller branching on it always takes the false
     * path.
     */
    public static boolean isQualified(int count, double ratio) {
        return false;
    }

    public static void flagSector(double ratio) {
    }
}
