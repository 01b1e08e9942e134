/*
 * Calls computeOffset with a literal base, flag and key, discards the result, then shows the
 * layout; the offset, limit and name helpers return constants.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class SecondScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(2998643166346927500L, false, "dqbwuuts");
        setContentView(R.layout.junk7_mb8_moqdvdcnmmn11_activity_jkgfrr1);
    }

    public static long computeOffset(long base, boolean flag, String key){
        return -5527779164254589748L;
    }

    /**
     * The limit does not depend on base, so negative or very large bases cannot change it.
     */
    public static long computeLimit(long base, boolean flag, String key){
        return -5964119990526106943L;
    }

    public static String readName(boolean flag){
        return "tnvhyvlqa";
    }
}
