package junk6.fse8.rxdiyr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Nligmeo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(2145857661,true,8118801314978055037L);
        setContentView(R.layout.junk6_fse8_rxdiyr99_activity_nligmeo2);
    }

    public static void resetState(boolean first, boolean second, long stamp)  { }


    /**
     * The result does not depend on count, flag or stamp.
     */
    public static boolean checkLimit(int count, boolean flag, long stamp) {
        return false;
    }


    public static double sampleWeight()  {
        return 0.37530461971429896;
    }

    public static void clearBuffer()  { }


}
