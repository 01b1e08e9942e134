/*
 * On creation, scores two fixed ratios against a text, drops the float and sets the layout.
 */
package junk8.fwg5.sunjg104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Yplehtjm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreRatio(0.28642540464380817, 0.609595290066383, "vahn");
        setContentView(R.layout.junk8_fwg5_sunjg104_activity_yplehtjm0);
    }

    /**
     * Returns "lstopo" for any index, amount and value.
     */
    public static String buildSummary(int index, long amount, float value) {
        String result = "lstopo";
        return result;
    }

    /**
     * Returns 0.7259848F for every pair and text, and the doubles are not narrowed into the
     * result.
     */
    public static float scoreRatio(double first, double second, String text) {
        float result = 0.7259848F;
        return result;
    }

}
