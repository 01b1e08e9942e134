/*
 * Drives the app's cold start from the package's launcher intent. The main activity is built
 * first, then the splash it starts, whose two gate dialogs are dismissed in order before the
 * consent screen is answered. Robolectric only records started activities, so each hop reads the
 * next intent from a shadow and builds that activity itself. Results also go back by hand, with
 * receiveResult. The server rule wraps each test, and prepareLaunch runs before any activity is
 * built. The two tests share the path up to the consent screen and differ only in the button
 * pressed there.
 */
package cn.evrizo.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;
import com.chicken.goodtiming.RunApp;
import com.chicken.goodtiming.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.core.view.BottomTabLayout;
import app.core.view.ModulePagerView;
import app.splash.PrivacyActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Starts the local game server before each test, pausing the Choreographer, and afterwards
     * restores the previous proxy selector and default TLS socket factory.
     */
    @Rule
    public GameServerRule server = new GameServerRule();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Must run before launch(). It registers the startup provider and a running app task and
        // pauses frames, so idling the looper ends despite endless animations.
        RunApp.prepareLaunch(app);
    }

    /** Starts the launcher activity the way Android does, from the manifest's MAIN/LAUNCHER intent. */
    private ActivityController<? extends Activity> launch() throws Exception {
        // Resolved from the manifest rather than from a class name. A null result means no
        // MAIN/LAUNCHER entry exists.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity", launch);
        // asSubclass throws ClassCastException if the manifest names a class that is not an
        // activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create through resume and visible, so by the time this returns the main
        // screen has already asked for the splash.
        return Robolectric.buildActivity(cls, launch).setup();
    }

    /** The main screen starts the app's splash (the ID-card / teen-mode gate) on top of itself. */
    private ActivityController<CustomSplashActivity> startSplash(Activity main) {
        // Robolectric records startActivity calls on the application shadow, and this pops the
        // oldest one. It must be read before anything else is started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("main screen started no splash", next);
        assertEquals(CustomSplashActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CustomSplashActivity.class, next).setup();
    }

    /**
     * A new user closes the real-name dialog and takes note of teen mode; the splash then asks
     * for consent (PrivacyActivity for result 70).
     */
    private ShadowActivity.IntentForResult throughGate(CustomSplashActivity splash) {
        // Dialogs arrive through posted fragment transactions, so this polls for up to 2 s of real
        // time, idling the looper each round, before reading the fragment.
        MainLooperWait.until(() -> dialog(splash, "anti-addiction") != null, 2000);
        DialogFragment realName = dialog(splash, "anti-addiction");
        assertNotNull("no real-name dialog for a new user", realName);
        // Closing the real-name dialog, rather than filling it in, is the path that leads on to
        // the teen-mode dialog awaited next.
        realName.getDialog().findViewById(vch.qfq.raise_chicken_lib.R.id.iv_close).performClick();
        MainLooperWait.until(() -> dialog(splash, "teenager_entry") != null, 2000);
        DialogFragment teen = dialog(splash, "teenager_entry");
        assertNotNull("no teen-mode entry dialog", teen);
        teen.getDialog().findViewById(vch.qfq.raise_chicken_lib.R.id.tv_know).performClick();
        // The consent screen is started from a posted task after the click, so the looper must
        // idle before the for-result start is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult forResult = shadowOf(splash).getNextStartedActivityForResult();
        assertNotNull("no consent screen", forResult);
        assertEquals(PrivacyActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // receiveResult later finds this request code again by matching the same intent object, so
        // the tests hand forResult.intent back unchanged.
        assertEquals(PrivacyActivity.REQUEST_CODE_PRIVACY, forResult.requestCode);
        return forResult;
    }

    /**
     * Idles first so that pending fragment transactions commit. Returns null while no fragment
     * holds the tag, and throws ClassCastException if a fragment that is not a dialog holds it.
     */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void newUserAcceptsConsentAndSeesBottomTabs() throws Exception {
        ActivityController<? extends Activity> main = launch();
        assertTrue(main.get() instanceof ZalsaRoMainActivity);
        // The first child of android.R.id.content is the activity's own root layout, and it must
        // stay INVISIBLE while the splash round is pending.
        View content = ((android.view.ViewGroup) main.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("main content waits behind the splash", View.INVISIBLE, content.getVisibility());

        CustomSplashActivity splashActivity = startSplash(main.get()).get();
        ShadowActivity.IntentForResult forResult = throughGate(splashActivity);

        // Built from the recorded intent so that any extras the splash set reach the consent
        // screen.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, forResult.intent).setup().get();
        TextView agree = privacy.findViewById(R.id.tv_positive);
        assertEquals("同意并继续", agree.getText().toString());
        agree.performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        // Agreement must already be stored when the result goes back, because the splash acts on
        // the result next.
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
        // The finished consent screen's result is delivered to the splash by hand, because
        // Robolectric does not return it on its own.
        shadowOf(splashActivity).receiveResult(forResult.intent, Activity.RESULT_OK, null);

        // SDK start and login against the stand-in, the splash round ends, the tabs are built
        boolean shown = MainLooperWait.until(() -> content.getVisibility() == View.VISIBLE
                && findPager(main.get()) != null && findPager(main.get()).getPageSize() > 0, 20000);
        // The wait above allows 20 s of real time, because SDK start and login answer through the
        // looper. findPager returns null until the pager exists, so the condition stays false
        // until then.
        assertTrue("main tab screen not shown with tabs", shown);
        assertTrue(splashActivity.isFinishing());
        BottomTabLayout tabs = findPager(main.get()).getBottomTabView();
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertTrue(tabs.getChildCount() > 1);
        // Checks that the tab bar was filled from a tab list, not left empty, by reading the first
        // tab's title view.
        assertEquals("养鸡", ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void userWhoRefusesConsentLeavesTheApp() throws Exception {
        ActivityController<? extends Activity> main = launch();
        CustomSplashActivity splashActivity = startSplash(main.get()).get();
        ShadowActivity.IntentForResult forResult = throughGate(splashActivity);

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, forResult.intent).setup().get();
        // Refusing once shows the second page; refusing there leaves the app
        privacy.findViewById(R.id.tv_negative).performClick();
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
        TextView exit = privacy.findViewById(R.id.tv_exit_app);
        assertEquals("拒绝，退出APP", exit.getText().toString());
        exit.performClick();
        // A cancelled result with no stored consent is what the splash receives as a refusal.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        assertTrue(!PrivacyActivity.hasShownPrivacy(app));

        shadowOf(splashActivity).receiveResult(forResult.intent, Activity.RESULT_CANCELED, null);
        // The main screen finishes only after the splash handles the result through the looper,
        // hence the 2 s poll.
        MainLooperWait.until(() -> main.get().isFinishing(), 2000);
        assertTrue(splashActivity.isFinishing());
        assertTrue("main screen stays after refusal", main.get().isFinishing());
    }

    /**
     * Looks only at the direct children of the activity's root layout and returns the first
     * ModulePagerView, or null before the pager is added. Throws ClassCastException if that root
     * is not a ViewGroup.
     */
    private static ModulePagerView findPager(Activity main) {
        android.view.ViewGroup content = (android.view.ViewGroup)
                ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ModulePagerView) {
                return (ModulePagerView) content.getChildAt(i);
            }
        }
        return null;
    }
}
