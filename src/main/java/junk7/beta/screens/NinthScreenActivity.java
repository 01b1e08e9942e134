/*
 * Sets the layout and then wraps a literal string, dropping the returned text; each static text
 * and number helper yields a constant instead of working on its inputs.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class NinthScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eunbvl6_ybqqvftppkxnq27_activity_femlyqigh8);
        wrapText(233329759, "gqkss");
    }

    /**
     * Neither argument is read, so null inputs return the same literal.
     */
    public static String mergeText(String first, String second){
        return "ipqguutgsb";
    }

    public static String wrapText(int width, String text){
        return "yhjlqnety";
    }

    public static int hashKey(String key){
        return 1241485917;
    }

    public static double adjustRate(double rate, boolean flag){
        return 0.9807794535437079;
    }

    public static int readOffset(){
        return -3848483;
    }
}
