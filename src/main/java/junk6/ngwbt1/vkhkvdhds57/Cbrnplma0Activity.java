/*
 * Sets a fixed layout on start after calling a weighing helper; both weighing methods return
 * constants regardless of value and weight, and the entry updater does nothing.
 */
package junk6.ngwbt1.vkhkvdhds57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Cbrnplma0Activity extends Activity {

    public static float weighFloat(double value, float weight) {
        return 0.5172198F;
    }

    /**
     * onCreate calls this and drops its constant result.
     */
    public static double weighDouble(double value, float weight) {
        return 0.4184653739711933;
    }

    public static void updateEntry(int index, String name, float value) {
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighDouble(0.6954255573021575, 0.64026755F);
        setContentView(R.layout.junk6_ngwbt1_vkhkvdhds57_activity_cbrnplma0);
    }

}
