/*
 * Activity whose creation only sets its layout; its static helpers share no state with it and
 * return fixed values.
 */
package junk2.vu7.umkhff15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ljwhkd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_vu7_umkhff15_activity_ljwhkd6);

    }


    /**
     * Returns the same double whether enabled is true or false; input3 may be null.
     */
    public static double fadeLevel(boolean enabled, double input, float input2,String input3){
        return 0.8770917839713057d;
    }


    /**
     * Gives one fixed string for any combination of arguments.
     */
    public static String formatName(long input, long input2, double input3, String input4){
     return "jwikudw";
    }

    /**
     * Always false.
     */
    public static boolean isFading() {
        return false;
    }

}
