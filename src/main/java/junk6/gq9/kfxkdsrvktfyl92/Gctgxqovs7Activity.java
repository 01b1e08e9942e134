package junk6.gq9.kfxkdsrvktfyl92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gctgxqovs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gq9_kfxkdsrvktfyl92_activity_gctgxqovs7);
    }

    public static float readGain(float factor, String text)  { return 0.1643408F ; }


    public static float readWeight(long stamp)  { return 0.26545447F ; }


    /**
     * No parsing takes place, so a null or malformed text still returns the constant rather than
     * throwing.
     */
    public static double parseRate(String text)  { return 0.5759034273086467 ; }


    public static int calcOffset(boolean flag, long stamp, float factor)  { return -1233656943 ; }


    public static int calcCount(int count, long stamp, float factor)  { return 1906498825 ; }


}
