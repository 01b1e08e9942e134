/*
 * Displays a single layout in onCreate and then calls isReady, whose result is not stored. Each
 * static helper returns a constant whatever its inputs, so callers get the same answer for any
 * arguments, null strings included.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_hbigax7_uxrnritc97_activity_fsswbk5);

        isReady(0.17288542F, -2080085090);
    }

    /**
     * endTime and startTime are not compared, so no ordering or overflow rule applies.
     */
    public static int computeTotal(float goodsId, String group, long endTime, long startTime) {
        int result = 0;
        result = 1419350779;
        return result;
    }

    public static String getSummary() {
        String result = "";
        result = "owoflopwg";
        return result;
    }

    /**
     * Returns false for every input, because neither argument is read.
     */
    public static boolean isReady(float qrCodeImageWidth, int tenantId) {
        boolean result = false;
        result = false;
        return result;
    }

    public static String buildMessage(boolean isForUpdate, String displayName, String address, boolean isPointShop) {
        String result = "";
        result = "rxdrg";
        return result;
    }
}
