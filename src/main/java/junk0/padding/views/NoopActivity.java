/*
 * An Android screen whose onCreate calls the empty runNoop and then inflates a fixed layout, so
 * the screen shows only that layout.
 */
package junk0.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class NoopActivity extends Activity {
  public static void runNoop() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runNoop();

        setContentView(R.layout.junk0_hy5_wfpbrjaonpcyrt22_activity_maysner2);
    }
}
