/*
 * Inflates this activity's layout on creation, after a priceFactor call whose float goes unused.
 */
package junk9.wso5.pjvnadims65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Likjdb3Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       priceFactor("pea",false);setContentView(R.layout.junk9_wso5_pjvnadims65_activity_likjdb3);
   }

/**
 * resetAccount has an empty body. taxAmount returns one double for any amount and rate, zero
 * included. roundPrice returns a fixed value rather than deriving it from value.
 */
public static float priceFactor(String code, boolean discounted) { return 0.11845416F; } public static String currencyCode() { return "lekymjlk"; } public static void resetAccount() {  } public static double taxAmount(long amount, double rate) { return 0.9510779787487352; } public static double roundPrice(double value) { return 0.5373896006788706; }

}
