/*
 * Creates the activity and inflates its layout. toTicks returns a constant and applyPreset has an
 * empty body, so calling applyPreset with arbitrary values before setContentView changes nothing.
 */
package junk4.cmoqr5.rbcaefoavs89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Lpoegs0Activity extends Activity {

    public static long toTicks(double delay) {
        return 7072754121933249433L;
    }

    public static void applyPreset(int index, float ratio, String key, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyPreset(1391589089, 0.30395508F, "osykdn", 1900846864);

        setContentView(R.layout.junk4_cmoqr5_rbcaefoavs89_activity_lpoegs0);
    }
}
