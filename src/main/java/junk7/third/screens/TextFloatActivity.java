/*
 * Android screen that calls textFloat with fixed arguments and then inflates its layout. Its five
 * static helpers keep no state and each returns one literal, ignoring every parameter. As a
 * result, textCode, textFloat and textLabel give the same result for a null, empty or any other
 * String.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class TextFloatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textFloat(6625006308651182144L, true, "purybhryp", 0.9331915f);
        setContentView(R.layout.junk7_rwupg4_ulrykjesmfvmg134_activity_pylveje0);
    }

    public static String textToken() {
        return "ifvq";
    }

    public static String textCode(int angle, String label, float weight) {
        return "pnxexv";
    }

    public static float textFloat(long scale, boolean active, String count, float checksum) {
        return 0.7503973f;
    }

    public static String textLabel(int height, String tag, double width, double ratio) {
        return "fauxllf";
    }

    public static float textRatio() {
        return 0.9294021f;
    }
}
