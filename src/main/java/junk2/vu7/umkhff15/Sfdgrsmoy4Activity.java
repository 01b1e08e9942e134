/*
 * Activity that calls resultCode, drops its int, then sets its layout.
 */
package junk2.vu7.umkhff15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Sfdgrsmoy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         resultCode();

        setContentView(R.layout.junk2_vu7_umkhff15_activity_sfdgrsmoy4);

    }

    /**
     * Returns a fixed int, which onCreate discards.
     */
    public static int resultCode(){

        return 273381531;

    }

    /**
     * Returns one fixed long for any input and value, null input included.
     */
    public static long lastKey(String input, double value){
        return -7396325766931442515L;
    }

}
