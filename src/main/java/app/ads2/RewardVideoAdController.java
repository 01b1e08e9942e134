/*
 * Shows a rewarded video ad for one slot and passes its lifecycle events on to a
 * RewardLoader.RewardListener. showReward either takes an ad already preloaded by AdLoader or
 * requests one under a timeout. Both paths meet in showRewardVideo, which attaches interaction and
 * download listeners and then shows the ad on the UI thread. The rewardVerified flag links the
 * verify callback to the close callback, so a grant is reported only after a successful
 * verification. The package-info, app-name and package-name fields cache what is parsed from the
 * downloaded file for the download and install reports.
 */
package app.ads2;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ad.selector.ActivityOverlayController;
import ad.selector.AdLoader;
import ad.selector.DeviceHelper;
import ads.RewardLoader;
import com.app.sdk.ad.bean.AdConfig2;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdReportBuilder;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.AppConfig;
import ad.selector.AdCallbacks;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import config.AdConfigManager;
import Strings.StringDecoder;

/**
 * 激励视频广告：加载激励视频广告，展示视频，处理完成/跳过/下载回调
 */
public class RewardVideoAdController extends AdController implements RewardLoader {

    /**
     * The ad for the current showing, replaced on each showReward call either from the preload
     * store or from the load callback; it must be set before showRewardVideo runs.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Cached application label; once it is non-empty, every later download or install report from
     * this controller returns it, whatever file name is passed.
     */
    private String appName = null;
    private String packageName = null;
    /**
     * Created only when the template's tips setting matches, and null otherwise, which is why
     * every callback checks it before use.
     */
    private ActivityOverlayController tipsHelper;
    /**
     * Parsed package info shared by getAppName and getPackageName, so whichever runs first parses
     * the file and the other reuses that result.
     */
    private android.content.pm.PackageInfo packageInfo =  null;
    /**
     * Volatile because the SDK's verify and close callbacks write and read it; it is reset to
     * false at the start of each showing.
     */
    private volatile boolean rewardVerified = false;


    public RewardVideoAdController(AdParams adRequest, AdMetaInfo adMetaData,
                                   String adSlotId, Activity activity) {
        // 调用父类AdController构造函数，传入广告请求数据、广告元数据信息和广告位ID
        super(adRequest, adMetaData, adSlotId, activity,true);
    }

    /**
     * The showImmedi flag is ignored: loading always goes straight into showing, so this path
     * cannot preload without displaying.
     */
    @Override
    public void loadReward(@NonNull RewardLoader.RewardListener listener, boolean showImmedi) {
        // 调用showReward方法，执行激励视频广告的加载流程
        showReward(listener);
    }

