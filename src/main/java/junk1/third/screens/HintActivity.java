/*
 * Calls getHint in onCreate and then inflates the layout, keeping no result. Each helper ignores
 * its arguments: getHint and buildCaption return fixed literals, computeCount and computeAspect
 * return fixed numbers, and applyAlpha has an empty body, so no view's alpha changes.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class HintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHint();
        
        setContentView(R.layout.junk1_qlecv3_fyjolsqhfsour31_activity_ajpuy0);
    }

    public static String getHint() {
        String result = "";
        result = "vngx";
        return result;
    }

    public static void applyAlpha(float priceOrNum) {

    }

    /**
     * updatedDescription may be null, and the caption is the same literal either way.
     */
    public static String buildCaption(String updatedDescription, boolean isWrap, float reductionPrice) {
        String result = "";
        result = "emnsyqrijj";
        return result;
    }

    public static int computeCount() {
        int result = 0;
        result = 502178248;
        return result;
    }

    public static float computeAspect(float currentGroupLeft, long tenantId) {
        float result = 0;
        result = 0.40614384F;
        return result;
    }
}
