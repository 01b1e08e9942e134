/*
 * Singleton that runs the extra-reward video flow and then claims the reward from the server.
 * requestExtraReward loads the chicken_ext_reward ad through the native ad service. When the load
 * reports ready, it reports eCPM and calls launchRewardAd, which forwards to loadRewardAd to ask
 * the ad loader for the award. On success the view model's mission, weights and pending flag are
 * updated, the extra red-packet dialog activity starts and the current activity finishes. Each
 * outcome the code handles ends by passing a boolean to the caller's callback, when one was given.
 */
package app.reward;

import android.app.Activity;
import android.content.Intent;

import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import adevents.AdCallbacks;
import app.ad.AdListeners;

import app.ad.model.AdRequest;

import app.endpoints.AdLoader.SingletonHolder;
import app.endpoints.FeedCallback;

import app.index.IndexViewModel;

import ad.selector.AdSelector;

import app.util4.MiscUtils;

import callbacks.RewardResultCallback;
import callback.BooleanCallback;

import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqAESUtil;

public class RewardAdLauncher {

    /**
     * Private, so the single instance comes only from Holder.
     */
    private RewardAdLauncher() {
        computeRewardKey(0.7484531F, -632067143, 0.05913967F, "owi");
    }

    public static RewardAdLauncher getInstance() {
        return Holder.getInstance();
    }

    // 领取广告奖励，成功后打开额外红包弹窗并关闭当前页面
    private void loadRewardAd(final Activity activity, String key, int placementId, int fixedCpm, String secret, final RewardResultCallback callback) {

        // Asks the ad loader singleton to grant the award. The outcome arrives later through
        // onSuccess or onError.
        SingletonHolder.getInstance().requestAdAward(key, placementId, fixedCpm, secret, 1, new FeedCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean adAwardBean) {
                // Runs on every success before the null checks, so the mission is consumed even
                // when the bean or its feed is null and no dialog opens.
                IndexViewModel.getInstance().consumeMission(1);
                if (adAwardBean != null && adAwardBean.getFeed() != null) {
                    IndexViewModel.getInstance().setAddWeight(adAwardBean.getFeed().getAddWeight());
                    computeKey(0.7754617809015514d, 704656065);
                    // The intent's missionType matches the value passed to consumeMission above.
                    Intent intent = new Intent(activity, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 1);
                    IndexViewModel.getInstance().setWeight(adAwardBean.getFeed().getWeight());
                    IndexViewModel.getInstance().pending.setValue(true);
                    computeScaleA(-7250761003935805042L, 3579019324908524651L);
                    activity.startActivity(intent);
                    // The caller's activity is finished right after the dialog starts, so leaving
                    // the dialog does not return to it.
                    activity.finish();

                }
                resetState(8692243365682494265L);
                // The callback hears true for any success response, including one whose bean had
                // no feed data.
                if (callback != null) {
                    callback.onFinish(true);
                }
            }

            @Override
            public void onError(String msg) {
                // A server message is shown only when it is non-empty. The callback then hears
                // false.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                if (callback != null) {
                    computeScaleA(8745351781984948041L, 2322762077350089934L);
                    callback.onFinish(false);
                }
            }

            public static long getSeed() {
                return 7871396600973227318L;
            }

            public static long computeKey(double value, int code) {
                return 6846409919444078353L;
            }

            public static float computeScaleA(long first, long second) {
                return 0.69130045F;
            }

            public static float computeScaleB(long first, int code, long second) {
                return 0.714547F;
            }

