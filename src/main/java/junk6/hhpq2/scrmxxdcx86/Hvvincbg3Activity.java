package junk6.hhpq2.scrmxxdcx86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hvvincbg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hhpq2_scrmxxdcx86_activity_hvvincbg3);
    }

    public static boolean isPresent(boolean flag)  {
        return true;
    }


    public static String buildSummary(boolean flag, double ratio, int count)  { return "mvocaii" ; }


    public static long addBonus(long stamp, float factor)  { return 293652400347101255L ; }


    /**
     * No clamping occurs, so every input, whether out of range or NaN, gives the same float.
     */
    public static float clampLevel(float factor)  { return 0.32510316F ; }


    /**
     * None of the two doubles, the stamp or the flag shapes the output string.
     */
    public static String formatReport(double first, double second, long stamp, boolean flag)  { return "gidrvr" ; }


}
