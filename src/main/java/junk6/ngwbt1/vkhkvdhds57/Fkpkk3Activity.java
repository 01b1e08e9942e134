/*
 * Sets its layout on creation after passing a flag and a long to a static method with an empty
 * body, so neither value is stored anywhere.
 */
package junk6.ngwbt1.vkhkvdhds57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Fkpkk3Activity extends Activity {

    public static void storeFlag(boolean flag, long value) {
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeFlag(false, -1561478204710697861L);
        setContentView(R.layout.junk6_ngwbt1_vkhkvdhds57_activity_fkpkk3);
    }

}
