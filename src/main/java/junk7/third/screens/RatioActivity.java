/*
 * Android screen that calls ratioFloat with a fixed long before inflating its layout. ratioFloat
 * and ratioLong are stateless and return constants, so a null id passed to ratioLong is never
 * read.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFloat(-1463390332713781660L);
        setContentView(R.layout.junk7_rwupg4_ulrykjesmfvmg134_activity_yeqrgjr5);
    }

    public static float ratioFloat(long index) {
        return 0.33448142f;
    }

    public static long ratioLong(float height, String id) {
        return 333666215436631411L;
    }
}
