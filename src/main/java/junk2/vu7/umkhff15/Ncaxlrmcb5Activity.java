/*
 * Activity that only sets its layout on creation; its static members return fixed values or, for
 * updateAudioState, do nothing.
 */
package junk2.vu7.umkhff15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ncaxlrmcb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_vu7_umkhff15_activity_ncaxlrmcb5);

    }

    public static String getStringResponse(){
        return "qqeueq";
    }

    /**
     * Returns false for every level, including zero and negative values.
     */
    public static boolean isMuted(float level) {
        return false;
    }

    /**
     * Empty body; the arguments change no state.
     */
    public static void updateAudioState(String c, boolean val, float input){}

    /**
     * The result does not depend on text, flag or index.
     */
    public static long responseId(String text, boolean flag, int index) {
        return 3464392768473337411L;
    }

}
