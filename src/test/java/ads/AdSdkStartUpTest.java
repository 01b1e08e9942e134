/*
 * Starts the SDK through startSdk(), which builds a client config, waits up to ten seconds for
 * onStart or onFinish, and returns "start" or "fail: " plus the error. The tests then check what
 * start-up left behind: the ad-config call on the server, the ad turn in AdConfigManager, the open
 * bridge and the ready splash loader. With adTurn 0, the factory hands out no loaders. A last test
 * parses a member that has no ext block.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.UserInfo;
import com.app.sdk.ad.bean.UserInfoBean;
import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import ad.bridge.BridgeHolder;
import config.AdConfigManager;

/** The ad SDK start-up (AdSdk.initWithConfig) against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartUpTest {

    @Rule
    public GameServerRule server = new GameServerRule();

    /**
     * Returns null when neither callback ran before the 10000 ms wait ended.
     */
    static String startSdk() {
        Application app = RuntimeEnvironment.getApplication();
        ClientConfig config = new ClientConfig.Builder()
                .setAppId("5001001")
                .setRegion("chicken")
                .setDeviceId("standin")
                .setDebugMode(true)
                .build();
        AtomicReference<String> result = new AtomicReference<>();
        AdSdk.initWithConfig(app, config, new ActionListener() {
            @Override
            public void onStart() {
                result.set("start");
            }

            @Override
            public void onFinish(String error) {
                result.set("fail: " + error);
            }
        });
        MainLooperWait.until(() -> result.get() != null, 10000);
        return result.get();
    }

    @Test
    public void startUpFetchesTheAdConfigAndStartsTheAdNetworks() {
        assertEquals("start", startSdk());

        assertNotNull(server.server().lastCall("sdk/ad-config"));
        // This is the served adTurn, which the next test sets to 0 on the player before start-up.
        assertEquals(1, AdConfigManager.getInstance().getConfig().getAdTurn());
        assertNotNull(AdConfigManager.getInstance().getAdManager());
        assertTrue(BridgeHolder.getBridge().isOpen());
        assertTrue(AdSdk.getSplashLoader().isReady());
    }

    @Test
    public void withAdTurnOffTheFactoryGivesNoLoader() {
        // The value has to be set before startSdk, because start-up reads it from the config it
        // fetches.
        server.server().getPlayer().adTurn = 0;
        assertEquals("start", startSdk());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdParams params = new AdParams.Builder().adCode("interaction_code").build();
        // With ads turned off the bridge stays closed, and each loader the factory is asked for
        // comes back null.
        assertFalse(BridgeHolder.getBridge().isOpen());
        assertNull(AdSdk.getAdFactory().createDrawLoader(params, activity));
        assertNull(AdSdk.getAdFactory().createRewardAdLoader(params, activity));
        assertNull(AdSdk.getAdFactory().createBannerLoader(params, activity));
    }

    @Test
    public void aMemberWithoutExtReadsAsNoCoins() {
        // Only status and model are given, so the member has no ext block, and getCoin reads 0 for
        // it.
        UserInfoBean member = new Gson().fromJson("{\"status\":0,\"model\":{\"id\":\"7\",\"time\":\"2026\"}}", UserInfoBean.class);
        AdConfigManager.getInstance().setUserInfo(member);
        UserInfo info = AdSdk.getBannerLoader().getUserInfo();
        // The member is cleared before the assertions, so a failing assert cannot leave it set in
        // the shared AdConfigManager for later tests.
        AdConfigManager.getInstance().setUserInfo(null);
        assertEquals("7", info.getId());
        assertEquals(0, info.getCoin());
    }
}
