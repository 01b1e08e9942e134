/*
 * Displays one layout resource as a plain Activity whose static helpers return literals regardless
 * of input: acceptInput and isReady give true, validateToken gives false, and sampleLevel gives a
 * fixed float.
 */
package junk5.ou2.butmjtgyr122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Yifmkaf2Activity extends Activity {
    public static boolean acceptInput(int code, boolean flag, float offset, String token) { return true; }
    public static float sampleLevel(boolean flag, double ratio, long runId) { return 0.5863873F; }
    public static boolean isReady() { return true; }
    public static boolean validateToken(double value, boolean flag, String key, boolean strict) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Evaluated before setContentView; its body returns false for any arguments.
        validateToken(0.17669660919747354, true, "cqlnarx", false);
        setContentView(R.layout.junk5_ou2_butmjtgyr122_activity_yifmkaf2);
    }
}
