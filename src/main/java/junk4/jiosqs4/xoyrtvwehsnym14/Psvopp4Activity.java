/*
 * Activity that inflates its layout first and then calls lookupTimeout. lookupTimeout returns the
 * same long whatever key or fallback is passed, so its result does not depend on either argument.
 */
package junk4.jiosqs4.xoyrtvwehsnym14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Psvopp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jiosqs4_xoyrtvwehsnym14_activity_psvopp4);
        lookupTimeout("dmypor", -5207198273037167422L);
    }

    public static long lookupTimeout(String key, long fallback) {
        return -5056502586448663634L;
    }
}
