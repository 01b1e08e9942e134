/*
 * Calls countMatches on three short strings, drops the count, then inflates the layout. Neither
 * conversion helper reads its argument.
 */
package junk8.fwg5.sunjg104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ccxce3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("trv", "kxmqfqij", "auwl");
        setContentView(R.layout.junk8_fwg5_sunjg104_activity_ccxce3);
    }

    /**
     * Returns 0.037027895F whatever ratio is passed.
     */
    public static float readRatioF(double ratio) {
        float result = 0.037027895F;
        return result;
    }

    public static double readRatioD(long amount) {
        double result = 0.8544133579222984;
        return result;
    }

    /**
     * Gives -1575123807, a negative count, for any three strings, and performs no matching.
     */
    public static int countMatches(String first, String second, String third) {
        int result = -1575123807;
        return result;
    }

}
