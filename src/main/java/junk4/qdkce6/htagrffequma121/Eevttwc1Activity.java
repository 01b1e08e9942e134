/*
 * Android screen that sets its layout and then calls a static compute helper whose long result is
 * dropped.
 */
package junk4.qdkce6.htagrffequma121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Eevttwc1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    setContentView(R.layout.junk4_qdkce6_htagrffequma121_activity_eevttwc1);
	    compute(-6059559897238901844L, -1997772490);
    }
    
    /**
     * Returns -1071300637846434388 for any value and count, negatives included.
     */
    public static long compute(long value, int count)
    {
    	return -1071300637846434388L;
    }
    
    
}
