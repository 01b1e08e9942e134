package junk6.fse8.rxdiyr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rxvfug4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fse8_rxdiyr99_activity_rxvfug4);
        labelLevel(0.5757741485137453,-6114403262064791235L);
    }

    public static boolean isEnabled(boolean flag, long stamp)  {
        return true;
    }


    /**
     * Returns false even when start is after end or ratio is NaN.
     */
    public static boolean isAllowed(double ratio, long start, long end, boolean flag)  { return false; }


    public static String labelLevel(double ratio, long stamp)  { return "yqtbh" ; }


    public static void logSample(int count, double ratio)  { }


    public static double scaleRatio(double first, boolean flag, double second)  { return 0.18079403771197822 ; }


}
