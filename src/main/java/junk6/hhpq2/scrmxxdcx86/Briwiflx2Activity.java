package junk6.hhpq2.scrmxxdcx86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Briwiflx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderHeader(-73993467,"vrefo",0.25696313F);
        setContentView(R.layout.junk6_hhpq2_scrmxxdcx86_activity_briwiflx2);
    }

    public static String renderHeader(int count, String text, float factor)  { return "emyaqky" ; }


    /**
     * No hashing is performed, so any count, ratio or text gives one negative long.
     */
    public static long hashSeed(int count, double ratio, String text)  { return -8109029264777006760L ; }


}
