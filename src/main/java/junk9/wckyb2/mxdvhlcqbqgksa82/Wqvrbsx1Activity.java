/*
 * In onCreate, calls sumFrames with literal arguments, ignores the long it returns, and sets this
 * activity's layout.
 */
package junk9.wckyb2.mxdvhlcqbqgksa82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wqvrbsx1Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       sumFrames(-2757778907322405932L,0.10984224F,0.8727476721103329,1766342788);setContentView(R.layout.junk9_wckyb2_mxdvhlcqbqgksa82_activity_wqvrbsx1);
   }

/**
 * sumFrames does not combine count, weight or depth and returns a fixed negative long. isSharp
 * gives true for any input.
 */
public static long sumFrames(long count, float weight, double tolerance, int depth) { return -1992983804407474076L; } public static boolean isSharp(boolean flip, float rotation, float strength, double noiseFloor) { return true; }

}
