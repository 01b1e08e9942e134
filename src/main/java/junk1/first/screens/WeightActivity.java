/*
 * Calls computeWeight and then sets the content view in onCreate, without storing the computed
 * int. The other static helpers also return constants: isExpired gives false, computeChecksum a
 * fixed int and isVisible true.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(0.20787412F, 1072763165153491806L);
        
        setContentView(R.layout.junk1_hbigax7_uxrnritc97_activity_jbikvat0);
    }

    public static boolean isExpired(long companyId, long tenantId) {
        boolean result = false;
        result = false;
        return result;
    }

    /**
     * The checksum does not depend on score, isDelay or logType, so any inputs give the same int.
     */
    public static int computeChecksum(int score, boolean isDelay, int logType) {
        int result = 0;
        result = 1918392797;
        return result;
    }

    public static int computeWeight(float percentage, long templateId) {
        int result = 0;
        result = -1308068749;
        return result;
    }

    public static boolean isVisible() {
        boolean result = false;
        result = true;
        return result;
    }
}
