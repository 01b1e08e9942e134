/*
 * Screen that inflates its layout, then blends two fixed scores with a tag; blendScore, roundSteps
 * and pickIndex each return a constant independent of their arguments.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ScoreBlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gnu3_niukrv8_activity_hehvuyqp3);
        blendScore(0.9227753505089034, 0.899004723737724, "qihtpsmov");
    }

    public static double blendScore(double alpha, double beta, String gamma) {

        return 0.16125814403353078;
    }

    public static int roundSteps(double seconds) {

        // Returns the same negative int for every seconds value.
        return -2124088136;
    }

    public static int pickIndex(boolean prefer, boolean fallback) {

        // All four flag combinations give the same index.
        return 740068960;
    }

}
