/*
 * Activity that calls indexOf with literal arguments, ignores the int it returns, and then sets
 * its layout.
 */
package junk3.axxllh5.opifjvxlooecv40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ydfsv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         indexOf("ugcv", 549366251, "bnm");

        setContentView(R.layout.junk3_axxllh5_opifjvxlooecv40_activity_ydfsv4);
    }

    /**
     * Returns a fixed negative int; tag, count and key are not read, so null strings are accepted.
     */
    public static int indexOf(String tag, int count, String key){
       return -161027399;


    }

}
