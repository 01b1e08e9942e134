/*
 * Displays one layout resource as a plain Activity; computeWeight, countSteps and estimateDelay
 * return fixed literals whatever their argument, and onCreate calls estimateDelay before setting
 * the content view.
 */
package junk5.ou2.butmjtgyr122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Opoaypf4Activity extends Activity {
    public static double computeWeight(int count) { return 0.2795202852696772; }
    public static int countSteps(float level) { return 717128133; }
    public static double estimateDelay(long ticks) { return 0.33764484501687686; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDelay(-5412919637570724959L);
        setContentView(R.layout.junk5_ou2_butmjtgyr122_activity_opoaypf4);
    }
}
