/*
 * Launches the app from its launcher intent through the splash to a ready main screen, as a
 * returning user with stored records and consent. It then inspects which activities were started.
 * One test checks the notification-permission prompt across several same-day and later-day
 * launches. The other feeds push-click intents to the running main screen. Every screen opened is
 * kept in a list and destroyed in @After, so observers from one test do not outlive it.
 */
package app.pub.main.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;
import com.chicken.goodtiming.RunApp;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.ZalsaRoMainActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** What the push module's entries bring to the shown main screen: the notification prompt and push clicks. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPromptTest {
    @Rule
    public GameServerRule server = new GameServerRule();

    private Application app;
    /** Screens a test opened: their tabs observe app-wide state, so each is destroyed after it. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RunApp.prepareLaunch(app);
        // a returning user: ID on record, teen password set, consent given
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", "11010519491231002X");
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
    }

    @After
    public void tearDown() {
        // Screens are destroyed in the order they were opened.
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
    }

    /** Starts the app from its launcher and through the splash until the main screen is shown. */
    private ActivityController<ZalsaRoMainActivity> launch() {
        // The package manager's launch intent is the same one the launcher would send.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<ZalsaRoMainActivity> main = Robolectric.buildActivity(ZalsaRoMainActivity.class, launch).setup();
        opened.add(main);
        // The main screen starts the splash first, so that intent is taken from the queue and run
        // so the splash can finish.
        opened.add(Robolectric.buildActivity(CustomSplashActivity.class, shadowOf(app).getNextStartedActivity()).setup());
        // pageReady is polled for up to 20 s. The extra 100 ms lets work posted after it run
        // before callers inspect started activities.
        assertTrue("main screen not shown", MainLooperWait.until(() -> main.get().pageReady, 20000));
        MainLooperWait.idleFor(100);
        return main;
    }

    private boolean promptOpened() {
        Intent next;
        // Drains the started-activity queue and returns true at the first permission screen. Any
        // intents queued after it stay for later checks.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (NotificationPermissionActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void mainScreenPromptsOnceADayWhileNotificationsAreOff() {
        // Notifications stay off for every launch in this test.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        launch();
        assertTrue(promptOpened());
        launch();
        // A prompt already recorded for today holds back the second launch.
        assertFalse("a second start the same day", promptOpened());
        // a prompt remembered from an earlier day does not hold back today's
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", "2000-01-01");
        launch();
        assertTrue(promptOpened());
    }

    @Test
    public void pushClickOpensItsRouteAndAMalformedOneIsIgnored() {
        ActivityController<ZalsaRoMainActivity> main = launch();
        assertFalse("no prompt while notifications are on", promptOpened());

        // the push module starts the launcher intent with a Base64 JSON payload
        Intent click = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A payload that is not Base64, and valid Base64 of broken JSON, must both be dropped
        // without starting anything.
        main.newIntent(new Intent(click).putExtra("payload", "not base64!"));
        main.newIntent(new Intent(click).putExtra("payload", base64("{switchTab")));
        assertNull(shadowOf(app).getNextStartedActivity());

        // A well-formed switchTab payload naming QFQ_SETTING must open the settings screen.
        main.newIntent(new Intent(click).putExtra("payload",
                base64("{\"actionType\":\"switchTab\",\"actionValue\":\"QFQ_SETTING\"}")));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), next.getComponent().getClassName());
    }

    private static String base64(String text) {
        // NO_WRAP keeps the encoded payload on one line, with no line breaks or trailing newline.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
