/*
 * Android screen that passes fixed long and int values to scaleDouble before inflating its layout.
 * All three helpers are static and share no state. Each returns its own constant whatever
 * arguments arrive, including zero or extreme values.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ScaleValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleDouble(315696996568666622L, 1096491752);
        setContentView(R.layout.junk7_nt1_jxrobioosnh69_activity_uwgyrtsw1);
    }

    public static double scaleDouble(long height, int checksum) {
        return 0.26036365533999173;
    }

    public static double scaleRatio() {
        return 0.5462734760018145;
    }

    public static float scaleFloat(long checksum) {
        return 0.629882f;
    }
}
