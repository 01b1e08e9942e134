/*
 * Drives real app entry points against the rule's server: wallet load, user refresh, feeding, a
 * form post and an unknown path. Each test waits on the main looper for a callback and then checks
 * both what the caller received and what the server recorded or changed. A @Before step marks
 * privacy as accepted and initialises the SDK before every test. One test feeds a response
 * envelope straight into a JsonCallback, so no request is sent at all.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import android.app.Application;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.endpoints.AdLoader;
import app.endpoints.FeedCallback;
import app.feed.ServerUrls;
import app.feed.UserViewModel;
import app.sdk.login.LoginManager;
import app.settings2.MessageListener;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import server.GameServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The transport as the app joins it: HttpRequest -> AdSdk's interstitial loader (JsBridgeImpl)
 * -> ApiClient -> RequestQueue -> the game-server stand-in, and the envelope back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    /**
     * This is the upper limit for each main-looper wait below. Every request travels to the rule's
     * server and back before any callback fires.
     */
    private static final long TIMEOUT = 10_000;

    @Rule
    public GameServerRule game = new GameServerRule();

    /** The app sends nothing before the SDK starts: privacy accepted, then the SDK init. */
    @Before
    public void startSdk() {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().initSdk(app);
    }

    @Test
    public void walletLoadPutsExtCoinsIntoUserViewModel() {
        // The server's player is changed before the request, so the response carries this value.
        game.server().getPlayer().coin = 2500;

        UserViewModel.getInstance().loadUserInfo();

        assertTrue(MainLooperWait.until(() -> UserViewModel.getInstance().getCoinCount() == 2500, TIMEOUT));
        // 2500 coins read as 0.25 cash, so the asserted rate is 10000 coins to one unit of cash.
        assertEquals(0.25, UserViewModel.getInstance().getCashAmount(), 0.0001);
        // The wallet data comes from a "v1/blank" call, which the server must have recorded.
        assertNotNull(game.server().lastCall("v1/blank"));
    }

    @Test
    public void refreshUserInfoStoresTheServersUser() {
        game.server().getPlayer().nickname = "小鸡主人";
        Application app = RuntimeEnvironment.getApplication();

        LoginManager.getInstance().refreshUserInfo(app);

        assertTrue(MainLooperWait.until(() -> UserViewModel.getInstance().getUserInfo() != null
                && "小鸡主人".equals(UserViewModel.getInstance().getUserInfo().nickname), TIMEOUT));
        // The userId is never set by this test, so "10001" comes from the server's default player.
        assertEquals("10001", UserViewModel.getInstance().getUserInfo().userId);
    }

    @Test
    public void errorStatusReachesOnErrorAndNotOnSuccess() {
        // With zero feed the server refuses to feed, so the call has to end in onError only.
        game.server().getPlayer().feed = 0;
        AtomicReference<String> error = new AtomicReference<>();
        AtomicBoolean success = new AtomicBoolean();

        AdLoader.getInstance().feedChick(new FeedCallback<FeedResultBean>() {
            @Override
            public void onSuccess(FeedResultBean data) {
                success.set(true);
            }

            @Override
            public void onError(String msg) {
                error.set(msg);
            }
        });

        assertTrue(MainLooperWait.until(() -> error.get() != null, TIMEOUT));
        // The error text reaches the caller exactly as the server sent it.
        assertEquals("饲料不足，快去做任务领饲料吧", error.get());
        assertFalse(success.get());
        // A refused feed must leave the chick's weight on the server unchanged, at 0.
        assertEquals(0.0, game.server().getPlayer().weight, 0.0);
    }

    @Test
    public void statusCodeWithoutErrorTextReachesOnErrorAndNotOnSuccess() throws Exception {
        AtomicReference<String> error = new AtomicReference<>();
        AtomicBoolean success = new AtomicBoolean();

        // The callback is driven directly, with no network. A body with statuscode 1 and no error
        // text must still be treated as a failure.
        new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject bean) {
                success.set(true);
            }

            @Override
            public void onError(String message) {
                error.set(message);
            }
        }.onResponse(new JSONObject("{\"statuscode\":1}"));

        assertNotNull(error.get());
        assertFalse(success.get());
    }

    @Test
    public void feedingGrowsTheChickOnTheServer() {
        game.server().getPlayer().feed = 50;
        AtomicReference<FeedResultBean> result = new AtomicReference<>();

        AdLoader.getInstance().feedChick(new FeedCallback<FeedResultBean>() {
            @Override
            public void onSuccess(FeedResultBean data) {
                result.set(data);
            }

            @Override
            public void onError(String msg) {
            }
        });

        assertTrue(MainLooperWait.until(() -> result.get() != null, TIMEOUT));
        // Worked numbers: 50 feed gives a gain of 10, and the resulting weight is also 10, so it
        // started at 0. The server's feed then drops to 0.
        assertEquals(10.0, result.get().getAddweight(), 0.001);
        assertEquals(10.0, result.get().getWeight(), 0.001);
        assertEquals(0, game.server().getPlayer().feed);
    }

    @Test
    public void postBodyIsEncodedAndTheServerReadsItBack() {
        AtomicReference<Boolean> state = new AtomicReference<>();

        // Posts flag 1 with the value "ad-7|video-7", and the listener's state reports whether the
        // server accepted it.
        UserViewModel.getInstance().setMemberFlag(1, "ad-7|video-7", new MessageListener() {
            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onStateChanged(boolean enabled) {
                state.set(enabled);
            }
        });

        assertTrue(MainLooperWait.until(() -> state.get() != null, TIMEOUT));
        assertTrue(state.get());
        // The server stores each flag as "flag:value".
        assertTrue(game.server().getPlayer().memberFlags.contains("1:ad-7|video-7"));
        GameServer.Call call = game.server().lastCall("Home/SetMemberFlag");
        // The raw body never contains the plain value, so it was encoded on the way out.
        // GameServer.decode recovers it.
        assertFalse(call.rawBody.contains("ad-7"));
        assertTrue(GameServer.decode(call.rawBody).contains("ad-7|video-7"));
    }

    @Test
    public void unknownEndpointGivesHttpStatusToOnError() {
        AtomicInteger code = new AtomicInteger();
        AtomicReference<Boolean> finished = new AtomicReference<>();

        // An unknown path under the web URL makes the server answer 404.
        HttpRequest.createGet(ServerUrls.getWebUrl(), "v1/no-such-thing")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int statusCode, String body) {
                        code.set(statusCode);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        finished.set(isSuccess);
                    }
                });

        assertTrue(MainLooperWait.until(() -> finished.get() != null, TIMEOUT));
        // The HTTP status reaches onError(int, String), and onFinish is told the request did not
        // succeed.
        assertEquals(404, code.get());
        assertFalse(finished.get());
    }
}
