package junk6.gq9.kfxkdsrvktfyl92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vvfgu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset(false);
        setContentView(R.layout.junk6_gq9_kfxkdsrvktfyl92_activity_vvfgu1);
    }

    public static boolean isVisible(int count)  {
        return true;
    }

    public static float readOffset(boolean flag)  { return 0.7146194F ; }


    /**
     * start and end are not read, so no subtraction between them can overflow.
     */
    public static double measureDelay(long start, int count, long end)  { return 0.33126090854387924 ; }


}
