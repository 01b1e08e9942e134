package app.checkin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;
import com.chicken.goodtiming.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.feed.UserViewModel;
import server.GameServer;

/** The daily check-in screen against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckInActivityTest {
    @Rule
    public GameServerRule server = new GameServerRule();

    private GameServer.Player player;

    @Before
    public void startSdk() {
        GameServerRule.startSdk();
        player = server.server().getPlayer();
        // two days of the streak done, today's check-in still open
        player.checkinKeepDays = 2;
    }

    /** The home loads the check-in setting and, with check-ins left, opens the screen itself. */
    private CheckInActivity open() {
        player.firstDone = true;
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserViewModel.getInstance().launchForResult(home, 20001);
        assertTrue("home opened no check-in screen", MainLooperWait.until(
                () -> shadowOf(home).peekNextStartedActivityForResult() != null, 10000));
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CheckInActivity.class.getName(), intent.getComponent().getClassName());
        CheckInActivity screen = Robolectric.buildActivity(CheckInActivity.class, intent).setup().get();
        MainLooperWait.idleFor(200);
        return screen;
    }

    @Test
    public void checkInOnDayThreeCreditsThatDaysCoinsAndAFailedDoublingVideoAddsNothing() {
        int coinBefore = player.coin;
        CheckInActivity screen = open();

        screen.findViewById(R.id.btn_normal).performClick();

        assertTrue(MainLooperWait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
        assertEquals("0", server.server().lastCall("Home/Checkin").params.optString("checkinType"));
        assertEquals(3, player.checkinKeepDays);
        assertEquals(coinBefore + player.checkinCoins[2], player.coin);
        // "奖励翻倍" asks for the doubling video; it fails in this build, so the screen closes and
        // no multiple is claimed
        AlertDialog reward = ShadowAlertDialog.getLatestAlertDialog();
        reward.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(MainLooperWait.until(screen::isFinishing, 2000));
        assertNull(server.server().lastCall("Charge/MultipleDo"));
        assertEquals(coinBefore + player.checkinCoins[2], player.coin);
    }

    @Test
    public void redPacketCheckInWhoseVideoFailsCreditsNothing() {
        int coinBefore = player.coin;
        CheckInActivity screen = open();

        screen.findViewById(R.id.btn_red_packet).performClick();

        // The spinner shows while the video is asked for; the video fails in this build
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        assertTrue(MainLooperWait.until(screen::isFinishing, 10000));
        assertNull(server.server().lastCall("Home/Checkin"));
        assertEquals(coinBefore, player.coin);
        assertEquals(2, player.checkinKeepDays);
    }

    /** A streak past the seven-day coin list falls back to the 1-yuan top prize. */
    @Test
    public void redPacketScreenPastTheWeekShowsOneYuan() {
        player.checkinKeepDays = 9;
        open();

        CheckInActivity2 packet = Robolectric.buildActivity(CheckInActivity2.class).setup().get();

        assertEquals("最高1元", ((TextView) packet.findViewById(R.id.tv_content)).getText().toString());
    }
}
