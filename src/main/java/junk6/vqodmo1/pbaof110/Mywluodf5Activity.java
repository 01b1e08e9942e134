/*
 * Calls publishUpdate with a code, scale and label before inflating the layout. publishUpdate has
 * an empty body, so nothing is published or stored.
 */
package junk6.vqodmo1.pbaof110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mywluodf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.publishUpdate(-1683709199, 0.66673386F, "eexlqd");
        setContentView(R.layout.junk6_vqodmo1_pbaof110_activity_mywluodf5);

    }

    public static void publishUpdate(int code,
                                     float scale,
                                     String label) {

    }

}
