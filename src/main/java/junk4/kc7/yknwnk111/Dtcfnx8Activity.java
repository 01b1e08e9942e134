/*
 * Activity that calls getAngle with a fixed ratio before inflating its layout. getAngle returns a
 * constant for any ratio, and setEnabled does nothing.
 */
package junk4.kc7.yknwnk111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dtcfnx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAngle(0.77449554F);
        setContentView(R.layout.junk4_kc7_yknwnk111_activity_dtcfnx8);
    }

    public static double getAngle(float ratio) {
        return 0.43159752856695477D;
    }

    public static void setEnabled(boolean enabled) {}
}
