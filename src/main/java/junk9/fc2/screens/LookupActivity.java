/*
 * Calls a static name lookup and then sets one fixed layout on creation; the lookup returns one
 * string for any index, negative ones included.
 */
package junk9.fc2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class LookupActivity extends Activity {
        public static String lookupName(int index) {
        return "bipoo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupName(-1526861143);
        setContentView(R.layout.junk9_fc2_kuehsrgjwndso112_activity_mytqt4);
    }
}
