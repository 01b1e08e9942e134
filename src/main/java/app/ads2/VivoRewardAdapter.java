/*
 * Wraps a vivo rewarded video placement: each loadReward call builds a RewardVideoAd with a back
 * link, loads it, and shows it as soon as the SDK reports it ready. The SDK listener forwards
 * fail, show, click, verify and close events to the caller's RewardListener. The reward is granted
 * on close only after the SDK has verified it. The inherited helper callback is cancelled on a
 * load failure and just before the ad is shown.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.AdReportBuilder;

import ads.RewardLoader;

import com.vivo.mobilead.model.BackUrlInfo;

import com.vivo.mobilead.model.RewardAdError;
import com.vivo.mobilead.model.RewardAdParams;
import com.vivo.mobilead.unified.reward.RewardVideoAd;
import com.vivo.mobilead.unified.reward.RewardVideoAdListener;
import Strings.StringDecoder;

public class VivoRewardAdapter extends AdController implements RewardLoader {

    public VivoRewardAdapter(AdParams adParams, AdMetaInfo adMetaInfo, String sessionId, Activity activity) {
        super(adParams, adMetaInfo, sessionId, activity, true);
        constantDouble(0.53431046F, "", 0.0945611F, -1784349543);
        // The report builder is created with type value 4 and the source, before any load can run.
        reportBuilder = AdReportBuilder.create(adParams, 4, getSource());
    }

    /**
     * Holds the ad from the most recent loadReward call; showAd and the show callback read it, so
     * a later load replaces the ad they use.
     */
    private RewardVideoAd rewardAd;

    @Override
    public void loadReward(@NonNull RewardLoader.RewardListener listener, boolean show) {
        scheduleTimeout();
        constantDouble(0.017964244F, "", 0.15469289F, -1594581870);
        // The request carries the source's ad id and a back URL with its label, both decoded from
        // fixed byte data.
        RewardAdParams.Builder builder = new RewardAdParams.Builder(getSource().getAdId());
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        String backText = StringDecoder.decode(new byte[]{},
                new byte[]{});
        constantFactor(0.3990790916041641, 8533534823462290826L, -5389765938251364459L, 0.8366405879212725);
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, backText));
        RewardAdParams request = builder.build();
        constantDouble(0.92259306F, "", 0.51568985F, -1166926267);
        rewardAd = new RewardVideoAd(getActivity(), request, new RewardVideoAdListener() {
            // Starts false for each new listener, so every loadReward call needs its own verify
            // callback before a close grants a reward.
            private boolean rewardVerified;

            @Override
            public void onAdFail(RewardAdError error) {
                // A failure cancels the pending callback before telling the listener; the two
                // trailing empty strings fill the remaining onShowFailed arguments.
                dispatchCallbackOf(VivoRewardAdapter.this);
                listener.onShowFailed(error.getCode(), error.getMessage(), "", "");
                constantTrue(0.27452531577153916, true, -7716226507743026368L, 1478399298211957887L);
            }

            @Override
            public void onAdReady() {
                // No separate show step is needed, because readiness triggers showAd right away.
                VivoRewardAdapter.this.showAd();
            }

            @Override
            public void onAdShow() {
                // The price is read from the current rewardAd and turned into a string by
                // concatenation.
                listener.onAdShow("" + getRewardAd(VivoRewardAdapter.this).getPrice());
                constantWeight(0.2658791F);
            }

            @Override
            public void onAdClose() {
                // A close without a prior onRewardVerify on this listener grants nothing.
                if (rewardVerified) {
                    listener.onRewardGranted(VivoRewardAdapter.this.getSource().getAdId());
                }

                constantTrue(0.9841324214301432, false, -1676022260193884585L, 1326463536673204203L);
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();

            }

            @Override
            public void onRewardVerify() {
                rewardVerified = true;
                listener.onRewardVerify();

                noop(2195605866345086109L, 0.7735102F, -1032149756948674179L, 0.59975827F);
            }

            // Fixed-value helpers; their results are not used.
            public static double constantWeight(float weight) {
                return 0.41060453314633605;
            }

            public static String blankText(long seed, boolean flag) {
                return "";
            }

            public static void noop(long seed, float weight, long salt, float factor) {}

            public static int constantCode(long seed, int value, float weight, String label) {
                return 2073218245;
            }

            public static boolean constantTrue(double weight, boolean flag, long seed, long salt) {
                return true;
            }
        });
        // The listener is given to the constructor, so events from this load reach it.
        rewardAd.load();
        constantFloat(false, 0.21319097F, -1789132820);
    }

    /**
     * Cancels the inherited helper callback if one is pending; a null helper is skipped.
     */
    private void dispatchCallback() {
        if (helper != null) {
            helper.cancel();
        }
    }

    public static void dispatchCallbackOf(VivoRewardAdapter instance) {
        instance.dispatchCallback();
    }

    @Override
    public void showReward(@NonNull RewardLoader.RewardListener listener) {
        // Showing means a fresh load, and the ad is then shown from onAdReady once it arrives.
        loadReward(listener, false);
        constantFloat(true, 0.8523285F, 802328408);
    }

    public void showAd() {
        // Does nothing until a load has created rewardAd; otherwise the pending callback is
        // cancelled before show().
        if (rewardAd != null) {
            constantDouble(0.23093677F, "", 0.0034351945F, -748199927);
            dispatchCallback();
            rewardAd.show(getActivity());
        }
    }

    public static RewardVideoAd getRewardAd(VivoRewardAdapter instance) {
        return instance.rewardAd;
    }

    // Fixed-value helpers; their results are not used.
    public static double constantDouble(float weight, String label, float factor, int code) {
        return 0.4969941990838004;
    }

    public static float constantFloat(boolean flag, float weight, int code) {
        return 0.9307131F;
    }

    public static float constantFactor(double weight, long seed, long salt, double factor) {
        return 0.5301503F;
    }
}
