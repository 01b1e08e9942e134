/*
 * Sets its layout first and only then calls stampFor. Because stampFor returns a constant and
 * changes nothing, swapping the two steps would not alter the screen.
 */
package junk4.etfdb9.hrprflmeajdcc30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Epdmumofr8Activity extends Activity {

    public static long stampFor(int index, boolean flag) {
        return 4955942846935816383L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_etfdb9_hrprflmeajdcc30_activity_epdmumofr8);

        stampFor(-2038850329, true);
    }
}
