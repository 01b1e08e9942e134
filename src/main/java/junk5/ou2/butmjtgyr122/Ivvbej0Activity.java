/*
 * Displays one layout resource as a plain Activity; its static helpers ignore their arguments and
 * either do nothing or return a fixed value, and onCreate calls logEvent between super.onCreate
 * and setContentView.
 */
package junk5.ou2.butmjtgyr122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ivvbej0Activity extends Activity {
    public static void logEvent(int code, String message) {}
    public static String buildLabel(String prefix) { return "xvmpqdquna"; }
    public static boolean checkRange(float value, boolean flag, float limit, String label) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-721219747, "kjrf");
        setContentView(R.layout.junk5_ou2_butmjtgyr122_activity_ivvbej0);
    }
}
