/*
 * Loads this activity's layout in onCreate after a call to checkAccess whose boolean result is not
 * used.
 */
package junk9.wckyb2.mxdvhlcqbqgksa82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kxxdjdu4Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // checkAccess returns false for every input, but nothing branches on it, so the layout is
       // set either way.
       checkAccess("sdkmqk",-8123036423413983820L,false,"fbpr");setContentView(R.layout.junk9_wckyb2_mxdvhlcqbqgksa82_activity_kxxdjdu4);
   }

/**
 * sendNotice and showBanner have empty bodies, and loadBalance returns a fixed float.
 */
public static void sendNotice(long when, String category, String tag) {  } public static void showBanner(String text, double duration) {  } public static boolean checkAccess(String level, long ttlMs, boolean requireInteractive, String reason) { return false; } public static float loadBalance() { return 0.44272876F; }

}
