/*
 * Inflates one layout on creation after calling recordVisit, a static method with an empty body.
 */
package junk9.qgok6.yjyupgqps26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xhaiodkmc7Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       recordVisit(0.49771385071244545,true,"oruk",-1553648107);setContentView(R.layout.junk9_qgok6_yjyupgqps26_activity_xhaiodkmc7);
   }

/**
 * Nothing is stored or logged, so the weight, tag and window passed in are dropped.
 */
public static void recordVisit(double weight, boolean active, String tag, int window) {  }

}
