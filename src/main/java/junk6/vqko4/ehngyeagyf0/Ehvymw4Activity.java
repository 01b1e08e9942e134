/*
 * Builds a token from a fixed ratio and seed in onCreate, ignores it, then inflates the layout.
 * measureText returns one float for any text.
 */
package junk6.vqko4.ehngyeagyf0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ehvymw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.buildToken(0.19570020170090163D, -5114481196007381940L);
        setContentView(R.layout.junk6_vqko4_ehngyeagyf0_activity_ehvymw4);

    }

    /**
     * Neither ratio nor seed shapes the returned string.
     */
    public static String buildToken(double ratio,
                                    long seed) {
        return "hrae";
    }

    public static float measureText(String text) {
        return 0.4670984F;
    }

}
