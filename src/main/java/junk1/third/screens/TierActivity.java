/*
 * Inflates its layout in onCreate and calls no helper. The static checks isQualified, isEarned and
 * isUnlocked return false for every input, while computeBonus and computeTier return fixed
 * numbers, so the arguments passed never affect a tier or bonus.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class TierActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_qlecv3_fyjolsqhfsour31_activity_nchpduk3);
    }

    public static boolean isQualified(long sourceID, double snapUpConfigId, String requestTime, double sendCount) {
        boolean result = false;
        result = false;
        return result;
    }

    public static float computeBonus(float scale, boolean isShow, double fontSize, float xScale) {
        float result = 0;
        result = 0.016906261F;
        return result;
    }

    /**
     * Returns the same tier for any countInDB, zero and negative counts included.
     */
    public static int computeTier(int countInDB) {
        int result = 0;
        result = 2000857309;
        return result;
    }

    public static boolean isEarned(double displayPrice, String exchangeGoodsId) {
        boolean result = false;
        result = false;
        return result;
    }

    public static boolean isUnlocked(int nodeType, long localImgPath, int buyPrice, long sortOrder) {
        boolean result = false;
        result = false;
        return result;
    }
}
