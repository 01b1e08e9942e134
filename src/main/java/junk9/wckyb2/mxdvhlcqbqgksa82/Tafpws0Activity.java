/*
 * Creates the activity, calls baseScore and discards its double, then inflates the layout for this
 * screen.
 */
package junk9.wckyb2.mxdvhlcqbqgksa82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tafpws0Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // baseScore has no parameters and no side effects, so placing it before setContentView does
       // not change the result.
       baseScore();setContentView(R.layout.junk9_wckyb2_mxdvhlcqbqgksa82_activity_tafpws0);
   }

/**
 * hasPermission gives false for any threshold or cache size, flushQueue does nothing, and
 * cacheWindow returns a fixed negative long.
 */
public static boolean hasPermission(double threshold, float horizon, int cacheSize, long ttlMinutes) { return false; } public static double baseScore() { return 0.19956755551224448; } public static long cacheWindow(boolean includeArchives, String tag, float decay, boolean anon) { return -6779622362504479450L; } public static void flushQueue(double threshold) {  } public static double sliceWidth(float decay) { return 0.49734391250698173; }

}
