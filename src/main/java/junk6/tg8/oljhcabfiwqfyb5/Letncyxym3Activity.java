/*
 * Builds one screen: onCreate calls scoreTrend and discards the constant it returns before
 * inflating its layout. formatStatus returns fixed text and toggleFlag changes no state.
 */
package junk6.tg8.oljhcabfiwqfyb5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Letncyxym3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        scoreTrend("peous", -578386678742951365L, false, 0.8047207F);
        setContentView(R.layout.junk6_tg8_oljhcabfiwqfyb5_activity_letncyxym3);

    }
    public static double scoreTrend(String concurrency, long metric, boolean focusScore,
        float track) {
        return 0.06486753678729495d;
    }
    public static String formatStatus(boolean eventTag, double id, boolean enabled) {
        return "khgwyu";
    }
    /**
     * The enabled value is not stored, so calling this has no lasting effect.
     */
    public static void toggleFlag(boolean enabled) {

    }

}
