package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class NameActivity extends Activity {

    /**
     * Takes no input and returns a fixed literal, so every call gives the same string.
     */
    public static String defaultName() {
        return "xbpoaqgp";
    }

    /**
     * All four arguments are ignored.
     */
    public static float weighValue(double ratio, float scale, String name, int count) {
        return 0.9124908F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultName();
        setContentView(R.layout.junk9_jgnso0_yjdrhf34_activity_dttbmwu4);
    }
}
