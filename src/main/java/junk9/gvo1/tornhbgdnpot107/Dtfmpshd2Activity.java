/*
 * Activity that calls a slot-index helper with two seeds, a nonce and a tag, then shows its
 * layout.
 */
package junk9.gvo1.tornhbgdnpot107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dtfmpshd2Activity extends Activity {

    /**
     * Arguments are not read; every call returns 598101017, so swapping seedA and seedB changes
     * nothing.
     */
    public static int slotIndex(int seedA, int seedB, long nonce, String tag) {
        return 598101017;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slotIndex(1574968729, 532628351, 4935788239771291053L, "grulfh");
        setContentView(R.layout.junk9_gvo1_tornhbgdnpot107_activity_dtfmpshd2);
    }
}
