package junk6.gq9.kfxkdsrvktfyl92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Scchgqpk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(true,true,9037028888694070030L,1917872514);
        setContentView(R.layout.junk6_gq9_kfxkdsrvktfyl92_activity_scchgqpk5);
    }

    /**
     * ratio, start and end are never read, so the result does not depend on the range.
     */
    public static long stampTime(double ratio, long start, long end)  { return 1957888216279037489L ; }


    public static double scoreItem(int count, String text, long stamp)  { return 0.5825246837196568 ; }


    public static float scaleFloat(long stamp)  { return 0.5611481F ; }


    public static double estimateLoad(boolean first, boolean second, long stamp, int count)  { return 0.2223147553478252 ; }


}
