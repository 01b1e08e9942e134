/*
 * Tests the main activity's own behaviour with no splash round. setUp builds the activity from the
 * launcher intent after prepareLaunch, then clears the recorded starts so each test sees only what
 * it starts itself. The tests drive back presses, the routes passed to openGamePage, and the tab
 * setup held in the ModuleManager singleton. That singleton outlives each test, so tearDown clears
 * its bottom list to keep one test's tab config from shaping the next.
 */
package cn.evrizo.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chicken.goodtiming.RunApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.app.sdk.ad.bean.AppConfig;
import com.chicken.goodtiming.R;

import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import module.ModuleManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The main tab screen's own rules: back twice to leave, the settings route, the AB tab layouts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabRulesTest {
    private Application app;
    private ZalsaRoMainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RunApp.prepareLaunch(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        main = (ZalsaRoMainActivity) Robolectric.buildActivity(ZalsaRoMainActivity.class, launch).setup().get();
        // The main screen asks for the splash during setup(). Clearing that request makes
        // getNextStartedActivity return only a route's own start, or null.
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        // Null resets the singleton's tab list, so the JSON config set in one test is gone before
        // the next test builds its modules.
        ModuleManager.getInstance().setBottomList(null);
    }

    @Test
    public void backOnceWarnsAndBackTwiceLeavesWithoutFinishing() {
        main.onBackPressed();
        // The hint toast is posted, so the looper must idle before the latest toast text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // The count is taken after the first hint so the second press can be checked for adding
        // none.
        int toasts = ShadowToast.shownToastCount();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the second press shows no new hint", toasts, ShadowToast.shownToastCount());
        assertFalse("the task goes to the back, the screen is not finished", main.isFinishing());
    }

    @Test
    public void settingsRouteOpensUserSettings() {
        main.openGamePage("QFQ_SETTING");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserSettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void webGameRouteOpensItsPage() {
        // Returns true for a handled route. The target is found by searching the string form of
        // the extras, so it does not matter which key carries it.
        assertTrue(main.openGamePage("qfq_web_idiom"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(String.valueOf(next.getExtras()), String.valueOf(next.getExtras()).contains("game/idiom"));
    }

    @Test
    public void unknownRouteIsNotHandled() {
        // An unknown route returns false and starts nothing, so the recorded start is null.
        assertFalse(main.openGamePage("no_such_page"));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void abGroupTab2BuildsTheRedPacketLayout() {
        // The AB group name selects a tab config. setupModules builds one module per entry, and
        // the names are compared in order.
        main.loadTabConfig("tab2");
        ModuleManager.getInstance().setupModules(main);
        List<String> names = new ArrayList<>();
        for (IQfqModule module : ModuleManager.getInstance().getModules()) {
            names.add(module.getConfig().getName());
        }
        assertEquals(java.util.Arrays.asList("RAISE_CHICKEN", "RED_PACKET_GROUP", "USER_CENTER"), names);
    }

    @Test
    public void aLaterDefaultTabLeavesThePreloadedTabBeforeItHidden() {
        // defaultIndex 1 selects the second of two tabs, and both are marked for preloading. So
        // the first tab's fragment is created but must end up hidden.
        String tabs = "{\"defaultIndex\":1,\"list\":[{\"name\":\"RAISE_CHICKEN\",\"title\":\"养鸡\",\"supportPreloading\":1},"
                + "{\"name\":\"USER_CENTER\",\"title\":\"我的\",\"supportPreloading\":1}]}";
        ModuleManager.getInstance().setBottomList(QfqStringUtil.fromJson(tabs, AppConfig.BottomNavigationList.class));
        // the tab pager's page container, which the main screen adds once the splash round ends
        FrameLayout pages = new FrameLayout(main);
        pages.setId(R.id.fragment_container);
        main.<ViewGroup>findViewById(android.R.id.content).addView(pages);
        ModuleManager.getInstance().setupModules(main);
        // Fragment add and hide transactions commit asynchronously. Executing them now lets
        // isHidden reflect what setupModules asked for.
        main.getSupportFragmentManager().executePendingTransactions();
        List<IQfqModule> modules = ModuleManager.getInstance().getModules();
        // Index 1 is the defaultIndex from the JSON above.
        assertEquals(1, ModuleManager.getInstance().getCurrentIndex());
        assertTrue(modules.get(0).getFragment().isHidden());
        assertFalse(modules.get(1).getFragment().isHidden());
    }
}
