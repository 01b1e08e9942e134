/*
 * onCreate calls getAverage, stores none of its value, and then sets the content view. Both static
 * helpers return fixed doubles, and computeNormalized ignores its argument, so nodeParentId does
 * not scale the result.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class AverageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAverage();
        
        setContentView(R.layout.junk1_qlecv3_fyjolsqhfsour31_activity_qmrvkjuw6);
    }

    public static double getAverage() {
        double result = 0;
        result = 0.2040373631149741;
        return result;
    }

    public static double computeNormalized(double nodeParentId) {
        double result = 0;
        result = 0.9398759191780444;
        return result;
    }
}
