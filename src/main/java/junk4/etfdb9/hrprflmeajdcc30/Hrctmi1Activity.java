/*
 * Shows its layout after a tickCount call. tickCount yields one constant for every stamp, flag and
 * ratio, so the value onCreate discards carries no information about its inputs.
 */
package junk4.etfdb9.hrprflmeajdcc30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hrctmi1Activity extends Activity {

    public static int tickCount(long stamp, boolean flag, double ratio) {
        return 236467494;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tickCount(5673865457902289198L, false, 0.8339094735621505);

        setContentView(R.layout.junk4_etfdb9_hrprflmeajdcc30_activity_hrctmi1);
    }
}
