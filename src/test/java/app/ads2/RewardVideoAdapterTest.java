/*
 * Builds a reward adapter directly for a GroMore channel, loads it with the flag set to true, and
 * waits until either the reward is granted or a show failure is reported. The assertion fixes the
 * whole order: show, then reward verification, then the grant, with no failure in between.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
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

import ads.reward.AdEventListener;

/**
 * The GroMore reward adapter as AdFacade drives it (RewardLoader.loadReward): the video loads
 * through the ad cache, shows, and on close the reward is granted, which AdFacade turns into
 * VideoCallback.onResponse(true, ..).
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdapterTest {

    @Rule
    public GameServerRule server = new GameServerRule();

    private Activity activity;

    @Before
    public void setUp() {
        GameServerRule.startSdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rewardVideoShowsThenGrantsTheRewardOnClose() {
        // The 1080x1920 size and user id are passed as given; the ad code is the same one
        // AdFacadeTest requests.
        AdParams params = new AdParams.Builder()
                .adCode("checkin_RP_reward")
                .adViewAcceptedSize(1080, 1920)
                .userId("10001")
                .build();
        // The meta info names placement rv-gm-1 on the gromore channel, and the third constructor
        // argument is null.
        RewardVideoAdapter adapter = new RewardVideoAdapter(params, new AdMetaInfo("rv-gm-1", "gromore", 0), null, activity);
        List<String> events = new ArrayList<>();

        adapter.loadReward(new AdEventListener() {
            @Override
            public void onAdShow(String ecpm) {
                events.add("show");
            }

            @Override
            public void onRewardVerify() {
                events.add("verify");
            }

            @Override
            public void onRewardGranted(String reward) {
                events.add("granted");
            }

            @Override
            public void onShowFailed(int code, String message, String channel, String slot) {
                events.add("failed " + code);
            }
        }, true);
        // The wait stops on either outcome, so a failure ends it early and the exact-list
        // assertion reports it; a verify without a grant keeps waiting.
        MainLooperWait.until(() -> events.contains("granted") || events.toString().contains("failed"), 10000);

        assertEquals("[show, verify, granted]", events.toString());
    }
}
