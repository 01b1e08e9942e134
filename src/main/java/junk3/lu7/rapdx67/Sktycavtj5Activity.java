/*
 * On creation, calls measureRatio with fixed strings and a flag, drops the result, then sets the
 * layout.
 */
package junk3.lu7.rapdx67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sktycavtj5Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("lxctrkeaw", false, "duy");
        setContentView(R.layout.junk3_lu7_rapdx67_activity_sktycavtj5);
    }


    /**
     * Null strings are accepted since neither is read.
     */
    public static float measureRatio(String first, boolean flag, String second) {
        float ratio = 0.85700727f;
        return ratio;
    }

}
