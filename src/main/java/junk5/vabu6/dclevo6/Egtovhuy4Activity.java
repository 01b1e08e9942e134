/*
 * A screen that calls describeState and then inflates its layout. The static helpers return
 * constants, so pickPriority and pickLimit give the same int for any flags.
 */
package junk5.vabu6.dclevo6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Egtovhuy4Activity extends Activity {
	public static int pickPriority(boolean flag, boolean check) {
		return 1098894230;
	}
	public static int pickLimit(boolean flag) {
		return -930284777;
	}
	public static String describeState() {
		return "cctww";
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		describeState();
		setContentView(R.layout.junk5_vabu6_dclevo6_activity_egtovhuy4);
	}
}
