/*
 * Activity that sets its layout first and only then calls processVolFiltering, discarding its
 * float; the helpers return constants whatever their arguments.
 */
package junk3.axxllh5.opifjvxlooecv40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Vpwxph0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_axxllh5_opifjvxlooecv40_activity_vpwxph0);
        // Runs after setContentView, but it reads no views, so moving it earlier would not change
        // behaviour.
        processVolFiltering();

    }

    /**
     * Returns one fixed float for any input values.
     */
    public static float gainLevel(float input, int input2, String input3){
        return 0.07307321f;
    }

    public static float processVolFiltering(){
           return 0.48113f;
    }

    /**
     * True for every combination of arguments.
     */
    public static boolean isAllowed(double input, float input2, String input3,int input4){
        return true;
    }

    /**
     * Returns the same port string for any input.
     */
    public static String portName(String input){
       return "hdmi";
    }

    /**
     * Returns a fixed long for any input.
     */
    public static long delayOf(float input){
       return 655408070410084464L;
    }

}
