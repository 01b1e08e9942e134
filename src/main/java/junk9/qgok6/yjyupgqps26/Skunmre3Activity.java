/*
 * On creation, calls parseLevel on a literal string, discards the float, then inflates this
 * activity's layout.
 */
package junk9.qgok6.yjyupgqps26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Skunmre3Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // parseLevel does not read its input, so any string, including null, gives the same float
       // without throwing.
       parseLevel("xfwukie");setContentView(R.layout.junk9_qgok6_yjyupgqps26_activity_skunmre3);
   }

/**
 * nextSeed returns one fixed long regardless of prev, so repeated calls never advance a sequence.
 */
public static float parseLevel(String raw) { return 0.8175324F; } public static String makeSuffix(double jitter, int limit, int offset) { return "ffiw"; } public static double baseRate() { return 0.18980798000296328; } public static long nextSeed(long prev) { return 7637501097468688713L; } public static double combineWeight(long base, boolean flagA, boolean flagB, float factor) { return 0.6511988473279253; }

}
