/*
 * Android screen that calls codeText with a fixed float and int before inflating its layout.
 * codeText returns the same string for any slope or value.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class CodeTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeText(0.9684672f, 633498705);
        setContentView(R.layout.junk7_rwupg4_ulrykjesmfvmg134_activity_tpxkbhohr4);
    }

    public static String codeText(float slope, int value) {
        return "rjecmr";
    }
}
