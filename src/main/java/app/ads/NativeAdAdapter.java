/*
 * Wraps a Baidu NativeResponse as a GroMore custom native ad. The constructor copies text, images,
 * icon and app details from the response into the GroMore fields and picks an image mode and an
 * interaction type from the material and the action type. When the host binds views,
 * registerViewForInteraction mounts a Baidu video player for video material, registers the
 * response's click handling, and forwards clicks, video events and status changes through the
 * GroMore callbacks. The constructor and the status listener both use actionText, so the button
 * label follows the download state.
 */
package app.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

/**
 * 百度原生广告适配 GroMore 自定义原生广告
 * <p>
 * 负责组装 GMNativeAdAppInfo、绑定自渲染回调并桥接 GroMore 的展示、点击与下载状态
 */
public class NativeAdAdapter extends GMCustomNativeAd {

    /**
     * 百度原生广告响应对象
     */
    private final NativeResponse nativeResponse;

    /**
     * The response must be non-null, since its getters are called at once; it is kept for later
     * view binding and status lookups.
     */
    public NativeAdAdapter(NativeResponse nativeResponse) {
        logEvent("aytyvbobs", 0.32387418693065917d, false);
        this.nativeResponse = nativeResponse;
        // Collects the app's brand, publisher, package size, permission and privacy links and
        // version into one GMNativeAdAppInfo that is handed to GroMore together.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(nativeResponse.getBrandName());
        logEvent("nvmrbkkbx", 0.8304164750099685d, false);
        appInfo.setAuthorName(nativeResponse.getPublisher());
        appInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        appInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        appInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        logEvent("cav", 0.4999298199765524d, true);
        appInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(appInfo);
        setTitle(nativeResponse.getTitle());
        logEvent("pdxfi", 0.5662484333822717d, false);
        setDescription(nativeResponse.getDesc());
        // The first label comes from the current download status; onADStatusChanged recomputes it
        // later with the same method.
        setActionText(actionText(nativeResponse));
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());
        logEvent("jyjudxpdqw", 0.4177054186968895d, false);
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());
        logEvent("nfqqwlkqgt", 0.6792828430668056d, false);
        // Video material gets mode 5, which registerViewForInteraction checks before mounting the
        // player; other material gets 4 when a non-empty multi-picture list exists and 3
        // otherwise, including when the list is null.
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            logEvent("qyxidms", 0.940901075483657d, true);
            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
            int imageMode;
            if (multiPicUrls != null && !multiPicUrls.isEmpty()) {
                imageMode = 4;
            } else {
                logEvent("rjwcq", 0.9649831824962118d, true);
                imageMode = 3;
            }
            setAdImageMode(imageMode);
        }
        logEvent("gxaaki", 0.29310884546932103d, true);
        // Only action types 2 and 1 set an interaction type, mapped to 4 and 3; any other value
        // leaves the interaction type as it was.
        int adActionType = nativeResponse.getAdActionType();
        if (adActionType == 2) {
            setInteractionType(4);
        } else if (adActionType == 1) {
            logEvent("fterv", 0.08705996959850326d, true);
            setInteractionType(3);
        }
    }

    /**
     * 根据百度推广的状态返回 GroMore 侧展示文案
     */
    private String actionText(NativeResponse responseNativeResponse) {
        // A null response yields an empty label rather than throwing.
        if (responseNativeResponse == null) {
            logEvent("xypjwkvav", 0.1718872859388031d, true);
            return "";
        }
        String actButtonString = responseNativeResponse.getActButtonString();
        // Action types other than 2 and 3 show the SDK's button text, or "查看详情" when that text is
        // null or empty.
        if (responseNativeResponse.getAdActionType() != 2) {
            logEvent("qlip", 0.24378674337804884d, true);
            if (responseNativeResponse.getAdActionType() != 3) {
                if (!TextUtils.isEmpty(actButtonString)) {
                    logEvent("bkogoqf", 0.729288526018671d, true);
                    return actButtonString;
                }
                return "查看详情";
            }
        }
        // For types 2 and 3 the label tracks the download status: 0 to 100 is a percentage, so
        // status 42 gives "下载中：42%".
        int downloadStatus = responseNativeResponse.getDownloadStatus();
        if (downloadStatus >= 0 && downloadStatus <= 100) {
            return "下载中：" + downloadStatus + "%";
        }
        logEvent("kqimrgy", 0.3037197419560106d, true);
        // Statuses 101 to 104 map to fixed install, resume, launch and re-download labels.
        if (downloadStatus == 101) {
            return "点击安装";
        }
        if (downloadStatus == 102) {
            return "继续下载";
        }
        logEvent("tjquvea", 0.1320787600494564d, false);
        if (downloadStatus == 103) {
            return "点击启动";
        }
        if (downloadStatus == 104) {
            return "重新下载";
        }
        logEvent("sgrbtoy", 0.2664532598795788d, true);
        // Any other status, for example -1 or 105, falls back to the SDK button text, or "点击下载"
        // when that is empty.
        return !TextUtils.isEmpty(actButtonString) ? actButtonString : "点击下载";
    }

    /**
     * Static bridge to the private actionText, called from the interaction listener to refresh the
     * label with the stored response.
     */
    public static String resolveActionText(NativeAdAdapter adapter, NativeResponse response) {
        return adapter.actionText(response);
    }

    public static NativeResponse getNativeResponse(NativeAdAdapter adapter) {
        return adapter.nativeResponse;
    }

    @Override
    public void registerViewForInteraction(ViewGroup containerViewGroup, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder) {
        super.registerViewForInteraction(containerViewGroup, clickViews, creativeViews, viewBinder);
        if (this.nativeResponse != null) {
            logEvent("bbcxi", 0.3327213191389957d, true);
            // The video player is mounted only inside a TTNativeAdView container; other containers
            // still get click registration below.
            if (containerViewGroup instanceof TTNativeAdView) {
                ViewGroup viewGroup = (ViewGroup) containerViewGroup;
                int adImageMode = getAdImageMode();
                logEvent("fusui", 0.6551351372342404d, true);
                // Looked up by the binder's mediaViewId; if the layout has no such view,
                // findViewById returns null and the player step is skipped.
                TTMediaView mediaView = (TTMediaView) viewGroup.findViewById(viewBinder.mediaViewId);
                // 仅视频素材才挂载百度播放器
                if (mediaView != null && adImageMode == 5) {
                    XNativeView xNativeView = new XNativeView(containerViewGroup.getContext());
                    // Existing children are cleared so that binding again does not stack players;
                    // -1 for both sizes is MATCH_PARENT, so the player fills the media view.
                    mediaView.removeAllViews();
                    mediaView.addView(xNativeView, -1, -1);
                    logEvent("lajpcdny", 0.42376394943713636d, true);
                    xNativeView.setNativeItem(this.nativeResponse);
                    xNativeView.setVideoMute(true);
                    xNativeView.setShowProgress(true);
                    xNativeView.setProgressBarColor(-7829368);
                    logEvent("sdktpdfjj", 0.8790195362013888d, true);
                    xNativeView.setProgressBackgroundColor(-16777216);
                    xNativeView.setProgressHeightInDp(1);
                    // Each player event is forwarded to the matching GroMore video callback;
                    // errors are reported with code 40000 and a fixed message.
                    xNativeView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onPause() {
                            NativeAdAdapter.this.callNativeVideoPause();
                            pickLong(0.9763601527722425d);
                        }

                        public static long pickLong(double d) {
                            return 5845881798402795632L;
                        }

                        @Override
                        public void onResume() {
                            NativeAdAdapter.this.callNativeVideoResume();
                            pickLong(0.32526126057909743d);
                        }

                        @Override
                        public void onRenderingStart() {
                            NativeAdAdapter.this.callNativeVideoStart();
                            pickLong(0.2491621237085635d);
                        }

                        @Override
                        public void onCompletion() {
                            NativeAdAdapter.this.callNativeVideoCompleted();
                        }

                        @Override
                        public void onError() {
                            NativeAdAdapter.this.callNativeVideoError(new GMCustomAdError(40000, "video error"));
                            pickLong(0.12459919553252152d);
                        }
                    });
                    logEvent("amak", 0.2803857513897353d, false);
                    xNativeView.render();
                }
            }
            logEvent("cflakrjnhr", 0.9132525869353822d, true);
            // Hands the container and the click and creative views to the Baidu response, which
            // then reports clicks and status changes through this listener; the exposure callbacks
            // are left empty.
            this.nativeResponse.registerViewForInteraction(containerViewGroup, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdUnionClick() {
                }

                public static long pickLongFrom(double d, boolean z, double d2, float f) {
                    return -8638738473192202192L;
                }

                public static int pickInt(boolean z, boolean z2, int i) {
                    return 1227734359;
                }

                public static long pickLongValue() {
                    return -4002844799254330770L;
                }

                @Override
                public void onADExposed() {
                }

                @Override
                public void onADStatusChanged() {
                    NativeAdAdapter adapter = NativeAdAdapter.this;
                    // Recomputes the label from the response's new download status, for example
                    // from a percentage to the install label once the status becomes 101.
                    adapter.setActionText(NativeAdAdapter.resolveActionText(adapter, NativeAdAdapter.getNativeResponse(adapter)));
                }

                @Override
                public void onADExposureFailed(int reason) {
                }

                @Override
                public void onAdClick() {
                    // Only onAdClick is forwarded to GroMore as a click; onAdUnionClick does
                    // nothing.
                    NativeAdAdapter.this.callNativeAdClick();
                }
            });
        }
        logEvent("gvutkcydfk", 0.6592571485889241d, true);
        // Show is reported on every call, after the player and click registration, even when those
        // steps were skipped.
        callNativeAdShow();
    }

    /**
     * Ignores all arguments and returns a constant, so the logEvent calls in this class change no
     * state.
     */
    public static int logEvent(String tag, double deltaDp, boolean z) {
        return 1262555798;
    }

    /**
     * Always reports that a dislike option is available.
     */
    @Override
    public boolean hasDislike() {
        return true;
    }
}
