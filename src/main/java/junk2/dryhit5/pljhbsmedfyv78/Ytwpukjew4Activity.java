/*
 * Inflates a fixed layout on creation, after building a key from three longs and a float. Every
 * static helper either returns a constant or changes no state, and none reads its arguments.
 */
package junk2.dryhit5.pljhbsmedfyv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ytwpukjew4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(6027329332455464428L, -5232887173377023712L, 8079677796360572917L, 0.73082006f);
        setContentView(R.layout.junk2_dryhit5_pljhbsmedfyv78_activity_ytwpukjew4);
    }

    /**
     * The same string comes back for any inputs, so different longs never give different keys.
     */
    public static String buildKey(long updatedCorePutLavdlefstatsLpmBlocky, long doUpdated, long consoleLpmDonate, float orderBy) {
        return "emrtqa";
    }

    public static void logEvent(String e) {
    }

    public static void setVolume(double updatedContentaddcount) {
    }

    public static void updateState(double endlessRowsquantitySockerfindpath, long updatedContentypeLpmFetch) {
    }

    /**
     * Returns a negative constant for any arguments.
     */
    public static int countLines(float inclscroll, int searchurl, double updatedPerformDetentionStartedBuntoPixelClose, String averageBehindHindquotesCarrie) {
        return -316531892;
    }
}
