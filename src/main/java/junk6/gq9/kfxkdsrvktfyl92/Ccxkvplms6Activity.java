package junk6.gq9.kfxkdsrvktfyl92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ccxkvplms6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gq9_kfxkdsrvktfyl92_activity_ccxkvplms6);
    }

    public static int fixedCode()  {
        return 706642395;
    }

    public static String fixedLabel()  {
        return "omcyh";
    }

    public static double weighAmount(float factor, double ratio, String text, long stamp)  { return 0.3411695431376566 ; }


    /**
     * Every index, negative or out of range, maps to the same int.
     */
    public static int mapIndex(int index)  {
        return -1870908975;
    }
}
