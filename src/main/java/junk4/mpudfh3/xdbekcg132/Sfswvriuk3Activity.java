/*
 * Activity that calls isRunning and ignores the answer before setting its layout.
 */
package junk4.mpudfh3.xdbekcg132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sfswvriuk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning();
        setContentView(R.layout.junk4_mpudfh3_xdbekcg132_activity_sfswvriuk3);
    }

    /**
     * Always true, while isFinished below is always false; neither tracks any state.
     */
    public static boolean isRunning() {
        return true;
    }

    /**
     * Empty, as is saveNote, so the split data and the note are not recorded.
     */
    public static void logSplit(double ratio, int count, String label, long ticks) {
    }

    public static void saveNote(double ratio, String note) {
    }

    public static double averagePace(long ticks) {
        return 0.3097679874951006;
    }

    public static boolean isFinished() {
        return false;
    }
}
