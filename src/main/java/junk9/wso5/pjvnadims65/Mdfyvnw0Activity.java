/*
 * Calls holdCount during onCreate, discards the int, and sets a single layout.
 */
package junk9.wso5.pjvnadims65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mdfyvnw0Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       holdCount(-2496291736315562824L);setContentView(R.layout.junk9_wso5_pjvnadims65_activity_mdfyvnw0);
   }

/**
 * balanceCents ignores isPremium and baseCents, and holdCount returns the same count for any
 * account id.
 */
public static int balanceCents(boolean isPremium, int baseCents) { return 363698899; } public static int holdCount(long accountId) { return 1182345741; }

}
