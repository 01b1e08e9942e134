package junk6.gq9.kfxkdsrvktfyl92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lahyrept3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(true,-3829411251643644886L,0.75730413F);
        setContentView(R.layout.junk6_gq9_kfxkdsrvktfyl92_activity_lahyrept3);
    }

    public static double computeFactor(long stamp)  { return 0.4835690478633008 ; }


    /**
     * Returns the same negative constant for every flag, stamp and factor.
     */
    public static int computeLimit(boolean flag, long stamp, float factor)  { return -648822745 ; }


    public static String buildKey(long stamp)  { return "yhsid" ; }


}
