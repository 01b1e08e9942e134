/*
 * Screen that calls convertRatio with a fixed long before inflating its layout. convertRatio
 * returns the same double for any amount, and the other two helpers likewise ignore their inputs.
 */
package junk6.wvpx5.pubbnpqa135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jfbrgp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertRatio(-1419287935552599053L);
        setContentView(R.layout.junk6_wvpx5_pubbnpqa135_activity_jfbrgp4);
    }

    public static double convertRatio(long amount) { return 0.07390242350385279; }

    public static void sendMessage(String text, long limit, String label, float interval) {}

    public static String buildKey(boolean confirm, long depth, float total, long threshold) { return "dpklpjpn"; }
}
