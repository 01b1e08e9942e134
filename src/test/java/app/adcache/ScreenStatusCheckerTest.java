package app.adcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The screenshot policy: with the ad bridge up (the ad config loaded), the server decides whether
 * the window may be captured; a refusal or a failed request marks it FLAG_SECURE.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenStatusCheckerTest {

    @Rule
    public GameServerRule server = new GameServerRule();

    /** The ad SDK starts as the splash starts it once privacy is accepted; it loads the ad config. */
    private void startAdSdk() {
        GameServerRule.startSdk();
    }

    @Test
    public void serverAllowingScreenshotsLeavesWindowCapturable() {
        startAdSdk();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        List<Boolean> answers = new ArrayList<>();

        ScreenStatusChecker.checkScreenStatus(params, answers::add);
        MainLooperWait.until(() -> !answers.isEmpty(), 5000);

        assertEquals("[true]", answers.toString());
        assertEquals(0, params.flags & WindowManager.LayoutParams.FLAG_SECURE);
        assertNotNull(server.server().lastCall("channel/screen-status"));
    }

    @Test
    public void failedRequestMarksWindowSecure() {
        startAdSdk();
        server.stop();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        List<Boolean> answers = new ArrayList<>();

        ScreenStatusChecker.checkScreenStatus(params, answers::add);
        MainLooperWait.until(() -> !answers.isEmpty(), 10000);

        assertEquals("[false]", answers.toString());
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }
}
