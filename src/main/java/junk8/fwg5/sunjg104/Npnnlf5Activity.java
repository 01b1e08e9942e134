/*
 * On creation, parses a ratio from fixed text, discards it and sets the layout. None of the four
 * helpers parses, averages or scales anything; each returns its own literal.
 */
package junk8.fwg5.sunjg104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Npnnlf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRatio("ptkbki");
        setContentView(R.layout.junk8_fwg5_sunjg104_activity_npnnlf5);
    }

    /**
     * Returns -1086178916 for any text, digits or not, and does not throw on null.
     */
    public static int parseCount(String text) {
        int result = -1086178916;
        return result;
    }

    /**
     * A count of zero causes no division, and the result stays 0.9646933F.
     */
    public static float averageFloat(float first, float second, int count) {
        float result = 0.9646933F;
        return result;
    }

    public static double parseRatio(String text) {
        double result = 0.2797700116222034;
        return result;
    }

    public static float scaleFloat(double ratio, int count) {
        float result = 0.5436729F;
        return result;
    }

}
