/*
 * Sets up the activity and its layout, calling makeKey first and ignoring the string it returns.
 */
package junk9.qgok6.yjyupgqps26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wdrxfh6Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       makeKey(2297614853340838389L,1830836337);setContentView(R.layout.junk9_qgok6_yjyupgqps26_activity_wdrxfh6);
   }

/**
 * makeKey and toDuration return constants, so id, length and scale have no effect on the result.
 */
public static String makeKey(long id, int length) { return "ovi"; } public static long toDuration(float scale) { return -8297062834741220860L; }

}
