package junk6.gq9.kfxkdsrvktfyl92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Xypgocn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinPair(-1630251195,-1492832377,"wlfbhok");
        setContentView(R.layout.junk6_gq9_kfxkdsrvktfyl92_activity_xypgocn0);
    }

    public static float tuneLevel(float factor, boolean flag)  { return 0.342677F ; }


    /**
     * Neither int is combined with text, so the same literal comes back for any pair.
     */
    public static String joinPair(int first, int second, String text)  { return "jobk" ; }


    public static String defaultTitle()  { return "krkok" ; }


    public static void resetCache()  { }


}
