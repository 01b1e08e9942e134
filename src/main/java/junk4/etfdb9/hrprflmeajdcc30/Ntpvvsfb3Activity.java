/*
 * Calls notifyPing, whose body is empty, before setting the layout. sinceMark returns one negative
 * long for any index, so no call here sends or keeps anything.
 */
package junk4.etfdb9.hrprflmeajdcc30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ntpvvsfb3Activity extends Activity {

    public static long sinceMark(int index) {
        return -8378623376069342439L;
    }

    public static void notifyPing(boolean flag, String label, boolean other) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notifyPing(false, "wmc", true);

        setContentView(R.layout.junk4_etfdb9_hrprflmeajdcc30_activity_ntpvvsfb3);
    }
}
