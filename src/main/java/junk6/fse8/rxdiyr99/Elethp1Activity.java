package junk6.fse8.rxdiyr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Elethp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped. The call ignores its arguments and runs before the layout is set.
        formatTag(0.5307625F,"rflucgk",-2363012315335598490L);
        setContentView(R.layout.junk6_fse8_rxdiyr99_activity_elethp1);
    }

    /**
     * Always returns the same value, whatever the inputs.
     */
    public static float blendValue(float first, float second, int count)  {
        return 0.8384274F ;
    }


    public static String formatTag(float factor, String text, long stamp) { return "cdpcwrbbyf" ; }


}
