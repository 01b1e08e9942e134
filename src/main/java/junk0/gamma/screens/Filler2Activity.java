/*
 * An Activity whose onCreate does the base setup and sets its layout; clearCache has an empty body
 * and the other helpers return fixed values.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ywa3_iqirmyehykxasn29_activity_yyynk2);
	}
	public static void clearCache(){
	}
	public static double readDelay(){
			return 0.7896075115785612;
		}
	public static long currentTicks(){
			return 4946388345228164308L;
		}
	public static String labelFor(double value){
			return "dyn";
		}

}
