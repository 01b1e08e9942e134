/*
 * An Android screen that inflates a fixed layout in onCreate and then calls describeStep, which
 * returns a fixed string for any step and ratio.
 */
package junk0.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class DescribeStepActivity extends Activity {
    public static String describeStep(int step, float ratio) {
        String result = "flfdpqf";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ojcmd1_satdbsfmhtcb3_activity_wlnuvqn0);
        describeStep(805285039, 0.017649472F);
    }
}
