/*
 * Hosts RaiseChickFragment in a plain AppCompatActivity and checks what the home tab reads from
 * GameServer and what it does with it: the money shown, the index state in IndexViewModel, the app
 * config the quiz amount comes from, and feeding. Tests set the server's player before opening the
 * tab, since the tab reads it while starting up, and then run the main looper until the expected
 * calls or views appear. Each tab opened through openHomeTab is kept in a static list and
 * destroyed after the test; ChickenMissionsTest uses the same two helpers.
 */
package cn.evrizo.raise_chicken_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.config2.AppConfigManager;
import app.index.IndexViewModel;
import app.reward.AdConfigStore;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import server.GameServer;
import vch.qfq.raise_chicken_lib.R;

/** The chicken home tab against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChickenHomeTest {

    @Rule
    public GameServerRule server = new GameServerRule();

    /**
     * Class names of every activity a host has started so far in this test, so an intent consumed
     * by one check still counts for the next.
     */
    private final List<String> started = new ArrayList<>();

    private boolean startedActivity(Activity host, Class<?> cls) {
        Intent intent;
        // getNextStartedActivity removes what it returns, so the loop ends when the host's queue
        // is empty.
        while ((intent = shadowOf(host).getNextStartedActivity()) != null) {
            started.add(intent.getComponent().getClassName());
        }
        return started.contains(cls.getName());
    }

    /** Home tabs opened by a test: their fragments observe app-wide LiveData, so each is destroyed after it. */
    private static final List<ActivityController<?>> homeTabs = new ArrayList<>();

    @After
    public void closeHomeTabs() {
        // @After runs after every test, failed ones included, so no tab from this test can react
        // to LiveData changes in the next.
        closeAll();
    }

    /**
     * Package-private so ChickenMissionsTest can close the tabs it opens here; clearing the list
     * makes each controller get destroyed once.
     */
    static void closeAll() {
        for (ActivityController<?> controller : homeTabs) {
            controller.destroy();
        }
        homeTabs.clear();
    }

    static ActivityController<AppCompatActivity> openHomeTab(RaiseChickFragment fragment) {
        GameServerRule.startSdk();
        // setup takes the activity through create, start and resume before the fragment is added.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Recorded before anything can fail, so closeAll still destroys the tab if a later step
        // throws.
        homeTabs.add(controller);
        // commitNow attaches the fragment synchronously, so its view exists when this method
        // returns.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        MainLooperWait.showWindow(controller.get());
        return controller;
    }

    /**
     * Marks the newcomer step done, no check-ins left and the award taken, so the tab starts past
     * the newcomer steps.
     */
    private void playerPastNewComer(GameServer.Player player) {
        player.npDone = true;
        player.checkinRemain = 0;
        player.isaward = true;
    }

    @Test
    public void homeTabShowsTheServersWeightAndMoney() {
        GameServer.Player player = server.server().getPlayer();
        playerPastNewComer(player);
        // The money shown is a tenth of the weight with two decimals: weight 55 gives "5.50元".
        player.weight = 55;
        player.awardweight = 100;
        // With no feed there is nothing to eat, so the tab's start sequence does not go on to
        // feeding.
        player.feed = 0;

        RaiseChickFragment fragment = RaiseChickFragment.newInstance();
        openHomeTab(fragment);

        TextView money = fragment.getView().findViewById(R.id.tv_money);
        assertTrue(MainLooperWait.until(() -> "5.50元".equals(money.getText().toString()), 10000));
        assertEquals(55.0, IndexViewModel.getInstance().getIndexData().getWeight(), 0.001);
        assertEquals(100, IndexViewModel.getInstance().getIndexData().getAwardweight());
        // The tab also requests the chick missions from the server.
        assertTrue(MainLooperWait.until(() -> server.server().lastCall("game/chick/chick-mission/chick-mission") != null, 5000));
    }

    @Test
    public void homeTabRunsEachPostedTask() {
        playerPastNewComer(server.server().getPlayer());
        server.server().getPlayer().feed = 0;
        RaiseChickFragment fragment = RaiseChickFragment.newInstance();
        openHomeTab(fragment);
        // Waits for np-setting and then 500 ms more, so the start sequence has settled before the
        // posts.
        assertTrue(MainLooperWait.until(() -> server.server().lastCall("game/chick/np-setting/np-setting") != null, 10000));
        MainLooperWait.idleFor(500);
        List<String> ran = new ArrayList<>();
        // Two posts in a row with the flag true: both must run, not only the later one.
        fragment.post(() -> ran.add("first"), true);
        fragment.post(() -> ran.add("second"), true);
        assertTrue(MainLooperWait.until(() -> ran.size() == 2, 5000));
    }

    /** The app config and its stores are process-wide: this test starts with what a new process has. */
    private static void newProcessConfig() throws ReflectiveOperationException {
        // The config and the loading flag are private fields of the singleton, reached by
        // reflection.
        Field config = AppConfigManager.class.getDeclaredField("config");
        Field loading = AppConfigManager.class.getDeclaredField("loading");
        config.setAccessible(true);
        loading.setAccessible(true);
        // Clearing the cached config and the loading flag makes the tab start a new config load,
        // checked below through the Home/GetAppJsonConfig call.
        config.set(AppConfigManager.getInstance(), null);
        loading.setBoolean(AppConfigManager.getInstance(), false);
        // Cleared too, so the non-null proportion awaited below can only come from the config just
        // served.
        AdConfigStore.setWeightGainProportion(AdConfigStore.getInstance(), null);
    }

    @Test
    public void homeTabLoadsTheServedConfigThatTheQuizAmountComesFrom() throws ReflectiveOperationException {
        newProcessConfig();
        // Weight 30 decides which interval of the served gain proportion the quiz amount is taken
        // from.
        server.server().getPlayer().weight = 30;

        openHomeTab(RaiseChickFragment.newInstance());
        // Waits for both the proportion and an index with weight 30, as the quiz amount is
        // computed from both.
        assertTrue(MainLooperWait.until(() -> AdConfigStore.getInstance().getWeightGainProportion() != null
                && IndexViewModel.getInstance().getIndexData() != null
                && IndexViewModel.getInstance().getIndexData().getWeight() == 30, 10000));
        // Built directly, without an SDK restart, so it reads the config and index the home tab
        // has just loaded.
        AnswerAwardActivityDialog quiz = Robolectric.buildActivity(AnswerAwardActivityDialog.class).setup().get();

        assertNotNull(server.server().lastCall("Home/GetAppJsonConfig"));
        // weight 30 of 100 lies in the second of the config's five intervals: 0.02 twice
        assertEquals("40", ((TextView) quiz.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("金币", ((TextView) quiz.findViewById(R.id.tv_unit)).getText().toString());
    }

    @Test
    public void feedingSpendsTheFeedAndOpensFeedSuccess() {
        GameServer.Player player = server.server().getPlayer();
        playerPastNewComer(player);
        player.weight = 10;
        // Weight 10 with 20 feed: eating all of it adds 4, so the weight ends at 14.
        player.feed = 20;

        RaiseChickFragment fragment = RaiseChickFragment.newInstance();
        ActivityController<AppCompatActivity> controller = openHomeTab(fragment);
        assertTrue(MainLooperWait.until(() -> server.server().lastCall("game/chick/np-setting/np-setting") != null, 10000));
        // 500 ms after np-setting so the start sequence has finished before the pause and resume.
        MainLooperWait.idleFor(500);
        // the user comes back from the withdraw dialog of the first pass: feeding starts
        controller.pause().resume();

        // Feeding finishes by starting FeedSuccessActivityDialog from the host activity.
        assertTrue(MainLooperWait.until(() -> startedActivity(controller.get(), FeedSuccessActivityDialog.class), 15000));
        // All the feed is spent in the one feeding.
        assertEquals(0, player.feed);
        assertEquals(14.0, player.weight, 0.001);
    }
}
