/*
 * An Android screen that calls getAlpha with a fixed time and then inflates its layout;
 * getMultiplier, getPriority and getAlpha each return one constant, independent of any input.
 */
package junk5.wuykp8.sbopefv71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wobua7Activity extends Activity {

    public static double getMultiplier(String text) {
        return 0.9328750832871325d;
    }

    public static int getPriority() {
        return 1052680369;
    }

    public static float getAlpha(long time) {
        return 0.79187864F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha(5119362228396310115L);
        setContentView(R.layout.junk5_wuykp8_sbopefv71_activity_wobua7);

    }
}
