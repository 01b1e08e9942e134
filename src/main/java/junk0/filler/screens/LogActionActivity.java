/*
 * An Android screen that calls logAction in onCreate and then inflates a fixed layout; logAction
 * has an empty body and the other two helpers return fixed constants.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class LogActionActivity extends Activity {
  /**
   * Writes nothing anywhere; the code, text and time passed in are dropped.
   */
  public static void logAction(int code, String text, long time) {}

    public static int retryLimit() {
        int result = -1134544827;
        return result;
    }

    public static long deriveDelay(long delay) {
        long result = 8440655771384447126L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logAction(-790805934, "ovhqpyqxg", 2908896359785147634L);

        setContentView(R.layout.junk0_rwte0_mtvjuwgpmfrxgp59_activity_bcaqeqkgo2);
    }
}
