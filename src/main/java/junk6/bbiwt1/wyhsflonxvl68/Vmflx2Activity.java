/*
 * An Android screen that inflates its layout and then calls getBudget, which returns one fixed
 * long for any count and value.
 */
package junk6.bbiwt1.wyhsflonxvl68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vmflx2Activity extends Activity {

    public static long getBudget(int count, float value) {
        return 6655606935613547219L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bbiwt1_wyhsflonxvl68_activity_vmflx2);
        getBudget(1293872613, 0.8539846F);

    }
}
