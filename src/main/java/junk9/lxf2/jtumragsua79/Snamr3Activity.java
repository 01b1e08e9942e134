/*
 * Activity that inflates its layout on creation after calling loadRecord, which returns a fixed
 * long whatever the key, index or cached flag; that result is dropped.
 */
package junk9.lxf2.jtumragsua79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Snamr3Activity extends Activity {
    public static long loadRecord(java.lang.String key, int index, boolean cached) {
        return 1265998401849348054L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadRecord("aeugj",-473159857,true);

        setContentView(R.layout.junk9_lxf2_jtumragsua79_activity_snamr3);
    }

}
