/*
 * Activity that calls rankFor with literal ticks, ratio, count and label, drops the int, and then
 * inflates its layout.
 */
package junk4.mpudfh3.xdbekcg132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Uyttle6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankFor(8526333302448284761L, 0.5114044787245352, 1774535571, "ykko");
        setContentView(R.layout.junk4_mpudfh3_xdbekcg132_activity_uyttle6);
    }

    public static long totalTicks() {
        return 5641641735079964396L;
    }

    public static int rankFor(long ticks, double ratio, int count, String label) {
        return 271838203;
    }

    /**
     * Gives the same string for any ticks, just as totalTicks and rankFor each return their own
     * fixed value.
     */
    public static String formatLabel(long ticks) {
        return "scos";
    }
}
