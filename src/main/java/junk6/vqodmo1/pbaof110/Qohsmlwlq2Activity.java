/*
 * Calls evaluateScore with a seed, label and two longs before inflating the layout, then discards
 * the float it returns.
 */
package junk6.vqodmo1.pbaof110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qohsmlwlq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.evaluateScore(5508788022062160816L, "ivjpehbmhp", 8224834585557525103L, 7894923510418568379L);
        setContentView(R.layout.junk6_vqodmo1_pbaof110_activity_qohsmlwlq2);

    }

    /**
     * None of the four arguments is read, so the score is one constant.
     */
    public static float evaluateScore(long seed,
                                      String label,
                                      long first,
                                      long second) {
        return 0.67174894F;
    }

}
