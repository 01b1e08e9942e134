/*
 * Activity that calls emitEvent with a literal long and two strings before setting its layout.
 */
package junk3.axxllh5.opifjvxlooecv40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ypvemix3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emitEvent(4458428784887880253L, "nauewd", "obuieptou");

        setContentView(R.layout.junk3_axxllh5_opifjvxlooecv40_activity_ypvemix3);

    }

     /**
      * Returns one fixed int for any input.
      */
     public  static int codeFor(int input){
            return 1827579435;
    }

    /**
     * Empty body, so no event leaves this method and its arguments are dropped.
     */
    public static void emitEvent(long input2, String input3, String input4){}

}
