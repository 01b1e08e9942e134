/*
 * Sets its layout on creation and then passes a flag, code and two strings to a static method with
 * an empty body, so nothing is shown beyond the layout.
 */
package junk6.msc8.ygooex44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Usfxm5Activity extends Activity {
    public static void showMessage(boolean flag, int code, String title, String text) {
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_msc8_ygooex44_activity_usfxm5);
        showMessage(false, 150708, "wkyouc", "aqurnd");
    }
}
