/*
 * Builds one screen: onCreate calls recordMetric, which records nothing since its body is empty,
 * then inflates its layout. countActive returns a constant and setActive keeps no state.
 */
package junk6.tg8.oljhcabfiwqfyb5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Raagghef0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        recordMetric("lsnnvy", 0.8681326F);
        setContentView(R.layout.junk6_tg8_oljhcabfiwqfyb5_activity_raagghef0);

    }
    public static void recordMetric(String noiseDb, float gyroX) {

    }
    public static int countActive(boolean enabled) {
        return 2024909221;
    }
    public static void setActive(boolean active) {

    }

}
