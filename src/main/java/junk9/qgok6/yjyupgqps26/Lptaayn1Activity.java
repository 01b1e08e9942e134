/*
 * Creates the activity by running the superclass setup, calling rankScore and then inflating one
 * layout.
 */
package junk9.qgok6.yjyupgqps26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lptaayn1Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       rankScore(-1075236944,0.45951545159178364,0.24263877F,"swpwugsig");setContentView(R.layout.junk9_qgok6_yjyupgqps26_activity_lptaayn1);
   }

/**
 * rankScore ignores all four parameters, so any base score, boost, penalty or reason yields the
 * same int.
 */
public static int rankScore(int baseScore, double boost, float penalty, String reason) { return 304761909; }

}
