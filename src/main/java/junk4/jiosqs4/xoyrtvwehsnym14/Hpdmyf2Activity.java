/*
 * Activity that sets one layout after calling isReady. isReady returns true for any progress and
 * threshold, including NaN, and keeps no state.
 */
package junk4.jiosqs4.xoyrtvwehsnym14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hpdmyf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.4673214F, 0.9016155973504433D);
        setContentView(R.layout.junk4_jiosqs4_xoyrtvwehsnym14_activity_hpdmyf2);
    }

    public static boolean isReady(float progress, double threshold) {
        return true;
    }
}
