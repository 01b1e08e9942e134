/*
 * An Android screen that calls getAngle and then sets its layout in onCreate; getAngle and
 * getDuration each return one constant and ignore their flags and bounds.
 */
package junk5.wuykp8.sbopefv71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cofvmm2Activity extends Activity {

    public static double getAngle(boolean first, boolean second) {
        return 0.21121946097974376d;
    }

    public static long getDuration(double start, double end, boolean flag) {
        return -1201326711221758264L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAngle(true, true);
        setContentView(R.layout.junk5_wuykp8_sbopefv71_activity_cofvmm2);

    }
}
