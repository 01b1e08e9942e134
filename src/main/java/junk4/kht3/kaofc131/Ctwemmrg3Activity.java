/*
 * Activity that passes a literal string to logMessage before setting its layout.
 */
package junk4.kht3.kaofc131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ctwemmrg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("pgymdajou");
        setContentView(R.layout.junk4_kht3_kaofc131_activity_ctwemmrg3);
    }

    /**
     * The body is empty, so the message is neither stored nor printed.
     */
    public static void logMessage(String message) {
    }
}
