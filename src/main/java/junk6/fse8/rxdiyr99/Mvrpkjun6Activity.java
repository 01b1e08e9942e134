package junk6.fse8.rxdiyr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Mvrpkjun6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fse8_rxdiyr99_activity_mvrpkjun6);
        // The result is discarded. nextStamp returns one fixed long regardless of flag or stamp.
        nextStamp(false,4292424473199562831L);
    }

    public static long nextStamp(boolean flag, long stamp) { return -8714640443421009461L ; }


    /**
     * Any code, including a negative one, yields the same string.
     */
    public static String describeCode(int code)  {
        return "svcj";
    }
}
