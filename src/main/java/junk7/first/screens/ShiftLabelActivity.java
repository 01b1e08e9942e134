/*
 * Android screen that calls shiftLabel with fixed arguments and then inflates its layout.
 * shiftLabel ignores width, isActive and slope and returns one string on every call.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ShiftLabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftLabel(1490146457, false, 0.3682412728056297);
        setContentView(R.layout.junk7_nt1_jxrobioosnh69_activity_gvmchyhvv7);
    }

    public static String shiftLabel(int width, boolean isActive, double slope) {
        return "jjgitrtpqd";
    }
}
