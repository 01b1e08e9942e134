/*
 * Sets its layout in onCreate and does nothing else at startup. Neither static check reads its
 * arguments: isAllowed always yields false and isActive always yields true.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_hbigax7_uxrnritc97_activity_leeyfethr2);
    }

    public static boolean isAllowed(boolean isSuccess, int activityId) {
        boolean result = false;
        result = false;
        return result;
    }

    public static boolean isActive(boolean isVisible) {
        boolean result = false;
        result = true;
        return result;
    }
}
