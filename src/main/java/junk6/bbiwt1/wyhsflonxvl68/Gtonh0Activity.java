/*
 * An Android screen whose onCreate does nothing but base setup and layout inflation; isHidden
 * always returns false and getStartTime a fixed negative long.
 */
package junk6.bbiwt1.wyhsflonxvl68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gtonh0Activity extends Activity {

    public static boolean isHidden(float value, boolean flag) {
        return false;
    }

    public static long getStartTime(long time, int count, float value) {
        return -5069544165061618489L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bbiwt1_wyhsflonxvl68_activity_gtonh0);

    }
}
