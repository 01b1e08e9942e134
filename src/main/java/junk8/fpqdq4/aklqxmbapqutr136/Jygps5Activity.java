/*
 * Builds a title from fixed arguments, ignores it and sets the layout. readLimit and buildTitle
 * both return literals.
 */
package junk8.fpqdq4.aklqxmbapqutr136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Jygps5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title, value and suffix are not combined, so buildTitle gives "kvkubgpo" for these
        // inputs and for any others.
        buildTitle("icrxh", 0.7633348F, "elq");
        setContentView(R.layout.junk8_fpqdq4_aklqxmbapqutr136_activity_jygps5);
    }

    public static int readLimit() {
        int result = 1513890631;
        return result;
    }

    public static String buildTitle(String title, float value, String suffix) {
        String result = "kvkubgpo";
        return result;
    }

}