    /**
     * Checks for a foreground activity, builds a fresh report builder for this attempt, then takes
     * a preloaded ad or falls back to a request; both routes end in showRewardVideo with the same
     * listener.
     */
    @Override
    public void showReward(@NonNull RewardLoader.RewardListener listener) {
        // 没有前台Activity时不允许展示广告
        if(AdConfigManager.getInstance().getTopActivity()==null){
            // Fails early with code 2400 and returns before a report builder is created, so
            // nothing is reported for this attempt.
            listener.onShowFailed(2400,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getSource().getChannel(), getAdSlotId());
            return;
        }

         // 创建广告上报构建器
        reportBuilder =
         AdReportBuilder.create(adRequest,
                 4, getSource());

        // 取出已预加载的激励视频广告
        rewardVideoAd = AdLoader.getInstance().takeRewardVideoAd(getSource());
        // A preloaded ad skips the timeout entirely, since nothing is being loaded.
        if(rewardVideoAd != null) {
            // 如果已预加载，直接展示激励视频广告
            showRewardVideo(listener);

        } else {
            // 设置广告加载超时定时器
            scheduleTimeout();

            // 发起激励视频广告加载请求
            AdLoader.getInstance().requestAd(adRequest,
                    getSource(),
                    4,
                    new AdCallbacks.RewardAdCallback() {
                        // Stops the timeout first so it cannot fire after this failure has already
                        // reached the listener.
                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            // 广告加载失败的处理

                            // 停止超时定时器
                            if (helper != null) {
                                helper.stop();
                            }
                            // 上报广告错误
                            reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
                            // 回调通知监听器广告加载失败
                            listener.onShowFailed(2400,
                                    errorMessage,
                                    getSource().getChannel(), getAdSlotId());
                        }

                        // Stores the loaded ad in the field before showing, because
                        // showRewardVideo reads the ad from the field rather than from a
                        // parameter.
                        @Override
                        public void onRewardVideoAdLoad(TTRewardVideoAd ttInterstitialAd) {
                            // 设置当前激励视频广告对象
                            rewardVideoAd = ttInterstitialAd;

                            // 展示激励视频广告
                            showRewardVideo(listener);
                        }
                    });
        }
    }

    /**
     * 展示激励视频广告内容
     *
     *            1、按配置展示激励视频提示
     *            2、设置广告交互监听（展示/关闭/点击/奖励等回调）
     *            3、设置广告下载监听（下载完成、安装成功等）
     *            4、在主线程中展示激励视频广告
     *
     * @param listener 回调接口，用于通知广告事件
     */
    private void showRewardVideo(@NonNull RewardLoader.RewardListener listener) {
        // Cleared before the listeners are attached, so a verification from an earlier showing
        // cannot lead to a grant in this one.
        rewardVerified = false;
        // 获取广告配置信息
        AdConfig2.AdConfigModel adConfigModel = AdConfigManager.getInstance().getConfig();
        // If the config or its template is missing, only the tips overlay is skipped; the ad is
        // still shown.
        if(adConfigModel != null){
            AppConfig adTemplate = adConfigModel.getTemplate();
            if(adTemplate != null){
                String tipsTemplate = StringDecoder.decode(new byte[]{}, new byte[]{});
                // 检查是否需要展示激励视频提示
                if(tipsTemplate.equals(adTemplate.getShowRewardVideoTips())){
                    // A new overlay replaces any earlier one held in the field each time the
                    // setting matches.
                    tipsHelper = new ActivityOverlayController();
                    tipsHelper.start(getActivity());
                }
            }
        }

        // 设置广告交互监听器
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            // Marks the actual start of playback: the timeout is stopped here, the per-channel
            // count for type 4 is updated, and the overlay is resumed.
            @Override
            public void onAdShow() {
                // 广告展示回调
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                listener.onAdShow(null);
                // 停止当前定时任务
                if (helper != null) helper.stop();

                // 更新激励视频广告计数
                updateCount(getSource().getChannel(), 4);

                // 如果有提示，恢复提示
                if(tipsHelper != null) tipsHelper.resumeOverlay();
            }

            @Override
            public void onAdVideoBarClick() {
                // 广告点击回调
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            // Stops the timeout and reports the close. It grants the reward only if onRewardVerify
            // has already succeeded, then issues a request with a null callback as a preload for a
            // later showing, and finally dismisses the overlay.
            @Override
            public void onAdClose() {
                // 广告关闭回调
                if (helper != null) helper.stop();
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // 奖励验证通过时通知监听器奖励已发放
                if (rewardVerified) {
                    // Example: verify(true) followed by close grants once. A close with no verify,
                    // or after verify(false), reports the close without a grant.
                    listener.onRewardGranted(null);
                }

                // 预加载下一个激励视频广告
                AdLoader.getInstance().requestAd(adRequest,
                        getSource(), 4, null);

                // 关闭提示
                if(tipsHelper != null) tipsHelper.dismiss();
            }

            @Override
            public void onVideoComplete() {
                // 视频播放完成回调
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            // A playback error ends the attempt: the listener gets code 2400 through onShowFailed,
            // and the overlay is released rather than dismissed.
            @Override
            public void onVideoError() {
                // 停止当前定时任务
                if (helper != null) helper.stop();
                // 视频播放错误回调
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onShowFailed(2400,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getSource().getChannel(), getAdSlotId());
                // 释放提示
                if(tipsHelper != null) tipsHelper.release();
            }

            // Skipping does not clear rewardVerified, so a reward that was already verified is
            // still granted when the close callback follows.
            @Override
            public void onSkippedVideo() {
                // 跳过视频回调
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
                // 停止提示
                if(tipsHelper != null) tipsHelper.stop();
            }

            // Left empty; reward handling in this class relies only on onRewardVerify.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {
            }

            // The reward name is reported whatever the outcome. Only a true flag sets
            // rewardVerified and notifies the listener, and a false result never clears an earlier
            // true.
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                       int errorCode, String errorMsg) {
                // 奖励验证回调
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), rewardName);
                if(rewardVerify){
                    rewardVerified = true;
                    listener.onRewardVerify();
                }
            }
        });

        // 设置广告下载监听器
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            // Idle, active and paused download states are neither reported nor passed to the
            // listener.
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currentBytes, String fileName,
                                         String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currentBytes, String fileName,
                                         String appName) {

            }

            // A failed download is reported through onRewardError with code 2400, which is
            // separate from the show-failure path.
            @Override
            public void onDownloadFailed(long totalBytes, long currentBytes, String fileName,
                                         String appName) {
                // 下载失败回调
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                fileName, appName));
                listener.onRewardError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The file name is resolved to a package name and a label through the caching helpers.
            // The app name supplied by the SDK is used only as the fallback label.
            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // 下载完成回调
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                fileName, getPackageName(fileName), getAppName(fileName, appName)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                // 安装完成回调
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                fileName, getPackageName(fileName), getAppName(fileName, appName)));
                listener.onInstalled();
            }
        });

        // 在主线程中展示激励视频广告（必须在主线程调用）
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // showRewardVideoAd is posted through runOnUiThread, so showRewardVideo can be
                // called from whichever thread delivers the load callback.
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    /**
     * 解析安装包的应用名称，用于下载/安装回调上报
     *
     * @param filename 下载回调中的文件名
     * @param defVal 默认值（解析失败时返回）
     * @return 应用名称
     */
    private String getAppName(String filename, String defVal) {
        // Resolves at most once per controller. It parses the file into packageInfo if that is not
        // cached yet, reads the label through PackageManager, and falls back to defVal when
        // nothing is found or any exception is thrown. Example: a first call with a.apk caches
        // that file's label, and a later call with b.apk returns the same label.
        try {
            // 如果缓存应用名为空，尝试解析
            if (DeviceHelper.isNullOrEmpty(appName)) {
                // 解析包信息
                if(packageInfo == null) {
                    packageInfo = DeviceHelper.getApkPackageInfo(
                            AdConfigManager.getInstance().getContext(), filename);
                }
                if(packageInfo != null) {
                    // 从包管理器获取应用名称
                    PackageManager manager =
                            AdConfigManager.getInstance().getContext().getPackageManager();
                    appName = String.valueOf(manager.getApplicationLabel(packageInfo.applicationInfo));
                }
                // 解析失败时使用默认值
                if (DeviceHelper.isNullOrEmpty(appName)) {
                    appName = defVal;
                }
            }
        } catch (Exception ignored) {
            // 异常时使用默认值
            appName = defVal;
        }
        // 返回应用名称
        return appName;
    }

    /**
     * 解析安装包的包名，用于下载/安装回调上报
     *
     * @param filename 下载回调中的文件名
     * @return 包名
     */
    private String getPackageName(String filename) {
        // Uses the same caching as getAppName and shares packageInfo with it, so a single parse
        // serves both. On an exception it returns whatever is cached, which may still be null.
        try {
            // 如果缓存包名为空，尝试解析
            if (DeviceHelper.isNullOrEmpty(packageName)) {
                // 解析包信息
                if(packageInfo == null) {
                    packageInfo = DeviceHelper.getApkPackageInfo(
                            AdConfigManager.getInstance().getContext(), filename);
                }
                if(packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                // 解析失败时使用默认值
                if (DeviceHelper.isNullOrEmpty(packageName)) {
                    // A decoded default is stored when the parsed info gives no package name, and
                    // it is then returned by later calls as well.
                    packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception ignored) {
            return packageName;
        }
        // 返回包名
        return packageName;
    }
}
