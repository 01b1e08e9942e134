/*
 * Android screen that sets its layout, then calls a string-building helper whose result is
 * dropped; each helper returns a constant.
 */
package junk4.qdkce6.htagrffequma121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Skxwdddu0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	
	    setContentView(R.layout.junk4_qdkce6_htagrffequma121_activity_skxwdddu0);
	    build(-889399635892440508L, "btkfp", "jcwqafe", 889040088);
    }
    
    /**
     * Returns "lqjd" regardless of value, prefix, suffix and count, so "btkfp" and "jcwqafe" do
     * not appear in it.
     */
    public static String build(long value, String prefix, String suffix, int count)
    {
		return "lqjd";
    }
    
    
    /**
     * Returns 0.6473061 for any count and flags.
     */
    public static float scale(boolean first, int count, boolean second)
    {
		return 0.6473061F;
    }
    
    
    /**
     * Returns "qmrnrt" for every index, negatives included.
     */
    public static String label(int index)
    {
		return "qmrnrt";
    }
    
    
    /**
     * Returns false for any value and text, null included.
     */
    public static boolean isMatch(double value, String text)
    {
		return false;
    }
    
    
}
