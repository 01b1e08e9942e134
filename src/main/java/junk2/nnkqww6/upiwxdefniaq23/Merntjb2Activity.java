/*
 * Activity that sets its layout and then calls a static helper with a literal integer, ignoring
 * what it returns; the other static methods also return fixed constants.
 */
package junk2.nnkqww6.upiwxdefniaq23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Merntjb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nnkqww6_upiwxdefniaq23_activity_merntjb2);

        doWork(427278560);

    }

    /**
     * Returns the same int for any key, index or pair of longs, a null key included, because no
     * argument is read.
     */
    public static int resolveCode(String key, int index, long first, long second) {
        return 763629858;
    }

    public static int defaultCode() {
        return 183197457;
    }

    public static float doWork(int in){
        return 0.40589482f;
    }
}
