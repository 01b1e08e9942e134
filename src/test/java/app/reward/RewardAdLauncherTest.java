package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.sdk.login.LoginManager;
import config.AdConfigManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The chicken's extra reward: the reward video comes first; when it does not complete, the
 * caller hears false and no ad award reaches the game server.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAdLauncherTest {

    @Rule
    public GameServerRule server = new GameServerRule();

    private Activity activity;

    @Before
    public void startSdk() {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().initSdk(app);
        assertTrue(MainLooperWait.until(() -> AdConfigManager.getInstance().getConfig() != null, 10000));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void extraRewardWithoutACompletedVideoAwardsNothing() {
        List<Boolean> results = new ArrayList<>();
        RewardAdLauncher.Holder.getInstance().requestExtraReward(activity, results::add);
        assertTrue(MainLooperWait.until(() -> !results.isEmpty(), 10000));

        assertEquals("[false]", results.toString());
        MainLooperWait.idleFor(300);
        assertNull(server.server().lastCall("game/chick/ad-award/ad-award"));
    }
}
