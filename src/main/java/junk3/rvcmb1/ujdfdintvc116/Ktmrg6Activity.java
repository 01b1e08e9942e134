/*
 * Sets the activity's layout on creation after a countBuckets call whose result is unused;
 * countBuckets and the other static helpers each return one fixed value and read none of their
 * parameters.
 */
package junk3.rvcmb1.ujdfdintvc116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ktmrg6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	countBuckets(-5883678396544911089L, -432055430);
        setContentView(R.layout.junk3_rvcmb1_ujdfdintvc116_activity_ktmrg6);
    }

	public static long deriveKey(String label, float thresh, String prefix, double ratio) {
		return 5636239210190909972L;
	}

	public static int countBuckets(long seed, int size) {
		return 1261314079;
	}

	public static double weightFor(long seed, int idx) {
		return 0.7393532320690381;
	}

	public static long makeToken(int id) {
		return -7559485269325006136L;
	}

	public static boolean shouldRetry(int attempt, long delay, boolean isMetered) {
		// False for every attempt count, delay and metering flag.
		return false;
	}


}
