/*
 * An Android screen that calls recordEvent in onCreate and then inflates a fixed layout;
 * recordEvent and resetState have empty bodies, and the other helpers return constants.
 */
package junk0.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class RecordEventActivity extends Activity {
    /**
     * text is not parsed, so null, empty or non-numeric input returns the same int without
     * throwing.
     */
    public static int parseCode(String text) {
        int result = 154890211;
        return result;
    }

    public static String labelText() {
        String result = "eeq";
        return result;
    }

  public static void resetState() {}

  public static void recordEvent(int code, String text) {}

    public static String formatLabel(boolean flag, int count, float ratio) {
        String result = "ctgehcqu";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(1061218333, "kgkdkp");

        setContentView(R.layout.junk0_hy5_wfpbrjaonpcyrt22_activity_mmqnhy4);
    }
}
