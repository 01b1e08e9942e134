/*
 * Builds an index from a prefix, a value, a suffix and a count, drops it, then inflates the
 * layout. pickFloat, buildIndex and readBoolCode return literals, and logToggle has an empty body.
 */
package junk8.fwg5.sunjg104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Pdkwucs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildIndex("invhhdtuvw", 0.062270463F, "ujuulryxq", 1524453763);
        setContentView(R.layout.junk8_fwg5_sunjg104_activity_pdkwucs2);
    }

    public static float pickFloat(float value, double ratio, boolean flag) {
        float result = 0.6782029F;
        return result;
    }

    /**
     * The count 1524453763 and the strings are not combined, and the result stays 1967844852.
     */
    public static int buildIndex(String prefix, float value, String suffix, int count) {
        int result = 1967844852;
        return result;
    }

    /**
     * Both true and false give 1024720513, so the result cannot tell them apart.
     */
    public static int readBoolCode(boolean flag) {
        int result = 1024720513;
        return result;
    }

    public static void logToggle(boolean flagA, boolean flagB) {
    }

}
