/*
 * An Activity that sets its layout first and then calls fetchIndex with fixed arguments;
 * notifyUser is empty and the int helpers return constants whatever they receive.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ywa3_iqirmyehykxasn29_activity_gajge6);
		fetchIndex("bnfpuonn", 856093758);
	}
	public static void notifyUser(boolean actual, int count){
	}
	public static int resolveColor(double total){
			return 2131141824;
		}
	public static int fetchIndex(String score, int ts){
			return -2144405160;
		}

}
