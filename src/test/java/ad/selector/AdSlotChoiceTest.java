/*
 * Checks slot choice and loader creation against the ad config the rule's server serves. serve()
 * merges keys into the served config, and loadConfig() starts the SDK or reloads user data and
 * waits for the start result. Every config change therefore needs a loadConfig call before
 * AdSelector sees it. The first test moves from a per-code position to the switchTo platform; the
 * second gets a banner loader from the factory and follows its events from show to release.
 */
package ad.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ads.ActionListener;
import ads.BannerLoader;
import ads.AdSdk;
import ads.ClientConfig;

/**
 * Slot choice (AdSelector) over the ad config the game server serves, and a loader from the
 * factory (AdSdk.getAdFactory()) whose ad runs to its end. The config's channel names are the
 * app's hidden names, which read as "" here, so the served configs name their channel "".
 */
@RunWith(RobolectricTestRunner.class)
public class AdSlotChoiceTest {

    @Rule
    public GameServerRule server = new GameServerRule();

    /**
     * Builds one position entry from the ad code, its type and the channel's ids, with a priority
     * block giving that single channel weight 100.
     */
    private static JSONObject position(String code, int type, String csjIds) throws JSONException {
        return new JSONObject().put("code", code).put("type", type).put("csj", csjIds)
                .put("priority2020", new JSONObject().put("csj", 100));
    }

    /**
     * Copies each top-level key of extra into the served config, overwriting any key already there
     * and keeping the rest, so later calls in a test add to earlier ones.
     */
    private void serve(JSONObject extra) throws JSONException {
        JSONObject served = server.server().getPlayer().adConfigExtra;
        for (java.util.Iterator<String> it = extra.keys(); it.hasNext(); ) {
            String key = it.next();
            served.put(key, extra.get(key));
        }
    }

    /** Starts the SDK the way the app does, or loads the config again (after sign-in). */
    private void loadConfig(boolean first) {
        AtomicReference<String> result = new AtomicReference<>();
        ActionListener listener = new ActionListener() {
            @Override
            public void onStart() {
                result.set("start");
            }

            @Override
            public void onFinish(String error) {
                result.set("fail: " + error);
            }
        };
        // Only the first call passes a ClientConfig. setUserData reports through the same
        // listener, so both paths are checked the same way.
        if (first) {
            ClientConfig config = new ClientConfig.Builder().setAppId("5001001").setDeviceId("standin").build();
            AdSdk.initWithConfig(RuntimeEnvironment.getApplication(), config, listener);
        } else {
            AdSdk.setUserData(listener);
        }
        // The wait's own result is ignored: a timeout leaves result null, and the assertEquals
        // below then fails.
        MainLooperWait.until(() -> result.get() != null, 10000);
        assertEquals("start", result.get());
    }

    @Test
    public void theConfigsPositionsAndSwitchPickTheSlot() throws JSONException {
        // The platform entry holds the channel's reward id; the second half of the test reaches it
        // by serving switchTo.
        JSONArray platforms = new JSONArray().put(new JSONObject().put("channel", "").put("reward", "plat-reward-1"));
        serve(new JSONObject()
                .put("position", new JSONArray().put(position("reward_code", 4, "pos-csj-1")))
                .put("platform", platforms));
        loadConfig(true);

        // a position for the code: its weighted channel's ids
        AdMetaInfo byPosition = AdSelector.getAd("reward_code", 4);
        assertEquals("pos-csj-1", byPosition.getAdId());
        // no position and no usable priority: no slot
        assertNull(AdSelector.getAd("other_code", 4));

        // switchTo 1: the one fixed platform's ids for every code
        serve(new JSONObject().put("switchTo", 1));
        // serve merges, so the position list is still there. After the reload, switchTo makes even
        // other_code, which has no position, get plat-reward-1.
        loadConfig(false);
        AdMetaInfo bySwitch = AdSelector.getAd("reward_code", 4);
        assertEquals("plat-reward-1", bySwitch.getAdId());
        assertEquals("plat-reward-1", AdSelector.getAd("other_code", 4).getAdId());
    }

    @Test
    public void theFactorysBannerLoaderShowsItsAdInTheContainer() throws JSONException {
        serve(new JSONObject().put("position", new JSONArray().put(position("banner_code", 2, "banner-csj-1"))));
        loadConfig(true);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdParams params = new AdParams.Builder().adCode("banner_code").adViewAcceptedSize(600, 90).build();
        // The factory gives null when the served adTurn is 0 (see AdSdkStartUpTest), so this also
        // confirms the config loaded with ads on.
        BannerLoader banner = AdSdk.getAdFactory().createBannerLoader(params, activity);
        assertNotNull(banner);

        // Each callback appends its name, so the list keeps the order of events; an error appears
        // as "error " followed by its code.
        List<String> events = new ArrayList<>();
        FrameLayout container = new FrameLayout(activity);
        banner.showBanner(container, new BannerLoader.BannerListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }

            @Override
            public void onReleased() {
                events.add("released");
            }
        });
        // Waits for the first event of any kind, then requires that event to be show and the ad
        // view to be the container's only child.
        assertTrue(MainLooperWait.until(() -> !events.isEmpty(), 10000));
        assertEquals("show", events.get(0));
        assertEquals(1, container.getChildCount());
        // The last event is read right after release() with no wait, so the test relies on
        // onReleased being reported during that call.
        banner.release();
        assertEquals("released", events.get(events.size() - 1));
    }
}
