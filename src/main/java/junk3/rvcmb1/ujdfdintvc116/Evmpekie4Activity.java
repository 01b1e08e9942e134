/*
 * On creation, calls storeSnapshot, which stores nothing, then sets the layout; sampleRate returns
 * a fixed rate and is not called in this class.
 */
package junk3.rvcmb1.ujdfdintvc116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Evmpekie4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeSnapshot(-293698087, false, 6899921480518182310L);
        setContentView(R.layout.junk3_rvcmb1_ujdfdintvc116_activity_evmpekie4);
    }

    public static void storeSnapshot(int index, boolean flag, long stamp) {
	return;
}

	public static double sampleRate() {
		return 0.5136691501443476;
	}


}
