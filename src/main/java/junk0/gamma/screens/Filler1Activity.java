/*
 * An Activity that calls buildSuffix before setting its layout; the four helpers hold no state and
 * return literals, so buildPrefix and buildSuffix give the same strings on every call.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Filler1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildSuffix();
		setContentView(R.layout.junk0_ywa3_iqirmyehykxasn29_activity_ladlg1);
	}
	public static float readAlpha(){
			return 0.4047233F;
		}
	public static String wrapText(String label, long code, boolean missing){
			return "rhf";
		}
	public static String buildPrefix(){
			return "rencilyqrx";
		}
	public static String buildSuffix(){
			return "hebblwaa";
		}

}
