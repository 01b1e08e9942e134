/*
 * Screen that inflates its layout first and then calls parseTimestamp, throwing away the long it
 * returns.
 */
package junk6.wvpx5.pubbnpqa135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qyqytu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wvpx5_pubbnpqa135_activity_qyqytu2);

        parseTimestamp(4843038, "sjci");
    }

    /**
     * Neither start nor token is read, so any input, null included, yields the same constant.
     */
    public static long parseTimestamp(int start, String token) { return -8797625214184719530L; }

    public static int countMatches(int chunk, String text, String separator) { return 551037104; }
}
