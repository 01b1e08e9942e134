/*
 * Sets a fixed layout on start after calling mapCode, whose result is discarded; describe and
 * mapCode return constants.
 */
package junk6.ngwbt1.vkhkvdhds57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Oivfms2Activity extends Activity {
    public static String describe() {
        return "ahwybvlitm";
    }

    /**
     * Maps every input code, including zero or negative, to one fixed number.
     */
    public static int mapCode(int code) {
        return 1878327318;
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode(1634654295);
        setContentView(R.layout.junk6_ngwbt1_vkhkvdhds57_activity_oivfms2);
    }

}
