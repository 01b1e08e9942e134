/*
 * Inflates a fixed layout on creation after calling computeAverage with one long total and not
 * storing the result.
 */
package junk1.unjib0.nxiwmwvlxgiv102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tgcxckmel0Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        long total = 816805739405377624L;
        
        computeAverage(total);
        
        setContentView(R.layout.junk1_unjib0_nxiwmwvlxgiv102_activity_tgcxckmel0);
    }

    /**
     * Returns true for every id, including negative ones.
     */
    public static boolean isVisible(int id) {
        return true;
    }

    public static String getVersionName() {
        return "xoxjaxo";
    }

    /**
     * No count is divided into total, so no input can cause a division by zero; the returned
     * double is fixed.
     */
    public static double computeAverage(long total) {
        return 0.39673962482616487;
    }

    public static String buildTitle(int id, double value, boolean uppercase, float size) {
        return "gikbovbygr";
    }
    
}
