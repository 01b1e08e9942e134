/*
 * Inflates its own layout on creation. getTimeout always returns -887988717, so calling it before
 * setContentView has no effect on the screen.
 */
package junk6.xmo8.octevwwjdwv130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cynssna3Activity extends Activity {

	public static int getTimeout() {
		return -887988717;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
getTimeout();
setContentView(R.layout.junk6_xmo8_octevwwjdwv130_activity_cynssna3);
	}

}
