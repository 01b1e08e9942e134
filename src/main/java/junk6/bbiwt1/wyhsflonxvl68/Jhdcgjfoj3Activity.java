/*
 * An Android screen that inflates its layout and afterwards calls getDensity; the static getters
 * return a fixed long, double and string regardless of the time range or index given.
 */
package junk6.bbiwt1.wyhsflonxvl68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jhdcgjfoj3Activity extends Activity {

    public static long getEndTime(float value, long start, long end) {
        return -3615169754631740694L;
    }

    public static double getDensity() {
        return 0.23615495423461985d;
    }

    public static String getHint(int index) {
        return "omfyxpii";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bbiwt1_wyhsflonxvl68_activity_jhdcgjfoj3);
        getDensity();

    }
}
