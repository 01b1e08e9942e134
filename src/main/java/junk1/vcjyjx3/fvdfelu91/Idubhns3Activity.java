/*
 * Calls isEmpty, which always returns false, and then inflates a fixed layout; the boolean is not
 * used.
 */
package junk1.vcjyjx3.fvdfelu91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Idubhns3Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isEmpty();
        
        setContentView(R.layout.junk1_vcjyjx3_fvdfelu91_activity_idubhns3);
    }

    /**
     * Takes no input and has no state to check.
     */
    public static boolean isEmpty() {
        return false;
    }
    
}
