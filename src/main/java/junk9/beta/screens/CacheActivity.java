/*
 * An Android screen that inflates its layout and then calls refreshCache. The class keeps no
 * fields and refreshCache has an empty body, so the call changes no state.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class CacheActivity extends Activity {

    /**
     * Returns a fixed negative long whatever the two counts or the ratio are.
     */
    public static long countItems(int count, double ratio, int count2) {
        return -8408971018502339490L;
    }

    /**
     * Returns the same float for any flag, scale, count or stamp.
     */
    public static float measureWeight(boolean enabled, float scale, int count, long stamp) {
        return 0.8915714F;
    }

    public static void refreshCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jgnso0_yjdrhf34_activity_msllps1);
        refreshCache();
    }
}
