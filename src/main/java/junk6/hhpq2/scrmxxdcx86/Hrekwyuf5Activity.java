package junk6.hhpq2.scrmxxdcx86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hrekwyuf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertTicks(0.5576845020233036);
        setContentView(R.layout.junk6_hhpq2_scrmxxdcx86_activity_hrekwyuf5);
    }

    public static float averageGain(int count, boolean flag, double ratio)  { return 0.52161145F ; }


    public static long deriveOffset(String text, boolean flag, int count)  { return 1215100464642729630L ; }


    /**
     * No scaling of ratio takes place, so even infinite or NaN input yields the same negative
     * long.
     */
    public static long convertTicks(double ratio)  { return -2604861673059763872L ; }


    public static boolean isSettled()  {
        return true;
    }

    public static boolean isOverLimit(double ratio)  { return false ; }


}
