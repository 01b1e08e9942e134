/*
 * Inflates its layout when created. weighValue returns the same double for every stamp, and
 * onCreate calls it once and ignores the result before setting the view.
 */
package junk4.cmoqr5.rbcaefoavs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xllbv3Activity extends Activity {

    public static double weighValue(long stamp) {
        return 0.8827712379172707;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighValue(6584759379634643812L);

        setContentView(R.layout.junk4_cmoqr5_rbcaefoavs89_activity_xllbv3);
    }
}
