/*
 * Shows a fixed layout when the activity starts. Before that, it passes four local constants to a
 * static helper whose body is empty, so the screen's content comes only from the inflated layout
 * resource.
 */
package junk1.tx7.dbvhpswtr2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ftfifnla0Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        double widthRatio = 0.8818693003665962;
        
        double heightRatio = 0.12286634216874981;
        
        boolean visible = true;
        
        String label = "rmoaijn";
        
        setupBanner(widthRatio, heightRatio, visible, label);
        
        setContentView(R.layout.junk1_tx7_dbvhpswtr2_activity_ftfifnla0);
    }

    /**
     * Does nothing with any of its arguments; nothing is stored or drawn.
     */
    public static void setupBanner(double widthRatio, double heightRatio, boolean visible, String label) {
    }

    public static float getScaleFactor() {
        return 0.34190935F;
    }
    
}
