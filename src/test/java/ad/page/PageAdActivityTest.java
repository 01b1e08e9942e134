/*
 * Runs the page-ad flow end to end under Robolectric. The test serves a feed position for
 * page_code, starts the SDK and waits for it, then calls the JS bridge on a proxied browser host
 * and builds PageAdActivity from the intent it started. It then waits for the feed ad view and
 * checks two things: close stays disabled until a four-second countdown on the main looper has
 * run, and clicking close finishes the activity.
 */
package ad.page;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;
import com.chicken.goodtiming.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import ads.ActionListener;
import ads.AdSdk;
import ads.ClientConfig;
import app.jsbridge.GuideEventBus;
import browser.BrowserCallback;

/** The page ad a web page opens through the JS bridge (openPageAd): card, feed ad, countdown, close. */
@RunWith(RobolectricTestRunner.class)
public class PageAdActivityTest {

    /**
     * The rule supplies the server whose player config the SDK fetches at start-up, so the config
     * edit has to come before initWithConfig.
     */
    @Rule
    public GameServerRule server = new GameServerRule();

    @Test
    public void openedForAnAdCodeItShowsTheCardAndEnablesCloseAfterTheCountdown() throws Exception {
        // a feed slot for the code; the config names its channel "" (the app's hidden name reads so)
        server.server().getPlayer().adConfigExtra.put("position", new JSONArray().put(new JSONObject()
                .put("code", "page_code").put("type", 0).put("csj", "feed-csj-1")
                .put("priority2020", new JSONObject().put("csj", 100))));
        // onStart or onFinish fills the reference; it stays null until one of them runs, which the
        // wait below polls for.
        AtomicReference<String> started = new AtomicReference<>();
        AdSdk.initWithConfig(RuntimeEnvironment.getApplication(),
                new ClientConfig.Builder().setAppId("5001001").setDeviceId("standin").build(),
                new ActionListener() {
                    @Override
                    public void onStart() {
                        started.set("start");
                    }

                    @Override
                    public void onFinish(String error) {
                        started.set(error);
                    }
                });
        // The wait gives up after 10000 ms. The second assertion separates success ("start") from
        // an error string passed to onFinish.
        assertTrue(MainLooperWait.until(() -> started.get() != null, 10000));
        assertEquals("start", started.get());

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The dynamic proxy answers getActivity with the blank activity and returns null for every
        // other BrowserCallback method, so the bridge starts its intent from that activity.
        BrowserCallback host = (BrowserCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BrowserCallback.class},
                (proxy, method, args) -> "getActivity".equals(method.getName()) ? page : null);
        // the page's JSON names the ad code under the bridge's (hidden) key
        new GuideEventBus(host).openPageAd(new JSONObject().put("", "page_code").toString());
        // Robolectric only records the started intent, so the activity is built from it by hand
        // below.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(PageAdActivity.class.getName(), intent.getComponent().getClassName());

        PageAdActivity activity = Robolectric.buildActivity(PageAdActivity.class, intent).setup().get();
        View card = activity.findViewById(R.id.redpackRl);
        View close = activity.findViewById(R.id.closeBtnRl);
        assertNotNull(card);
        assertFalse(close.isEnabled());
        // the feed ad is shown in the card
        ViewGroup adLayout = activity.findViewById(R.id.adIvLayout);
        // A second child appearing in adLayout is how the test sees that the feed ad was added.
        assertTrue(MainLooperWait.until(() -> adLayout.getChildCount() > 1, 10000));

        // 4-second countdown from the ad's show (reported from the ad's own thread), then close is
        // enabled
        TextView countdown = activity.findViewById(R.id.countDownTv);
        assertTrue(MainLooperWait.until(() -> countdown.length() > 0, 10000));
        assertFalse(close.isEnabled());
        // idleFor moves the paused main looper's clock four seconds ahead and runs every countdown
        // tick posted for that span.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(close.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.countdownIv).getVisibility());
        // performClick runs the close listener at once, so the activity is already finishing when
        // the next line checks it.
        close.performClick();
        assertTrue(activity.isFinishing());
    }
}
