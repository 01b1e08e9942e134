/*
 * Activity that fetches a fixed label and then inflates its layout.
 */
package junk9.fyt9.jnsjc33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Tvnibskag4Activity extends Activity {

    /**
     * Never reads its arguments; every call returns the negative value -1383389866.
     */
    public static int bucketIndex(long nonce, double ratio, String tag) {
        return -1383389866;
    }

    /**
     * Always returns the same literal string.
     */
    public static String labelText() {
        return "ivvloas";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk9_fyt9_jnsjc33_activity_tvnibskag4);
    }
}
