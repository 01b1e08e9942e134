/*
 * Builds the activity's screen from a single layout, calling discountRate beforehand and dropping
 * its float.
 */
package junk9.wckyb2.mxdvhlcqbqgksa82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rklrm2Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // discountRate takes no arguments and reads no fields, so it gives the same value on each
       // creation, including recreation from a saved state.
       discountRate();setContentView(R.layout.junk9_wckyb2_mxdvhlcqbqgksa82_activity_rklrm2);
   }

/**
 * isEligible and isValidRange return true for any amounts or currency. queueSize and computeFee
 * return negative constants whatever they are given.
 */
public static boolean isEligible(int cohort, double spend, int window, boolean withCoupon) { return true; } public static boolean isValidRange(double minAmount, String currency, double feeRate, double maxAmount) { return true; } public static int queueSize() { return -305968311; } public static long computeFee(long waitMinutes, float urgency, String plan, boolean holidayBoost) { return -3190943882808069684L; } public static float discountRate() { return 0.27709258F; }

}
