/*
 * Builds one screen whose onCreate calls readTitle, which returns a fixed string that is dropped,
 * and then inflates the screen's layout.
 */
package junk6.sogsfs9.ccjhpkfaqt7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wamqo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        readTitle();
        setContentView(R.layout.junk6_sogsfs9_ccjhpkfaqt7_activity_wamqo3);

    }
    public static String readTitle() {
        return "gcali";
    }

}
