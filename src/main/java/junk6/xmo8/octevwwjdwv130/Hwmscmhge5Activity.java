/*
 * Shows its layout when created. getStamp and getCode return constants and hold no state, so
 * calling getStamp first does not affect what is inflated.
 */
package junk6.xmo8.octevwwjdwv130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hwmscmhge5Activity extends Activity {

	public static long getStamp() {
		return 4025635206436867040L;
	}

	public static int getCode(int count, String label, float ratio) {
		return -530761307;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
getStamp();
setContentView(R.layout.junk6_xmo8_octevwwjdwv130_activity_hwmscmhge5);
	}

}
