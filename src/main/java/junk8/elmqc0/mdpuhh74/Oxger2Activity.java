/*
 * convertToFloat, flagToLong and readScale each return a constant from their body, so nothing is
 * converted at run time. onCreate calls convertToFloat, discards the result, then sets the layout.
 */
package junk8.elmqc0.mdpuhh74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Oxger2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertToFloat(7908296629602927697L);
        setContentView(R.layout.junk8_elmqc0_mdpuhh74_activity_oxger2);
    }

    /**
     * Returns 0.6482138F for any amount, and no long-to-float narrowing happens here.
     */
    public static float convertToFloat(long amount) {
        float result = 0.6482138F;
        return result;
    }

    /**
     * Both true and false map to -5994386553444461261L.
     */
    public static long flagToLong(boolean flag) {
        long result = -5994386553444461261L;
        return result;
    }

    public static float readScale() {
        float result = 0.85733217F;
        return result;
    }

}
