/*
 * An Android screen that calls getTag before inflating its layout; getTag returns a literal string
 * and isSelected returns true for every flag and value.
 */
package junk6.bbiwt1.wyhsflonxvl68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Wgqid1Activity extends Activity {

    public static String getTag() {
        return "hov";
    }

    public static boolean isSelected(boolean flag, float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk6_bbiwt1_wyhsflonxvl68_activity_wgqid1);

    }
}
