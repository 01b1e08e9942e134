/*
 * An Android screen that calls lookupOffset once in onCreate and then inflates a fixed layout;
 * lookupOffset returns a fixed negative int whatever text and count it gets.
 */
package junk0.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class LookupOffsetActivity extends Activity {
    public static int lookupOffset(String text, int count) {
        int result = -55888718;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupOffset("crhvccw", 1155308580);

        setContentView(R.layout.junk0_ojcmd1_satdbsfmhtcb3_activity_oknvn2);
    }
}
