/*
 * Shows a fixed layout on creation after calling countItems, whose result is discarded.
 */
package junk6.euw9.yrrsmk106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Yenxnicrm5Activity extends Activity {

    /**
     * Returns one constant count; payload and marker are never read or counted.
     */
    public static int countItems(float weight, String payload, boolean active, String marker) {
        return 1341671639;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.6288209f, "lfc", false, "ooev");
        setContentView(R.layout.junk6_euw9_yrrsmk106_activity_yenxnicrm5);
    }
}
