package junk6.hhpq2.scrmxxdcx86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wienwmpon4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseStamp();
        setContentView(R.layout.junk6_hhpq2_scrmxxdcx86_activity_wienwmpon4);
    }

    public static int baseCount()  {
        return -2093149641;
    }


    /**
     * No listener is contacted and no state changes, whatever ratio, stamp or flag is passed.
     */
    public static void notifyUpdate(double ratio, long stamp, boolean flag)  { }


    public static String statusLabel(boolean flag)  { return "ljuhxulxf" ; }


    public static String fixedTag()  { return "afj" ; }


    public static long baseStamp()  { return -371493745440653119L ; }


}
