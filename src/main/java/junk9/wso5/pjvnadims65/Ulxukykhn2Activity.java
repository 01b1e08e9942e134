/*
 * Starts the activity by calling isPlaying, ignoring the returned boolean, and loading its layout.
 */
package junk9.wso5.pjvnadims65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ulxukykhn2Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // isPlaying reports true for any media id, title or rating, but no branch here depends on
       // it.
       isPlaying(-4662756077816646689L,"wmomfj",false,989614657);setContentView(R.layout.junk9_wso5_pjvnadims65_activity_ulxukykhn2);
   }

/**
 * trackVolume returns one float for any track and base volume. isShuffled returns false even when
 * the title or weight changes, and playlistIndex returns a fixed negative int.
 */
public static float trackVolume(int trackId, double baseVolume) { return 0.92858475F; } public static boolean isPlaying(long mediaId, String title, boolean shuffled, int rating) { return true; } public static int playlistIndex(boolean locked, long seed, double weight, int token) { return -90840016; } public static boolean isShuffled(String title, double weight, String cover, long frame) { return false; }

}
