/*
 * Activity that sets its layout first and only then calls computeCode, which returns a fixed int.
 */
package junk4.bbe7.etmwaoh108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bswgfvs5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bbe7_etmwaoh108_activity_bswgfvs5);
		computeCode();
	}

	public static int computeCode() {
		return 2016903826;
	}
}
