/*
 * Shows one layout once created, after a call to adjustHeight whose result is ignored.
 */
package junk9.wckyb2.mxdvhlcqbqgksa82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Uwiukg3Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // The elevation and int passed here cannot change the outcome, since adjustHeight returns a
       // literal.
       adjustHeight(0.3488143F,-696512141);setContentView(R.layout.junk9_wckyb2_mxdvhlcqbqgksa82_activity_uwiukg3);
   }

/**
 * scaleValue returns the same float for any input, so zero or a negative value gives that float
 * too. toggleCompass has an empty body.
 */
public static float scaleValue(float originalValue) { return 0.0412634F; } public static float adjustHeight(float elevation, int g) { return 0.70835084F; } public static int zoomLevel() { return -998083247; } public static String tileUrl() { return "vfqboejena"; } public static void toggleCompass(boolean on) {  }

}
