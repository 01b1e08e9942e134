/*
 * Shows one screen from its layout, then calls applyVolume, whose body is empty, so running it
 * after setContentView has no effect.
 */
package junk2.jolohx9.hcldy87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Iynakjk1Activity extends Activity {

	public static void applyVolume(long offset,float rate){}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(
			R.layout.junk2_jolohx9_hcldy87_activity_iynakjk1
		);
		applyVolume(2778119093073383836L,0.68733275F);
	}

}
