package app.sdk.newcomer.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import app.pub.newcomer.ui.NewcomerRewardDialog;
import app.sdk.login.LoginManager;
import app.sdk.newcomer.ui.checkin.CheckInDialog;
import config.AdConfigManager;
import model.CheckinState;
import server.GameServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class CheckInManagerTest {

    @Rule
    public GameServerRule server = new GameServerRule();

    private Activity host;

    @Before
    public void startSdk() {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().initSdk(app);
        assertTrue(MainLooperWait.until(() -> AdConfigManager.getInstance().getConfig() != null, 10000));
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent loadRule() {
        CheckinState[] answer = new CheckinState[1];
        AtomicBoolean done = new AtomicBoolean();
        CheckInManager.getInstance().loadRule(host, state -> {
            answer[0] = state;
            done.set(true);
        });
        assertTrue(MainLooperWait.until(done::get, 10000));
        assertNotNull("the check-in setting reaches the state", answer[0]);
        MainLooperWait.until(() -> shadowOf(host).peekNextStartedActivity() != null, 10000);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void newcomerStateOpensTheNewcomerGift() {
        Intent opened = loadRule();
        assertNotNull(opened);
        assertEquals(NewcomerRewardDialog.class.getName(), opened.getComponent().getClassName());
        assertEquals(3000, CheckInManager.getInstance().getConfig().coins);
    }

    @Test
    public void rewardAdStateShowsTheVideoThenTheCheckInDialog() {
        GameServer.Player player = server.server().getPlayer();
        player.firstDone = true;
        player.coinCheckedToday = true;
        Intent opened = loadRule();
        assertNotNull("after the reward video the check-in dialog opens", opened);
        assertEquals(CheckInDialog.class.getName(), opened.getComponent().getClassName());
    }
}
