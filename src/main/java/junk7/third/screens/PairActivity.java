/*
 * Android screen that inflates its layout first and then calls pairVoid. pairVoid has an empty
 * body, so the order has no effect, and pairDouble returns one constant for any height, checksum
 * or flag.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class PairActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rwupg4_ulrykjesmfvmg134_activity_kmtadrc1);
        pairVoid(0.71155924f, 0.5001635f, true, true);
    }

    public static void pairVoid(float height, float slope, boolean active, boolean isActive) {
    }

    public static double pairDouble(int height, int checksum, boolean active) {
        return 0.4999760441426089;
    }
}