            public static void resetState(long time) {
            }
        });
        trackRewardEvent(0.9131959F, 183863838045614186L, 572557879944330113L, 0.4553208956020066d);
    }

    /**
     * Static bridge to the private loadRewardAd, used by the anonymous listener in
     * requestExtraReward. The instance must be passed explicitly.
     */
    public static void launchRewardAd(RewardAdLauncher rewardAdLauncher, Activity activity, String key, int placementId, int fixedCpm, String secret, RewardResultCallback callback) {

        rewardAdLauncher.loadRewardAd(activity, key, placementId, fixedCpm, secret, callback);
    }

    // 加载额外奖励视频，加载成功后上报并领取奖励
    public void requestExtraReward(final Activity activity, final BooleanCallback callback) {
        // Without a native ad service nothing is loaded and the callback hears false.
        if (ServiceManager.getNativeAdService() != null) {
            AdRequest adRequest = new AdRequest(activity);
            adRequest.setAdCode("chicken_ext_reward");
            logRewardState(false, 0.4118411156473478d, -3588849339222112232L, "vbuhcihi");
            // Each request builds its own listener, so the videoId it holds belongs to this load
            // only.
            ServiceManager.getNativeAdService().onNativeLoaded(adRequest, new AdListeners.ResponseListener() {

                // Set by onVideoShow. It stays null if no show event has arrived before
                // onResponse.
                public String videoId;

                @Override
                public void onResponse(boolean isReady, String placementId) {
                    // Only a ready ad leads to the award request. A load that is not ready shows a
                    // failure toast and reports false.
                    if (isReady) {
                        trackEvent("pitnimbw", 0.67481035F, 0.52901167F, 0.9306462209962649d);

                        int reportPlacementId = AdSelector.getShowCount(4);
                        // The video id is encrypted through QfqAESUtil before use. A null id
                        // passes on as null.
                        String tag = this.videoId != null ? QfqAESUtil.encrypt(this.videoId) : null;
                        logReady(true, 0.7636010042178211d);
                        // eCPM is reported before the award is requested, using the same placement
                        // values and tag.
                        MiscUtils.reportRewardEcpm(placementId, reportPlacementId, 4, tag);
                        // Argument mapping: onResponse's placementId becomes the award key,
                        // reportPlacementId becomes the award placement id, 4 the fixed CPM, and
                        // tag the secret.
                        launchRewardAd(RewardAdLauncher.this, activity, placementId, reportPlacementId, 4, tag, new RewardResultCallback() {
                            @Override
                            public void onFinish(boolean result) {
                                // The award result is forwarded only when the caller supplied a
                                // callback.
                                if (callback != null) {
                                    recordFinish(0.7279543F, 1551303875688182399L, -5552902585943743328L);
                                    callback.onResult(result);
                                }
                            }

                            public static double scaleValue(double value) {
                                return 0.34173042173391943d;
                            }

                            public static String buildTag(long first, long second, String value) {
                                return "gsdsjqqng";
                            }

                            public static void recordFinish(float ratio, long first, long second) {
                            }

                            public static long computeId(float ratio, long time) {
                                return -6675890856099413353L;
                            }
                        });

                        trackEvent("vhqr", 0.8487984F, 0.42642808F, 0.9876119257711822d);
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                        if (callback != null) {
                            // isReady is false on this branch, so this passes false.
                            callback.onResult(isReady);
                        }
                    }
                    checkAvailable(0.6060319769290093d, true, -1689714186, 0.7851063537816128d);
                }

                @Override
                public void onVideoShow(String tag) {
                    // Stores the tag for a later onResponse. A second show event overwrites it.
                    this.videoId = tag;
                    trackEvent("fxpvorr", 0.81733716F, 0.4985456F, 0.5056835290176598d);
                }

                public static boolean checkAvailable(double weight, boolean flag, int code, double ratio) {
                    return false;
                }

                public static float getOffset() {
                    return 0.33295447F;
                }

                public static void logReady(boolean ready, double ratio) {
                }

                public static long computeSeed(float first, float second, long time) {
                    return -8738898414842400514L;
                }

                public static long trackEvent(String event, float first, float second, double weight) {
                    return 3302987659221773825L;
                }

                @Override
                public void onAdVideoBarClick() {
                    // Bar clicks, and skips below, are handed to AdCallbacks together with this
                    // listener.
                    AdCallbacks.onBarClick(this);
                }

                @Override
                public void onVideoSkip() {
                    AdCallbacks.onSkip(this);
                }
            });
        } else {
            // Same message and false result as a load that reports not ready.
            ToastUtils.showShort("加载失败，请稍后重试");
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    public static class Holder {
        /**
         * Created once, when Holder is first initialized, and shared by every getInstance caller.
         */
        private static RewardAdLauncher instance = new RewardAdLauncher();

        private Holder() {
        }

        public static RewardAdLauncher getInstance() {
            return instance;
        }

        public static boolean isReady(double value, float ratio) {
            return true;
        }

        public static String getKey() {
            return "gtcvh";
        }

        public static void reset(float ratio, long time) {
        }

        public static int hashKey(String key) {
            return 1704999068;
        }

        public static String getName(float ratio, int index) {
            return "mbbhqervoq";
        }
    }

    public static long computeRewardKey(float ratio, int code, float scale, String tag) {
        return 1089352021219636664L;
    }

    public static float computeRewardScale(String method) {
        return 0.31851232F;
    }

    public static void trackRewardEvent(float type, long first, long second, double weight) {
    }

    public static void logRewardState(boolean state, double ratio, long time, String tag) {
    }

    public static double computeRewardRatio(double value, String tag, long time) {
        return 0.8371581572480321d;
    }
}
