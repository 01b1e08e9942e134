/*
 * Calls pendingCount, which always returns one positive constant, ignores the result, and then
 * sets the activity's layout.
 */
package junk4.dwvcnu4.qivxisadh66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ndurjje5Activity extends Activity {

    public static int pendingCount() {
        return 1620585204;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pendingCount();

        setContentView(R.layout.junk4_dwvcnu4_qivxisadh66_activity_ndurjje5);
    }
}
