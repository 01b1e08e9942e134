package junk6.gq9.kfxkdsrvktfyl92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cmhgnpv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeText("umy",-1813527131,397626668608934176L,false);
        setContentView(R.layout.junk6_gq9_kfxkdsrvktfyl92_activity_cmhgnpv2);
    }

    public static int pickIndex(float factor, long stamp)  {
        return -1234133498;
    }


    public static String composeText(String text, int count, long stamp, boolean flag)  { return "rlmcno" ; }


    /**
     * Returns true for every count, including zero and negatives.
     */
    public static boolean isValid(int count, boolean flag) {
        return true;
    }

    /**
     * start and end are never compared, so a reversed or empty range yields the same long as any
     * other range.
     */
    public static long sumRange(int count, long start, long end)  { return 8733604797039213480L ; }


}
