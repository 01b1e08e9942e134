/*
 * Inflates a fixed layout on creation after calling computeRatio with three local constants and
 * not storing what it returns.
 */
package junk1.tx7.dbvhpswtr2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Pbftfnnk1Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        long total = 777237104545845791L;
        
        float scale = 0.5536158f;
        
        int count = 2126465290;
        
        computeRatio(total, scale, count);
        
        setContentView(R.layout.junk1_tx7_dbvhpswtr2_activity_pbftfnnk1);
    }

    /**
     * Ignores total, scale and count, so any input, including a count of zero, yields the same
     * double and involves no division.
     */
    public static double computeRatio(long total, float scale, int count) {
        return 0.03316717044304329;
    }
    
}
