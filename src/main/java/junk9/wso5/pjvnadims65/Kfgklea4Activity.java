/*
 * Creates the screen from one layout, first calling countIssues and discarding its int.
 */
package junk9.wso5.pjvnadims65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kfgklea4Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // countIssues ignores status, severity, id and filter, so these arguments affect nothing
       // shown.
       countIssues("koptsekbuy",-1274932031,2188906187595305414L,"vknillnpl");setContentView(R.layout.junk9_wso5_pjvnadims65_activity_kfgklea4);
   }

/**
 * reportTitle and severityScore also return literals that do not depend on any input.
 */
public static String reportTitle() { return "lhekhlysth"; } public static int countIssues(String status, int severity, long latestId, String filter) { return 1899032989; } public static float severityScore(float base, String bucket) { return 0.84156597F; }

}
