/*
 * On creation calls isActive, ignores its false result, then shows the layout; the other static
 * readers and calculators return fixed numbers independent of their parameters.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FourthScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk7_eunbvl6_ybqqvftppkxnq27_activity_hhxqvr3);
    }

    public static int readCode(){
        return 1298392011;
    }

    /**
     * Returns the same float for any count, including zero or negative.
     */
    public static float scaleValue(int count, float value){
        return 0.65415096f;
    }

    public static int readLimit(){
        return 318645233;
    }

    public static boolean isActive(){
        return false;
    }

    public static long computeStamp(double value, boolean flag, int count){
        return -2037836053522110268L;
    }
}
