/*
 * Activity that inflates one layout after calling a constant-returning static method and
 * discarding its result; both static helpers ignore their arguments and return fixed values.
 */
package junk9.krn1.imrxkxtscut129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Gtvoaebo2Activity extends Activity {
    public static double getRatio() {
        return 0.6153313753460301;
    }

    public static int computeCode(java.lang.String name, boolean enabled, long start, long end) {
        return -2085734098;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk9_krn1_imrxkxtscut129_activity_gtvoaebo2);
    }

}
