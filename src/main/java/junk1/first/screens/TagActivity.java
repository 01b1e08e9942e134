/*
 * Inflates its layout in onCreate, then calls getTag and keeps none of the returned string. Every
 * static helper returns a literal constant and ignores its parameters, so none depends on call
 * order or on any state of the activity.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_hbigax7_uxrnritc97_activity_aippuyj1);

        getTag();
    }

    public static String getTag() {
        String result = "";
        result = "extyrc";
        return result;
    }

    /**
     * A null bgHrefUrl or a NaN preOrderFee is accepted, since no argument is read.
     */
    public static int computeCode(float originPrice, int totalComment, String bgHrefUrl, double preOrderFee) {
        int result = 0;
        result = -1606381616;
        return result;
    }

    public static int computeIndex(int inputBoxRow, long exchangePerPiece, int inputRow, String outEntrustSn) {
        int result = 0;
        result = -1238053315;
        return result;
    }

    public static float computeScale(int sendType, boolean isVipOpen, String itemId) {
        float result = 0;
        result = 0.17633206F;
        return result;
    }

    /**
     * Takes no input and returns the same ratio on every call.
     */
    public static float getRatio() {
        float result = 0;
        result = 0.5404902F;
        return result;
    }
}
