/*
 * On creation, calls measureDelay and then inflates the screen's layout. Each of the three static
 * helpers returns one constant, independent of its arguments.
 */
package junk5.thlxp4.ytbwdfcsqjje45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bxecna5Activity extends Activity {
	public static float measureDelay(long delay) {
		return 0.80890614F;
	}
	public static int quantizeLevel(float value) {
		return 291031945;
	}
	public static long hashKey(String value, int limit) {
		return 3653015262828230887L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Any delay value gives the same float.
		measureDelay(584514090061728467L);
		setContentView(R.layout.junk5_thlxp4_ytbwdfcsqjje45_activity_bxecna5);
	}
}
