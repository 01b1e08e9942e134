/*
 * On creation, calls refreshView, which takes an index, weight and level but does nothing with
 * them, and then sets the activity's layout.
 */
package junk3.rvcmb1.ujdfdintvc116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Biymthjjp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	refreshView(-1428599804, 0.2861074752834015, 0.9820637F);
        setContentView(R.layout.junk3_rvcmb1_ujdfdintvc116_activity_biymthjjp5);
    }

	public static void refreshView(int index, double weight, float level) {
		return;
	}


}
