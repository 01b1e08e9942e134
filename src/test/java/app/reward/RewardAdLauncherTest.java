/*
 * Starts the SDK, then asks the launcher for the extra reward from a plain activity. The reward
 * video cannot complete here, so the callback must deliver one false result. After a short extra
 * idle, the server must show no ad-award call.
 */
package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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
        GameServerRule.startSdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void extraRewardWithoutACompletedVideoAwardsNothing() {
        List<Boolean> results = new ArrayList<>();
        // results::add records every callback in arrival order.
        RewardAdLauncher.Holder.getInstance().requestExtraReward(activity, results::add);
        assertTrue(MainLooperWait.until(() -> !results.isEmpty(), 10000));

        // "[false]" proves the callback fired exactly once, and that it reported false.
        assertEquals("[false]", results.toString());
        // Another 300 ms of idling lets any late award request reach the server before the null
        // check.
        MainLooperWait.idleFor(300);
        assertNull(server.server().lastCall("game/chick/ad-award/ad-award"));
    }
}
