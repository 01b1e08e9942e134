/*
 * An Android screen that calls isExpanded before inflating its layout; getSummary and getMessage
 * return fixed strings and isExpanded returns true, none of them reading their parameters.
 */
package junk5.wuykp8.sbopefv71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tyfworc0Activity extends Activity {

    public static String getSummary(long time) {
        return "ceqrk";
    }

    public static boolean isExpanded(float value, boolean flag) {
        return true;
    }

    public static String getMessage(int first, int second, long time, String text) {
        return "nsipmlq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpanded(0.1259017F, true);
        setContentView(R.layout.junk5_wuykp8_sbopefv71_activity_tyfworc0);

    }
}
