/*
 * Screen that calls describeState with fixed arguments before inflating its layout and ignores the
 * string it gets back.
 */
package junk6.wvpx5.pubbnpqa135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Seqomta0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(-2595417613210859344L, true);
        setContentView(R.layout.junk6_wvpx5_pubbnpqa135_activity_seqomta0);
    }

    public static double computeScore(int count, double radius) { return 0.9140903823310589; }

    /**
     * Gives the same string for every priority and sticky value, so the call in onCreate has no
     * observable effect.
     */
    public static String describeState(long priority, boolean sticky) { return "rhojovilv"; }

    public static String wrapText(String buffer) { return "ogatmuk"; }

    public static String toDisplayText(float threshold) { return "egy"; }

    public static int getLevel(float interval) { return 591278168; }
}
