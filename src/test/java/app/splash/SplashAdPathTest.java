/*
 * Shows a splash through the SplashManager singleton into a FrameLayout set as the activity's
 * content, and records every finish code a registered SplashCallback receives. The main looper is
 * run for up to 5 s until a code arrives. The list's string form must be exactly "[2]", so a
 * second finish or any other code fails the test.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import callback.SplashCallback;

/**
 * The splash ad path: SplashManager asks the ad factory for a splash loader (createNativeAdLoader);
 * no adapter is built for the hidden channel names, so the load finishes with code 2 (failed).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdPathTest {

    @Rule
    public GameServerRule server = new GameServerRule();

    @Before
    public void setUp() {
        // The SDK is started before each test, ahead of building any activity.
        GameServerRule.startSdk();
    }

    @Test
    public void splashWithoutAdapterFinishesAsFailed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The container is made the content view so it is attached to the activity's window when
        // the splash is shown into it.
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<Integer> codes = new ArrayList<>();
        SplashManager.getInstance().addCallback(new SplashCallback() {
            @Override
            public void onFinish(int code) {
                codes.add(code);
            }

            // Result reports are ignored; only finish codes are checked.
            @Override
            public void onResult(String code, String channel, String info) {
            }
        });

        SplashManager.getInstance().showSplash(activity, container, SplashManager.SPLASH_CODE, false);
        // Not asserted: on timeout the list stays empty and the check below fails with "[]".
        MainLooperWait.until(() -> !codes.isEmpty(), 5000);

        assertEquals("[2]", codes.toString());
    }
}
