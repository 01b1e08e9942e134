/*
 * Activity that inflates its layout on creation after calling baseUnit and dropping the result. No
 * conversion happens in the helpers: convertScale, convertAmount and baseUnit each return a fixed
 * number whatever unit, value or amount is given.
 */
package junk9.pdtgd1.pfmgg88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Bhlltbs0Activity extends Activity {
    public static float convertScale(java.lang.String unit, float value) {
        return 0.29145092F;
    }

    public static double convertAmount(java.lang.String unit, long amount) {
        return 0.24167634355276346;
    }

    public static int baseUnit() {
        return 575727777;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUnit();

        setContentView(R.layout.junk9_pdtgd1_pfmgg88_activity_bhlltbs0);
    }

}
