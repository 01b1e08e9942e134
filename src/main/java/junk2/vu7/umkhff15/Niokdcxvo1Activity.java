/*
 * Activity that calls initState, which has an empty body, then sets its layout; the other static
 * methods return fixed strings or a fixed double.
 */
package junk2.vu7.umkhff15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Niokdcxvo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         initState();

        setContentView(R.layout.junk2_vu7_umkhff15_activity_niokdcxvo1);

    }

    /**
     * Empty body, so calling it changes no state.
     */
    public static void clearState() {}

 public static String makeHint(String input){
     return "mycm";
      }

    public static void initState() {}

    /**
     * Returns the same ratio for any flag and int.
     */
    public static double fadeRatio(boolean input3, int input){
        return 0.9793059567090607;
    }

/**
 * Returns the same string for any mz, null included.
 */
public static String makeQuestion(String mz){
    return "ugik";
}

}
