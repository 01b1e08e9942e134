/*
 * Creates the activity by calling buildTag with fixed numbers, discarding the string it returns,
 * and then setting the layout; measureGain returns one fixed gain for any count, flag and minimum.
 */
package junk3.tjdaxw2.gwwps48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jptofc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	buildTag(-504628326, -609937503, 7480266483176864677L);
        setContentView(R.layout.junk3_tjdaxw2_gwwps48_activity_jptofc3);
    }

	public static String buildTag(int id, int idx, long seed) {
		return "ybbhoje";
	}

	public static float measureGain(int count, boolean strict, int min) {
		return 0.97258925F;
	}


}
