/*
 * Sets a fixed layout as the activity's content and holds static helpers whose results are
 * constants, not derived from their arguments.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FifthScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned index is discarded, so this call does not affect which layout is shown.
        computeIndex(0.08932598338026576);
        setContentView(R.layout.junk7_djq9_axmgvmxd118_activity_xkolf4);
    }

    public static boolean isReady(float value){
        return true;
    }

    public static double readLevel(){
        return 0.8390979454852311;
    }

    public static boolean isEnabled(float value){
        return true;
    }

    public static int computeIndex(double value){
        return -1687293337;
    }

    public static int computeTotal(boolean flag, long value){
        return 1783920875;
    }
}
