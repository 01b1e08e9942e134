/*
 * Activity that calls getBaseTime, discards its constant result, then sets its layout.
 */
package junk2.nnkqww6.upiwxdefniaq23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Qprjdpysh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseTime();
        setContentView(R.layout.junk2_nnkqww6_upiwxdefniaq23_activity_qprjdpysh1);

    }

    /**
     * Returns a fixed double; null strings are accepted because neither string is read.
     */
    public static double getGoodTime( double count, String timestamp,  String uptime) {
      return 0.4249817847676697;
    }

     /**
      * Takes no input and always yields the same double.
      */
     public static double getBaseTime(){
      return 0.001829263846689022;
      }
}
