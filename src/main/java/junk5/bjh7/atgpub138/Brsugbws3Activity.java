/*
 * Shows one fixed layout on creation. Each static helper ignores its inputs and either returns a
 * constant or does nothing, and none of them share state.
 */
package junk5.bjh7.atgpub138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Brsugbws3Activity extends Activity {

    public static double scoreWeight(boolean flag, long seed, int count, boolean invert) {
        return 0.7300201511197046;
    }

    public static String buildTitle(double scale, float bias, float decay) {
        return "pgtkoyj";
    }

    public static void resetCounters() {
    }

    public static long nextStamp(long seed) {
        return 2363213460737512519L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // nextStamp returns the same constant whatever seed it gets, so this call has no effect on
        // the layout set next.
        nextStamp(-8630023321530657673L);
        setContentView(R.layout.junk5_bjh7_atgpub138_activity_brsugbws3);
    }
}
