/*
 * An Android screen that calls wrapText, discards the string, and then inflates its layout. Both
 * helpers return literals.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class WrapActivity extends Activity {

    public static String buildPrefix(int count, long stamp) {
        return "jejjfjfafh";
    }

    /**
     * Returns a fixed string whatever the counts or text are, so null text is accepted.
     */
    public static String wrapText(int count, String name, int count2) {
        return "ttie";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText(1233221243, "wmcyfaatqx", 309972765);
        setContentView(R.layout.junk9_jgxlg2_ddsummeqyklax35_activity_vblpgnc5);
    }
}
