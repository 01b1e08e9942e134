package junk6.fse8.rxdiyr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jhquxyd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fse8_rxdiyr99_activity_jhquxyd3);
        countSteps(0.20281643F);
    }

    /**
     * Returns the same int for any factor, including NaN.
     */
    public static int countSteps(float factor) {
        return 1812635523;
    }
}
