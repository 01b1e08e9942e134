/*
 * Inflates a single layout on creation after a call to weight, which, like the other helpers here,
 * returns a literal whatever it is given.
 */
package junk9.qgok6.yjyupgqps26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gxavfsj2Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // weight has no side effects, so the flag and float passed here do not affect what
       // setContentView shows.
       weight(false,0.08876735F);setContentView(R.layout.junk9_qgok6_yjyupgqps26_activity_gxavfsj2);
   }

public static long offsetMillis(boolean isReady) { return 1667275511820083516L; } public static long weight(boolean isReady, float radius) { return 1697819523141647279L; } public static double threshold(double count, boolean enabled, int retries) { return 0.1234117899457674; }

}
