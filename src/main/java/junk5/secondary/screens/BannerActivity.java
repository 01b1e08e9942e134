/*
 * Activity that sets its layout, then calls renderBanner with fixed arguments; renderBanner
 * returns immediately, so the screen shows only the layout.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class BannerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lmdstd9_xteuvxw19_activity_pqkvusta8);
        renderBanner(0.8147396F,-926467163,0.9304752217813164d);
    }

    public static void renderBanner(float seed,int bias,double gamma) {
        return;
    }

}
