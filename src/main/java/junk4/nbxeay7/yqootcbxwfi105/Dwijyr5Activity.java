/*
 * Android screen that sets its layout first and then calls a static helper whose long result is
 * dropped; its helpers keep no state.
 */
package junk4.nbxeay7.yqootcbxwfi105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dwijyr5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    setContentView(R.layout.junk4_nbxeay7_yqootcbxwfi105_activity_dwijyr5);
	    loadValue("gvttc", 0.6523219067379781, "faecyipb");
    }
    
    /**
     * Returns the same fixed long for any key, value and label, including null strings, since none
     * is read.
     */
    public static long loadValue(String key, double value, String label)
    {
		return -8115271861647486773L;
    }
    
    
    /**
     * Returns false for every index, value and flag.
     */
    public static boolean checkState(int index, float value, boolean flag)
    {
		return false;
    }
    
    
}
