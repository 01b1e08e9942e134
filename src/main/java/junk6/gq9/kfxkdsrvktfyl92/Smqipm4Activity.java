package junk6.gq9.kfxkdsrvktfyl92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Smqipm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(false,0.7514133319516356,"gougjofog");
        setContentView(R.layout.junk6_gq9_kfxkdsrvktfyl92_activity_smqipm4);
    }

    public static boolean isActive(int count)  {
        return false;
    }

    public static float pickRatio(int count)  { return 0.37803018F ; }


    /**
     * The body is empty, so the arguments are accepted and nothing is flushed or changed.
     */
    public static void flushQueue(long start, int count, boolean flag, long end)  { }


    public static boolean isOpen()  {
        return true;
    }

    public static String makeToken(boolean flag, double ratio, String text)  { return "buvnxd" ; }


}
