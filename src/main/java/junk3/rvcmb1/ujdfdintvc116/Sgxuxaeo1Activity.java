/*
 * Sets the activity's layout on creation after calling isConnected, which returns true without
 * checking anything and whose result is dropped.
 */
package junk3.rvcmb1.ujdfdintvc116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sgxuxaeo1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	isConnected();
        setContentView(R.layout.junk3_rvcmb1_ujdfdintvc116_activity_sgxuxaeo1);
    }

    public static boolean isConnected() {
	return true;
}

}
