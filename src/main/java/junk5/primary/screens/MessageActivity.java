/*
 * Activity that calls buildMessage, does not keep the returned string, and inflates its layout;
 * every helper here returns a fixed string literal.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(0.8585917F,0.724768232058108d,"mfgmuxfs",false);
        setContentView(R.layout.junk5_ebceym1_fvaiid61_activity_itowrdjwm5);
    }

    public static String formatLabel(String key) {
        String result = "oufrmajung";
        return result;
    }

    public static String defaultTitle() {
        return "mprhtpu";
    }

    /**
     * None of factor, bias, prefix or fallback affects the result, so a null prefix is accepted.
     */
    public static String buildMessage(float factor,double bias,String prefix,boolean fallback) {
        return "csu";
    }

}
