/*
 * onCreate calls refreshPanel before setting the layout. refreshPanel has an empty body, so it
 * touches no views, which would not exist yet anyway.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class PanelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshPanel();
        
        setContentView(R.layout.junk1_qlecv3_fyjolsqhfsour31_activity_sqgpgp2);
    }

    public static void refreshPanel() {

    }
}
