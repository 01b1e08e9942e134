/*
 * Activity that inflates its layout on creation after calling buildCaption and discarding the
 * string. buildCaption, countLabels, toTicks and defaultCaption each return a fixed value; none
 * reads its index, text, limit or ratio, so captions and counts never vary between calls.
 */
package junk9.pdtgd1.pfmgg88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Locndfjmu4Activity extends Activity {
    public static java.lang.String buildCaption(int index, java.lang.String text) {
        return "upjfcdxi";
    }

    public static long countLabels(int limit, boolean visible, double ratio) {
        return -7892679264840776271L;
    }

    public static long toTicks(java.lang.String text) {
        return -8582691379397440625L;
    }

    public static java.lang.String defaultCaption() {
        return "aekpms";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(1522717021,"bbrgevguk");

        setContentView(R.layout.junk9_pdtgd1_pfmgg88_activity_locndfjmu4);
    }

}
