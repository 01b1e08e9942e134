/*
 * Activity that calls reset, whose body is empty, and then inflates its one layout.
 */
package junk4.kc7.yknwnk111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Hjaoeqmm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk4_kc7_yknwnk111_activity_hjaoeqmm0);
    }

    public static void reset() {}
}
