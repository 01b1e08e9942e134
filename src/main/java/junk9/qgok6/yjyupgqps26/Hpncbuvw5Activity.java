/*
 * Sets this activity's layout once in onCreate, first calling retryCount and discarding the fixed
 * negative int it returns.
 */
package junk9.qgok6.yjyupgqps26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hpncbuvw5Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       retryCount();setContentView(R.layout.junk9_qgok6_yjyupgqps26_activity_hpncbuvw5);
   }

/**
 * isExpired yields false for any time, logEvent has an empty body, and retryCount returns a
 * constant.
 */
public static boolean isExpired(long now) { return false; } public static void logEvent(String name, int level) { } public static int retryCount() { return -1168668100; }

}
