/*
 * On creation, calls isOpen and discards its answer, then shows its layout. isOpen is true for
 * every index, countPending returns one negative constant and labelFor one fixed string, and none
 * of them reads its parameters.
 */
package junk4.dwvcnu4.qivxisadh66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Dlfftd2Activity extends Activity {

    public static boolean isOpen(int index) {
        return true;
    }

    public static int countPending(long stamp, String key, long delay) {
        return -1587707120;
    }

    public static String labelFor(double ratio) {
        return "nqak";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isOpen(-592244522);

        setContentView(R.layout.junk4_dwvcnu4_qivxisadh66_activity_dlfftd2);
    }
}
