/*
 * Sets one layout on creation after passing a fixed offset to applyOffset, whose body is empty.
 * readWeight returns a constant.
 */
package junk8.elmqc0.mdpuhh74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jtpgackul6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is not used, so placing this before or after setContentView has no effect.
        applyOffset(-769486854);
        setContentView(R.layout.junk8_elmqc0_mdpuhh74_activity_jtpgackul6);
    }

    public static void applyOffset(int offset) {
    }

    public static double readWeight() {
        double result = 0.7317628052113445;
        return result;
    }

}
