/*
 * Drives CheckInManager.loadRule against the game server of GameServerRule and checks which screen
 * the resulting check-in state opens. Before each test the manager singleton is released and
 * swapped by reflection for a newly built one, then the SDK is started and a Robolectric activity
 * is set up as host. loadRule runs the main looper until the state callback fires and then until
 * the host has started an activity, whose intent each test inspects. The player flags a test sets
 * on the server before calling loadRule decide which state comes back.
 */
package app.sdk.newcomer.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import app.pub.newcomer.ui.NewcomerRewardDialog;
import app.sdk.newcomer.ui.checkin.CheckInDialog;
import model.CheckinState;
import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class CheckInManagerTest {

    /**
     * A new rule per test instance, so each test edits its own server player; JUnit requires the
     * field to be public.
     */
    @Rule
    public GameServerRule server = new GameServerRule();

    /**
     * The activity loadRule runs on and whose started activities are read; set up again before
     * every test.
     */
    private Activity host;

    /**
     * The engine is a process-wide singleton whose deadlines follow SystemClock, which starts over
     * in each test: each test gets the engine a new process would have.
     */
    public static void newProcess() throws ReflectiveOperationException {
        Field instance = CheckInManager.class.getDeclaredField("instance");
        // getDeclaredConstructor finds the no-argument constructor even if it is private, and
        // setAccessible below lets newInstance call it.
        Constructor<CheckInManager> create = CheckInManager.class.getDeclaredConstructor();
        instance.setAccessible(true);
        create.setAccessible(true);
        // The current instance is released before the static field is overwritten, so the previous
        // test's engine does its own cleanup first.
        CheckInManager.getInstance().release();
        instance.set(null, create.newInstance());
    }

    @Before
    public void startSdk() throws ReflectiveOperationException {
        // Renewed before the SDK starts and before the host exists, so no later step of setup
        // meets an engine from an earlier test.
        newProcess();
        GameServerRule.startSdk();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent loadRule() {
        // A one-slot array and an AtomicBoolean carry the result out of the lambda, which can
        // capture only effectively final locals.
        CheckinState[] answer = new CheckinState[1];
        AtomicBoolean done = new AtomicBoolean();
        CheckInManager.getInstance().loadRule(host, state -> {
            answer[0] = state;
            done.set(true);
        });
        assertTrue(MainLooperWait.until(done::get, 10000));
        assertNotNull("the check-in setting reaches the state", answer[0]);
        // This wait is not asserted: if nothing starts within 10 s, getNextStartedActivity returns
        // null and the caller's assertNotNull reports it.
        MainLooperWait.until(() -> shadowOf(host).peekNextStartedActivity() != null, 10000);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void newcomerStateOpensTheNewcomerGift() {
        Intent opened = loadRule();
        assertNotNull(opened);
        assertEquals(NewcomerRewardDialog.class.getName(), opened.getComponent().getClassName());
        // The config the manager keeps after loadRule must carry 3000 coins for a newcomer player.
        assertEquals(3000, CheckInManager.getInstance().getConfig().coins);
    }

    @Test
    public void rewardAdStateShowsTheVideoThenTheCheckInDialog() {
        GameServer.Player player = server.server().getPlayer();
        // With the first step done and today's coins already checked, the server answers with the
        // reward-ad state instead of the newcomer one.
        player.firstDone = true;
        player.coinCheckedToday = true;
        Intent opened = loadRule();
        assertNotNull("after the reward video the check-in dialog opens", opened);
        assertEquals(CheckInDialog.class.getName(), opened.getComponent().getClassName());
    }
}
