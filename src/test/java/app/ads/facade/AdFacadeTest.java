/*
 * Drives each AdFacade entry point against a started SDK and a fresh activity, and asserts what
 * each kind of listener receives. The facade answers asynchronously, so most tests poll the main
 * looper until an answer lands; the null-activity case is checked for an answer before the call
 * returns. The dialog tests take the latest dialog Robolectric recorded, click its positive
 * button, then wait for the callback.
 */
package app.ads.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ads.BannerLoader;
import ads.SplashLoader;
import ads.reward.AdCallbacks;
import ads.reward.AdRequestConfig;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * AdFacade's jobs as a screen requests them, after the app started the ad SDK (privacy accepted,
 * ad config from the game-server stand-in). The ad factory builds an adapter only for a channel
 * whose hidden name matches, and hidden names read as empty here, so every ad request ends in the
 * facade's failure answer; the reward pop-up dialogs are the SDK's own and answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFacadeTest {

    private Activity activity;

    /** What a VideoCallback heard. */
    private static class Answer implements AdCallbacks {
        /**
         * Records callback names in order so a test can assert both which callbacks fired and how
         * many times.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Stays null until onResponse runs, which is what the waits poll for; a Boolean rather
         * than boolean keeps "no answer yet" apart from false.
         */
        Boolean success;
        /**
         * Starts as a non-null marker so that assertNull(answer.message) proves onResponse really
         * passed null, not that the field was never written.
         */
        String message = "unset";

        @Override
        public void onResponse(boolean canShow, String errMsg) {
            success = canShow;
            message = errMsg;
            events.add("response");
        }

        @Override
        public void onVideoSkip() {
            events.add("skip");
        }

        @Override
        public void onVideoShow() {
            events.add("show");
        }
    }

    @Rule
    public GameServerRule server = new GameServerRule();

    /**
     * The SDK is started before the activity is built, and every facade call below takes this
     * activity.
     */
    @Before
    public void setUp() {
        GameServerRule.startSdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rewardVideoWithNoAdapterAnswersFailure() {
        Answer answer = new Answer();
        AdFacade.loadRewardVideo(activity, "checkin_RP_reward", answer);
        // The wait's result is not asserted, so a timeout after 3 seconds shows up as the
        // assertEquals below failing on a null success.
        MainLooperWait.until(() -> answer.success != null, 3000);

        assertEquals(Boolean.FALSE, answer.success);
        assertNull(answer.message);
        assertFalse(answer.events.contains("show"));
    }

    @Test
    public void fullScreenVideoWithNoAdapterAnswersFailure() {
        Answer answer = new Answer();
        // The title and layout type are passed through as given; only the failure answer is
        // asserted for this path.
        AdFacade.loadRewardOrFullScreen(activity, new AdRequestConfig().setAdTitle("np_fullscreen").setLayoutType(5), answer);
        MainLooperWait.until(() -> answer.success != null, 3000);

        assertEquals(Boolean.FALSE, answer.success);
    }

    @Test
    public void rewardVideoWithoutActivityAnswersFailureAtOnce() {
        Answer answer = new Answer();
        // With a null activity there is no looper wait, so the answer must arrive before the call
        // returns; a size of 1 proves only onResponse fired, with no skip or show.
        AdFacade.loadRewardedVideoInternal(null, new AdRequestConfig(), answer);

        assertEquals(Boolean.FALSE, answer.success);
        assertEquals(1, answer.events.size());
    }

    @Test
    public void rewardDialogClosedAnswersSuccess() {
        Answer answer = new Answer();
        // This call puts up a reward dialog; the wait returns once Robolectric has recorded it.
        AdFacade.loadVideoWithDialog(activity, 1, "np_reward", "get ", 100, "coins", answer);
        MainLooperWait.until(() -> ShadowDialog.getLatestDialog() != null, 3000);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Clicking the positive button closes the dialog, and the answer is true even though no ad
        // adapter exists, so the success here comes from the dialog close.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainLooperWait.until(() -> answer.success != null, 3000);

        assertEquals(Boolean.TRUE, answer.success);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void popWindowClosedDeliversEmptyMessageOnce() {
        List<String> messages = new ArrayList<>();
        // Collects every message the pop window's callback delivers for the given key and JSON
        // text payload.
        AdFacade.loadPopWindow(activity, "k1", 2, "{\"text1\":\"a\",\"text2\":\"b\"}", messages::add);
        MainLooperWait.until(() -> ShadowDialog.getLatestDialog() != null, 3000);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the looper briefly after the click lets a second, late delivery arrive, so the
        // size check of 1 catches a duplicate.
        MainLooperWait.idleFor(50);

        assertEquals(1, messages.size());
        assertEquals("", messages.get(0));
    }

    @Test
    public void interactionWithNoAdapterReportsError() {
        List<String> events = new ArrayList<>();
        // The listener records every event, so the exact-list assertion below can prove that error
        // 404 was the only one, with no show, click or dismiss.
        AdFacade.loadInteractionAdWithOption(activity, 3, "np_interaction", false, new SplashLoader.SplashListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }
        });
        MainLooperWait.until(() -> !events.isEmpty(), 3000);

        assertEquals("[error 404]", events.toString());
    }

    @Test
    public void nativeFeedWithNoAdapterReportsError() {
        FrameLayout container = new FrameLayout(activity);
        List<String> events = new ArrayList<>();
        AdFacade.loadFeedAdSimple(activity, 0, container, "np_feed", new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("error " + code);
            }
        });
        MainLooperWait.until(() -> !events.isEmpty(), 3000);

        assertEquals("[error 404]", events.toString());
        // A failed feed load must leave the container empty, so no ad view was added.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerWithNoAdapterReportsError() {
        FrameLayout container = new FrameLayout(activity);
        List<String> events = new ArrayList<>();
        // Only onAdShow and onError record anything; click, close and release are ignored, so the
        // assertion checks that the error came without a show.
        AdFacade.loadBannerAd(activity, "np_banner", container, new BannerLoader.BannerListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }

            @Override
            public void onReleased() {
            }
        });
        MainLooperWait.until(() -> !events.isEmpty(), 3000);

        assertEquals("[error 404]", events.toString());
    }
}
