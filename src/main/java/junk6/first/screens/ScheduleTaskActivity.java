/*
 * Inflates its layout first, then calls scheduleTask, whose body is empty, so the delay argument
 * has no effect. startOffsetMs returns the same long on every call.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ScheduleTaskActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_klhfr5_jaytaolcaga53_activity_uveqoiunw4);
		scheduleTask(2145185278);
	}

	public static long startOffsetMs() {
		return 5174333717022818801L;
	}

	public static void scheduleTask(int delay) {
	}
}
