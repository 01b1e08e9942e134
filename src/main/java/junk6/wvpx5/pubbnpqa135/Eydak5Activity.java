/*
 * Screen that inflates its layout and then calls getHeading, discarding the returned string. Every
 * static helper returns a fixed value whatever it is passed.
 */
package junk6.wvpx5.pubbnpqa135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Eydak5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wvpx5_pubbnpqa135_activity_eydak5);

        // The result is dropped, so this call leaves the screen exactly as setContentView built
        // it.
        getHeading();
    }

    public static String formatLabel(double threshold, int limit, float percent) { return "okgn"; }

    public static String getHeading() { return "fqnfn"; }

    public static float scaleValue(long expected, float offset) { return 0.7383309f; }

    public static long measureDelay(double scale, int tolerance) { return -4578546312412099640L; }
}
