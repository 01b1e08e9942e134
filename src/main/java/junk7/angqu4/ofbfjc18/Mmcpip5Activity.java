/*
 * Shows one fixed layout on creation. getZoom, getLayer and getSubtitle return constants for any
 * count, index or flag, and the getSubtitle result in onCreate is not stored.
 */
package junk7.angqu4.ofbfjc18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mmcpip5Activity extends Activity {

	public static double getZoom(int count, int index) {
		return 0.5522157604257615;
	}

	public static int getLayer(int count, int index, boolean enabled) {
		return 433414330;
	}

	public static String getSubtitle() {
		return "tfin";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
getSubtitle();
setContentView(R.layout.junk7_angqu4_ofbfjc18_activity_mmcpip5);
	}

}
