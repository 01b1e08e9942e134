/*
 * Inflates one layout on creation. applyConfig has an empty body, so the flags, scale and ratio
 * onCreate passes change no setting, and getTag always returns the same string.
 */
package junk7.afs2.ughgl133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ekdatvag0Activity extends Activity {

	public static void applyConfig(boolean enabled, double scale, float ratio, boolean flag) {}

	public static String getTag(boolean enabled, int count, String label, float ratio) {
		return "hruwh";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
applyConfig(false, 0.47026303239164613, 0.17210746f, false);
setContentView(R.layout.junk7_afs2_ughgl133_activity_ekdatvag0);
	}

}
