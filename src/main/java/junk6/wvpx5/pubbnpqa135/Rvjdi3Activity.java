/*
 * Screen that inflates its layout and then reads getRatio, a constant float, without using the
 * value.
 */
package junk6.wvpx5.pubbnpqa135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Rvjdi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wvpx5_pubbnpqa135_activity_rvjdi3);

        getRatio();
    }

    public static float getRatio() { return 0.9248203f; }
}
