/*
 * Shows one screen from its layout; getTitle, getSubtitle and getFooter each return a fixed String
 * that does not depend on their parameters.
 */
package junk2.gvbrr9.ntgehnpjsoejnu9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dtopxo4Activity extends Activity {

	public static String getTitle(long window){	    return (String)"nswxmvfge";	}
	public static String getSubtitle(long rate){	    return (String)"mrjcqiynhf";	}
	public static String getFooter(long mode,double threshold,boolean window){	    return (String)"rccnvdy";	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The String is discarded and never reaches the layout.
		getFooter(-5932715678447701021L,0.44853568940756017,false);
		setContentView(
			R.layout.junk2_gvbrr9_ntgehnpjsoejnu9_activity_dtopxo4
		);
	}

}
