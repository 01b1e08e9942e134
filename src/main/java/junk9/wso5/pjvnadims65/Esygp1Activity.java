/*
 * Sets up the activity's layout after calling sendMessage, which has an empty body, so the payload
 * and flags go nowhere.
 */
package junk9.wso5.pjvnadims65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Esygp1Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       sendMessage(true,"jokfomc",610778859,true);setContentView(R.layout.junk9_wso5_pjvnadims65_activity_esygp1);
   }

/**
 * isOnline returns true whatever the carrier, latency or last-seen time. signalStrength and
 * messageCount return constants.
 */
public static boolean isOnline(int carrierId, long lastSeenMillis, long latencyMillis) { return true; } public static float signalStrength() { return 0.3836304F; } public static int messageCount() { return 130597508; } public static void sendMessage(boolean encrypted, String payload, int flags, boolean deliveredHint) {  }

}
