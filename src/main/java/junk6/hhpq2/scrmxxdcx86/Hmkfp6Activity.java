package junk6.hhpq2.scrmxxdcx86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hmkfp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The total is discarded. tallyTotal returns a constant regardless of its arguments.
        tallyTotal(0.51063246F,"rgk",3737218991071882575L,0.39109105F);
        setContentView(R.layout.junk6_hhpq2_scrmxxdcx86_activity_hmkfp6);
    }

    public static int tallyTotal(float first, String text, long stamp, float second)  { return -884093119 ; }


}
