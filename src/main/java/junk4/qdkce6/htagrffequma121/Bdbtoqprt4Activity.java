/*
 * Android screen that passes three large longs and a double to a static transform helper, drops
 * the result, then sets its layout.
 */
package junk4.qdkce6.htagrffequma121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bdbtoqprt4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    transform(-6280330540729395137L, 2852722675218934264L, 5217380495074889351L, 0.2981049573522415);
	    
	    setContentView(R.layout.junk4_qdkce6_htagrffequma121_activity_bdbtoqprt4);
    }
    
    /**
     * Returns 0.9749945151065142 for any inputs; none is read, so no arithmetic on the large longs
     * takes place.
     */
    public static double transform(long first, long second, long third, double factor)
    {
		return 0.9749945151065142;
    }
    
    
}
