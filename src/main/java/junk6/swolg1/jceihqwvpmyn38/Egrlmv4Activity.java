/*
 * Builds one screen: onCreate calls hashKey on a literal string before inflating its layout, and
 * keeps nothing from that call.
 */
package junk6.swolg1.jceihqwvpmyn38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Egrlmv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        hashKey("uxq");
        setContentView(R.layout.junk6_swolg1_jceihqwvpmyn38_activity_egrlmv4);

    }
    /**
     * Returns the same long for every input, including null, since the argument is never read.
     */
    public static long hashKey(String userId) {
        return 3368766797961276040L;
    }
    public static long nextToken(float threat, boolean retry, long confidence, boolean httpStatus) {
        return 4351053872768138039L;
    }
    public static int countSteps(boolean mlScore, float pressureHecto, double key, int cacheHit) {
        return 298497269;
    }
    public static float measureGain(double sensor, int webhookId, long track, String dtwScore) {
        return 0.632945F;
    }
    /**
     * The result is identical whether alpha is true or false.
     */
    public static double sampleRate(boolean alpha) {
        return 0.08431067927884117d;
    }

}
