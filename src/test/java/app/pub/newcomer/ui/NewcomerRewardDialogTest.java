/*
 * Resets to a new-process state, starts the SDK and builds a plain host activity. The check-in
 * rule loaded against that host then starts the gift screen. openGift waits for both the rule
 * callback and the started intent, then builds the gift from that intent. The tests click the
 * countdown button and compare the player's coins and firstDone flag on the server before and
 * after.
 */
package app.pub.newcomer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;
import com.chicken.goodtiming.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import app.sdk.newcomer.manager.CheckInManager;
import app.sdk.newcomer.manager.CheckInManagerTest;
import server.GameServer;

/**
 * The newcomer gift as the check-in rule opens it: claiming posts Home/DoFirst and the gift's
 * coins land in the server balance; when the gift asks for a video first, a failed video claims
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardDialogTest {

    @Rule
    public GameServerRule server = new GameServerRule();

    private Activity host;

    @Before
    public void startSdk() throws ReflectiveOperationException {
        // The reset runs before the SDK starts, so the rule is loaded as on a first run.
        CheckInManagerTest.newProcess();
        GameServerRule.startSdk();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private NewcomerRewardDialog openGift() {
        AtomicBoolean done = new AtomicBoolean();
        // The rule's callback only signals that loading is done. The gift itself arrives as an
        // activity started from the host.
        CheckInManager.getInstance().loadRule(host, state -> done.set(true));
        assertTrue(MainLooperWait.until(done::get, 10000));
        // This wait is not asserted, because assertNotNull below fails if no screen was started.
        MainLooperWait.until(() -> shadowOf(host).peekNextStartedActivity() != null, 10000);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(NewcomerRewardDialog.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(NewcomerRewardDialog.class, opened).setup().get();
    }

    @Test
    public void claimingTheGiftCreditsTheFirstReward() {
        GameServer.Player player = server.server().getPlayer();
        int before = player.coin;
        NewcomerRewardDialog gift = openGift();
        // One second passes on the main looper before the click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        gift.findViewById(R.id.ll_countdown).performClick();
        assertTrue(MainLooperWait.until(() -> server.server().lastCall("Home/DoFirst") != null, 10000));
        // This wait's result is unchecked, and isFinishing is asserted only after the coin check.
        MainLooperWait.until(gift::isFinishing, 5000);

        assertTrue(player.firstDone);
        // Worked number: if coin was 100 before and firstReward is 50, the balance must read 150.
        assertEquals(before + player.firstReward, player.coin);
        assertTrue(gift.isFinishing());
    }

    @Test
    public void aFailedGiftVideoClaimsNothing() {
        GameServer.Player player = server.server().getPlayer();
        // With npVideoType 0, this test expects the claim to go through a reward video first.
        player.npVideoType = 0;
        int before = player.coin;
        NewcomerRewardDialog gift = openGift();

        gift.findViewById(R.id.ll_countdown).performClick();
        // the video page opens at once; the ad is requested 2 s later and fails here
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainLooperWait.until(gift::isFinishing, 10000);

        assertTrue(gift.isFinishing());
        // A further 500 ms lets any late DoFirst call arrive before the check that none was made.
        MainLooperWait.idleFor(500);
        assertNull(server.server().lastCall("Home/DoFirst"));
        assertFalse(player.firstDone);
        assertEquals(before, player.coin);
    }
}
