/*
 * Screen that asks defaultTitle for its title on creation, then inflates its layout; defaultTitle
 * and labelText each return their own fixed string, never null.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();
        setContentView(R.layout.junk1_da2_ljxsovqd76_activity_dqsrwrd1);
    }

    public static String defaultTitle() {

        return "qpsglrjgg";
    }

    public static String labelText() {

        return "rjpanuim";
    }

}
