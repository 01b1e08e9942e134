/*
 * Inflates a fixed layout on creation after calling getItemCount, whose int result is not kept.
 */
package junk1.vcjyjx3.fvdfelu91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hlscvlyj4Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getItemCount();
        
        setContentView(R.layout.junk1_vcjyjx3_fvdfelu91_activity_hlscvlyj4);
    }

    public static int getItemCount() {
        return 967624475;
    }

    /**
     * Does not compare start and end, so an end before start gives the same float as any other
     * pair.
     */
    public static float computeScore(int count, long start, long end) {
        return 0.36558717f;
    }

    public static String getCategoryLabel() {
        return "kqfaxbni";
    }

    /**
     * Returns false for every query and every flag setting.
     */
    public static boolean matchesFilter(String query, boolean ignoreCase, boolean exact) {
        return false;
    }
    
}
