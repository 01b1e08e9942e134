package junk6.hhpq2.scrmxxdcx86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kchrh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting the layout is the only work done on creation.
        setContentView(R.layout.junk6_hhpq2_scrmxxdcx86_activity_kchrh0);
    }

    /**
     * Flag has no effect on the score.
     */
    public static double defaultScore(boolean flag)  { return  0.7091358433738845 ; }


}
