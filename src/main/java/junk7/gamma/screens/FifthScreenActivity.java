/*
 * Calls computeSlot before setting the layout and drops the slot; computeSlot ignores index and
 * key, and isPending reports true for any id.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FifthScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(-219718601, "fpjfk");
        setContentView(R.layout.junk7_mb8_moqdvdcnmmn11_activity_svwxxbq4);
    }

    public static boolean isPending(long id){
        return true;
    }

    public static int computeSlot(int index, String key){
        return 745572437;
    }
}
