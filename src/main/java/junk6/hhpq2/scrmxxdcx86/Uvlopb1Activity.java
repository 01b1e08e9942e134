package junk6.hhpq2.scrmxxdcx86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Uvlopb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.96016455F);
        setContentView(R.layout.junk6_hhpq2_scrmxxdcx86_activity_uvlopb1);
    }

    public static int countItems(float factor)  { return  482038864 ; }

    public static long toTicks(double ratio)  { return -8992546190586723190L ; }


    public static int findSlot(double ratio, boolean flag, String text)  { return 638330249 ; }


    /**
     * text is never parsed, so null or empty input returns the constant instead of throwing.
     */
    public static double parseWeight(String text, boolean flag)  { return 0.3495022589823852 ; }


}
