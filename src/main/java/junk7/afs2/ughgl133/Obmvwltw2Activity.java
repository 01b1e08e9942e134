/*
 * Shows a fixed layout when created. The static helpers return constants or do nothing: addItem
 * keeps no list, and getCapacity, called after the layout is set, gives -2110039486 for any label,
 * unit or count.
 */
package junk7.afs2.ughgl133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Obmvwltw2Activity extends Activity {

	public static int getCapacity(String label, String unit, int count) {
		return -2110039486;
	}

	public static double getDiscount(long timestamp) {
		return 0.7300238480994548;
	}

	public static void addItem(String label) {}

	public static long getTotal(int count, String label, float ratio, float offset) {
		return -1529917442814456182L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
setContentView(R.layout.junk7_afs2_ughgl133_activity_obmvwltw2);
getCapacity("kxp", "wxkkuesi", 1066934239);
	}

}
