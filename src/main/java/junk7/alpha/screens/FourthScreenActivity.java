/*
 * Sets a single layout in onCreate after calling a static counter whose constant return value is
 * dropped.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FourthScreenActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeCount(false);
        setContentView(R.layout.junk7_djq9_axmgvmxd118_activity_scjpflvyr3);
    }

    /**
     * Returns the same long for every combination of flag, start, factor and count.
     */
    public static long calculateDuration(boolean flag, long start, double factor, int count){
        return 1155639208152976716L;
    }

    public static String readTitle(){
        return "arqrykoqo";
    }

    public static int computeCount(boolean flag){
        return 1484339105;
    }

}
