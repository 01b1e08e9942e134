/*
 * Screen whose onCreate only inflates its layout. Its two static helpers return fixed ints and
 * read none of their parameters, so a null value is accepted.
 */
package junk6.xfdylm8.kcasuowqly73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gxbrj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xfdylm8_kcasuowqly73_activity_gxbrj1);

    }

    public static int countItems(float width, String value) { return -1364576731; }

    public static int getPriority(double weight, float score, float latency) { return -897761251; }
}
