/*
 * Marks privacy as accepted, registers an init listener and starts the SDK, then waits for the
 * listener's first result. Messages and results are kept in order in per-test lists. Tests vary
 * whether a WeChat openId is stored, and check the failure message, the login state and which
 * server calls were made. The last test calls login again and expects a second false result.
 */
package app.sdk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.settings2.MessageListener;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Sign-in as the code has it: once the SDK has its config it starts the WeChat auto-login, which
 * needs the openId a WeChat authorisation stored before.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    private static final long TIMEOUT = 10_000;

    @Rule
    public GameServerRule game = new GameServerRule();

    /**
     * The init listener fills these lists in arrival order, and message 0 belongs to result 0.
     */
    private final List<String> messages = new ArrayList<>();
    private final List<Boolean> results = new ArrayList<>();

    private void startSdkAfterConsent(Application app) {
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        // The listener is added before initSdk so the first result cannot be missed.
        LoginManager.getInstance().addInitCallback(new MessageListener() {
            @Override
            public void onMessage(String message) {
                messages.add(message);
            }

            @Override
            public void onStateChanged(boolean enabled) {
                results.add(enabled);
            }
        });
        LoginManager.getInstance().initSdk(app);
    }

    @Test
    public void sdkStartWithoutAStoredOpenIdEndsSignedOut() {
        Application app = RuntimeEnvironment.getApplication();

        startSdkAfterConsent(app);

        assertTrue(MainLooperWait.until(() -> !results.isEmpty(), TIMEOUT));
        assertFalse(results.get(0));
        // Which path runs depends on the config's isEnabled, but both paths must end signed out.
        if (LoginManager.getInstance().getAppConfig().isEnabled()) {
            // Auto-login looks for the openId a WeChat authorisation stored
            assertEquals("微信自动登陆失败,本地没有openId", messages.get(0));
            assertEquals(1, LoginManager.getInstance().getLoginState());
        } else {
            // Otherwise the SDK login runs at once, without an openId
            assertTrue(messages.get(0), messages.get(0).startsWith("用户登陆失败："));
        }
        assertFalse(LoginManager.getInstance().isInitSuccess());
        // The recorded "sdk/ad-config" call shows the config was fetched before login was tried.
        assertTrue(game.server().lastCall("sdk/ad-config") != null);
    }

    @Test
    public void storedOpenIdIsSentToTheSdkLoginWhichFailsWithoutItsHiddenUrl() {
        Application app = RuntimeEnvironment.getApplication();
        // The openId is stored before init so auto-login can find it.
        QfqPreferencesUtil.putString(app, "login_wx_openid", "o-standin-openid");

        startSdkAfterConsent(app);

        assertTrue(MainLooperWait.until(() -> !results.isEmpty(), TIMEOUT));
        assertFalse(results.get(0));
        assertTrue(messages.get(0), messages.get(0).startsWith("用户登陆失败："));
        assertFalse(LoginManager.getInstance().isInitSuccess());
        // Login fails before any user fetch, so the server never sees "v1/getuser".
        assertNull(game.server().lastCall("v1/getuser"));
    }

    @Test
    public void loginAfterConsentStartsTheSdkLoginAgain() {
        Application app = RuntimeEnvironment.getApplication();
        startSdkAfterConsent(app);
        assertTrue(MainLooperWait.until(() -> !results.isEmpty(), TIMEOUT));

        // A second login after the first result must add another result, and it is also false.
        LoginManager.getInstance().login(app);

        assertTrue(MainLooperWait.until(() -> results.size() == 2, TIMEOUT));
        assertFalse(results.get(1));
    }
}
