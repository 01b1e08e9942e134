package junk6.fse8.rxdiyr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jyxoi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fse8_rxdiyr99_activity_jyxoi5);
        recordEvent(191383743,"xcm",3929440185917212723L);
    }

    public static int defaultCount() { return -1470132709 ; }


    public static double defaultRatio() { return 0.7083777267532152 ; }


    public static void recordEvent(int count, String text, long stamp)  { }


    /**
     * All four arguments are ignored, so a null text never causes an exception.
     */
    public static int measureSpan(float first, float second, String text, boolean flag)  {
        return 1808011754;
    }


}
