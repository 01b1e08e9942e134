/*
 * Shows one fixed layout on creation; compareScore and packRecordId each return a constant no
 * matter what strings or numbers they receive.
 */
package junk5.bjh7.atgpub138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Kseelmsn5Activity extends Activity {

    public static double compareScore(String input, String style) {
        return 0.35899785748437707;
    }

    public static long packRecordId(String prefix, double scale, int slot, int attempts) {
        return -4106199598815895523L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score returned here is not kept, and computing it has no side effects.
        compareScore("mdvmaw", "loopx");
        setContentView(R.layout.junk5_bjh7_atgpub138_activity_kseelmsn5);
    }
}
