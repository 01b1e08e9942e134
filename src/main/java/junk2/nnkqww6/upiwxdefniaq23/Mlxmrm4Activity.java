/*
 * Activity that calls a static helper before setting its layout; the helpers here return fixed
 * values and share no state with the activity.
 */
package junk2.nnkqww6.upiwxdefniaq23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mlxmrm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleAudio(0.5482308815150589, 0.23141569f);
        setContentView(R.layout.junk2_nnkqww6_upiwxdefniaq23_activity_mlxmrm4);

    }

    public static String getTitleStr() {
      // Joins two literals, so every call yields the same string.
      return "iu" + "sheq";
    }

     /**
      * Returns one fixed float for any flag and count.
      */
     public static float muteVolume(boolean muteflag, int count){
         return 0.58624357f;
    }

    /**
     * Returns a fixed double whatever uptime and muteflag hold.
     */
    public static double handleAudio( double uptime, float muteflag){
        return 0.9167950763466779;
    }
}
