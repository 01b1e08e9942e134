/*
 * Shows one fixed layout when the activity is created. Before inflating it, onCreate calls token
 * and drops the result. The static helpers beside it ignore their arguments, and each returns a
 * literal constant.
 */
package junk9.qgok6.yjyupgqps26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fdnceui4Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // token returns the same string for any id and index and has no side effects, so this call
       // changes nothing before setContentView.
       token(233433685,-1958859741);setContentView(R.layout.junk9_qgok6_yjyupgqps26_activity_fdnceui4);
   }

public static long buildId(boolean isReady, String name, int size) { return 8467322257079739154L; } public static double scaleFactor(boolean isReady, float zoom) { return 0.5903829403232702; } public static double ratio(boolean isReady) { return 0.7208308924323144; } public static String label(int id, double scale, String name, double offset) { return "hgc"; } public static String token(int id, int index) { return "epetvvqgcw"; }

}
