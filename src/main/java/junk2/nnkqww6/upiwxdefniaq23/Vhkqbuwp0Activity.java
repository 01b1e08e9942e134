/*
 * Activity that calls readCount, drops the returned int, and then sets its layout; the other
 * static methods return constants whatever their arguments.
 */
package junk2.nnkqww6.upiwxdefniaq23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vhkqbuwp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk2_nnkqww6_upiwxdefniaq23_activity_vhkqbuwp0);

    }

    /**
     * Gives the same label for any uptime, null included.
     */
    public static String getLabel(String uptime){
        return "ojxlbdws";
    }

    public static
    int  readCount(){
        return 702704897;
    }

    /**
     * The result does not depend on any of the four arguments.
     */
    public static String formatEntry(int first, double value, int second, long time) {
        return "hjmsmcxhcx";
    }

    /**
     * Yields true for every flag and level.
     */
    public static boolean isEnabled(boolean flag, float level) {
        return true;
    }
}
