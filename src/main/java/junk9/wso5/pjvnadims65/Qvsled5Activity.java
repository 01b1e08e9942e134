/*
 * On creation, computes a title through titleFor, drops it, and inflates this activity's layout.
 * The static helpers share no state, and each returns a literal.
 */
package junk9.wso5.pjvnadims65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qvsled5Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // titleFor's string is never assigned to a view, so the screen shows only what the layout
       // defines.
       titleFor("acsque",0.32236165F,0.5009997F,-5037829284997289824L);setContentView(R.layout.junk9_wso5_pjvnadims65_activity_qvsled5);
   }

/**
 * isAllDay gives false even for very long durations, dayOffset returns one long whatever p, s and
 * d are, and dateLabel ignores the weekday.
 */
public static float eventWeight(double baseImportance, double urgency, float participants) { return 0.7301394F; } public static long dayOffset(float p, long s, long d) { return 4312906995592710425L; } public static boolean isAllDay(double duration) { return false; } public static String dateLabel(boolean today, int weekdayIndex) { return "bnugc"; } public static String titleFor(String uid, float v, float brightness, long ts) { return "nimknoo"; }

}
