/*
 * Only sets its layout in onCreate. hasBadge always answers true and isReady always answers false,
 * and neither calls the other or is called from onCreate.
 */
package junk4.cmoqr5.rbcaefoavs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vmsrwa4Activity extends Activity {

    public static boolean hasBadge() {
        return true;
    }

    public static boolean isReady(float weight, int count, int index, long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cmoqr5_rbcaefoavs89_activity_vmsrwa4);
    }
}
