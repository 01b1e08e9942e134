/*
 * Displays one fixed layout when started, after calling pickIndex with literal arguments. None of
 * the five static helpers reads its parameters or any state, and each returns a hard-coded value
 * of its declared type.
 */
package junk9.qgok6.yjyupgqps26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Oijjw0Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // pickIndex's result is not stored and the method touches no state, so the screen depends
       // only on setContentView.
       pickIndex(true,0.005923990561029768,"xfpgvfmp");setContentView(R.layout.junk9_qgok6_yjyupgqps26_activity_oijjw0);
   }

/**
 * clampDelay returns the same float whatever max is, including zero or a negative value.
 */
public static int pickIndex(boolean randomize, double seed, String pool) { return -34129401; } public static String formatCode(String prefix, int length, float padChance, int max) { return "kqy"; } public static double mixRatio(double baseMix, float left, float right) { return 0.5626659331387197; } public static String buildTag(double weight, int bias, long seed, double spread) { return "jsar"; } public static float clampDelay(int max) { return 0.2785468F; }

}
