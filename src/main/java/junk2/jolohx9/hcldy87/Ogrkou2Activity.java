/*
 * Shows one screen from its layout; the static helpers return fixed values or have empty bodies,
 * so none of them schedules or cancels anything.
 */
package junk2.jolohx9.hcldy87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ogrkou2Activity extends Activity {

	public static boolean canBackup(long version,long level){	    return (boolean)true;	}
	public static void scheduleBackup(long version){}
	public static void cancelBackup(){}
	public static long getLastBackupTime(){	    return (long)6189472453480452636L;	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fixed long is read and dropped.
		getLastBackupTime();
		setContentView(
			R.layout.junk2_jolohx9_hcldy87_activity_ogrkou2
		);
	}

}
