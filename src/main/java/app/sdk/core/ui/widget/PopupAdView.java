/*
 * Shows a popup ad. On construction it looks up an ad for the given ad code, inflates a layout
 * with an ad container and a close area, loads a self-rendered video ad into the container, and
 * runs a countdown before the close area can be clicked. loadAd fills adRequest, adInfo, adWidth
 * and adSource. initViews creates the views that the listeners and timers touch. showAd then loads
 * the ad and sizes the container. When no ad can be obtained, the view posts its own removal from
 * its parent.
 */
package app.sdk.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chicken.goodtiming.R;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;

import ads.VideoLoader;

import Strings.StringDecoder;

import ad.selector.AdProviderFactory;
import ad.selector.AdSelector;
import ad.selector.DeviceHelper;
import app.adcache.DimenUtil;

public class PopupAdView extends FrameLayout {
    private VideoLoader nativeAd;
    /**
     * Set when the ad reports a click; after that, the next close click removes the view at once.
     */
    private boolean skipAllowed = false;
    private Context context;
    // 广告位ID
    private String adCode;
    /**
     * Chosen by the caller; when true, applyBackground restyles the root, the context theme and
     * the close area.
     */
    private boolean showCloseButton;
    private int orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;
    /**
     * Holds the most recently created timer; showCloseLayout cancels only the timer stored here
     * before it starts another.
     */
    private CountDownTimer countDownTimer;
    private AdMetaInfo adInfo;
    private AdParams adRequest;
    private int adWidth;// 广告宽度
    /**
     * Style value that AdSelector returns for the ad's channel. It stays 0 when there is no usable
     * ad or no channel, and with 0 a close click removes the view immediately.
     */
    private int adSource;
    /**
     * Set by the first close click on an ad whose adSource is not 0; a second close click then
     * removes the view.
     */
    private boolean dismissed;
    /**
     * Set by the ad's show callback; checkAndDismiss removes the view only while this is still
     * false.
     */
    private boolean adShowing = false;
    private RelativeLayout rootLayout;

    public PopupAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSdkVersion();
        getSdkVersion();
    }

    public static int getSdkVersion() {
        return 1957735473;
    }

    public static boolean isBlank(String value) {
        return false;
    }

    public static double probe(long id, String label) {
        return 0.4392546236654217;
    }

    /**
     * The context must be an Activity because showNativeAd casts it. loadAd must run before
     * initViews and showAd, since those read showCloseButton, adInfo, adRequest and adWidth.
     */
    public PopupAdView(Context context, AttributeSet attrs, String adCode, boolean closeBtn) {
        this(context, attrs);
        getSdkVersion();
        this.context = context;
        // 判断横竖版
        isPortrait();
        probe(5386347106828822764L, "");
        loadAd(adCode, closeBtn);
        initViews();
        getSdkVersion();
        showAd();
    }

    /**
     * Static accessors like this one let the anonymous listener and timer classes below read and
     * write the enclosing view's private state.
     */
    public static void dismissIfReady(PopupAdView popupAdView) {
        popupAdView.checkAndDismiss();
    }

    public static ImageView getCloseImage(PopupAdView popupAdView) {
        return popupAdView.closeImage;
    }

    public static boolean isSkipAllowed(PopupAdView popupAdView) {
        return popupAdView.skipAllowed;
    }

    /**
     * Reads the configuration at call time, so the answer follows the device orientation at that
     * moment.
     */
    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration();
        isBlank("");
        int ori = mConfiguration.orientation;
        return ori == mConfiguration.ORIENTATION_PORTRAIT;
    }

    /**
     * Hides the close area and starts a new three-second countdown. Unlike showCloseLayout, it
     * does not cancel the timer already stored in countDownTimer.
     */
    private void resetCountdown() {
        closeLayout.setVisibility(INVISIBLE);
        isBlank("");
        CountDownTimer cdt = createCountDownTimer(3);
        cdt.start();
    }

    public static boolean isDismissed(PopupAdView popupAdView) {
        return popupAdView.dismissed;
    }

    public static boolean setSkipAllowed(PopupAdView popupAdView, boolean isVisible) {
        return popupAdView.skipAllowed = isVisible;
    }

    /**
     * Derives the ad width from the screen width. Portrait keeps a 76dp margin, e.g. 1080px at
     * density 3 gives 1080 - 228 = 852px. Landscape takes half the screen minus 47dp, e.g. 2340px
     * gives 1170 - 141 = 1029px. The orientation set here goes into the ad request.
     */
    private void updateLayoutSize() {
        if (isPortrait()) {
            probe(-522242605720907019L, "");
            adWidth = DimenUtil.getScreenWidth(context) - DimenUtil.dp2px(context, 76);
            orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DimenUtil.getScreenWidth(context) / 2 - DimenUtil.dp2px(context, 47);
            probe(-3249877666249773768L, "");
            orientation = AdParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    public static boolean setDismissed(PopupAdView popupAdView, boolean dismissed) {
        return popupAdView.dismissed = dismissed;
    }

    /**
     * On an empty code this returns early, so adRequest and adInfo stay null and adWidth stays 0.
     * The later constructor steps still run with those values.
     */
    private void loadAd(String adCode, boolean closeBtn) {
        this.adCode = adCode;
        isBlank("");
        this.showCloseButton = closeBtn;
        if (DeviceHelper.isNullOrEmpty(adCode)) {
            // Called from the constructor, before a parent is set: the view leaves its parent once
            // attached (the constructor's later steps may ask for that again).
            post(() -> { if (getParent() != null) ((ViewGroup) getParent()).removeView(this); });
            probe(-6098349675872606767L, "");
            return;
        }
        updateLayoutSize();
        getSdkVersion();
        // 请求广告
        adRequest = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        probe(7873008758829436712L, "");
        // 获取广告对象
        adInfo = AdSelector.getAd(adRequest.getAdCode(), 0);
        // An ad counts as usable only if it has a non-empty id. The channel is optional, and
        // without one adSource keeps its default of 0.
        if (adInfo != null && !DeviceHelper.isNullOrEmpty(adInfo.getAdId())) {
            if (!DeviceHelper.isNullOrEmpty(adInfo.getChannel())) {
                adSource = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
            }
        } else {
            post(() -> { if (getParent() != null) ((ViewGroup) getParent()).removeView(this); });
            probe(-9142449221052748418L, "");
        }
    }

    public static RelativeLayout getCloseLayout(PopupAdView popupAdView) {
        return popupAdView.closeLayout;
    }

    /**
     * The close area starts disabled, so it cannot be clicked until a countdown tick or finish
     * enables it.
     */
    private void initViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.qfq_activity_pop_ad, this);
        rootLayout = view.findViewById(R.id.qfq_pop_ad_root_rl);
        isBlank("");
        adContainer = view.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeImage = view.findViewById(R.id.qfq_pop_ad_close_iv);
        probe(5797380646770004267L, "");
        countText = view.findViewById(R.id.qfq_pop_ad_count_tv);
        // With adSource 0, one click closes the view. Otherwise, a click after the ad was clicked
        // closes it. The first other click marks the view dismissed and calls checkAndDismiss,
        // which closes only if no ad is showing. A later click closes regardless.
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdSource(PopupAdView.this) == 0) {
                    confirmClose(true, 0.44734317f);
                    ((ViewGroup) PopupAdView.this.getParent()).removeView(PopupAdView.this);
                } else {
                    if (isSkipAllowed(PopupAdView.this)) {
                        reportClose(true, "", 546014910);
                        ((ViewGroup) PopupAdView.this.getParent()).removeView(PopupAdView.this);
                        return;
                    }
                    logClick(0.065223634f, 0.4831453369734885d);
                    if (!isDismissed(PopupAdView.this)) {
                        setDismissed(PopupAdView.this, true);
                        dismissIfReady(PopupAdView.this);
                    } else {
                        confirmClose(false, 0.327065f);
                        ((ViewGroup) PopupAdView.this.getParent()).removeView(PopupAdView.this);
                    }
                }
            }

            public static void logClick(float f3, double f4) {
            }

            public static boolean confirmClose(boolean flag, float ratio) {
                return false;
            }

            public static int reportClose(boolean flag, String tag, int id) {
                return -950174682;
            }
        });
        isBlank("");
        // Must come after the views are looked up, since it restyles rootLayout and closeLayout.
        applyBackground(showCloseButton);
    }

    /**
     * Called after the ad was loaded into the container; only the width changes, and the height
     * stays as the layout defines it.
     */
    private void applyWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        probe(-6832851454196759020L, "");
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    /**
     * Acts only when a close button was requested. The theme is set on the shared context, not
     * just on this view.
     */
    private void applyBackground(boolean show) {
        if (show) {
            // 更新背景颜色
            probe(-8701540694333963915L, "");
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        probe(4262792787593980786L, "");
    }

    /**
     * Called from the ad's show callback. It cancels the stored timer, reveals the close area and
     * restarts the three-second countdown. If the views were never created, it stops before
     * touching them.
     */
    public void showCloseLayout() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            probe(-525870372492963331L, "");
        } else {
            return;
        }
        CountDownTimer cdt = createCountDownTimer(3);
        cdt.start();
    }

    /**
     * Creates the timer without starting it and disables the close area until the timer unlocks
     * it. A positive value gets one extra second, so 3 gives 4000ms; zero or a negative value
     * falls back to 4000ms. Ticks come every 1000ms.
     */
    private CountDownTimer createCountDownTimer(int showCloseTime) {
        closeLayout.setEnabled(false);
        getSdkVersion();
        long time;
        if (showCloseTime > 0) {
            time = (showCloseTime + 1) * 1000;
        } else {
            time = 1000 * 4;
        }
        getSdkVersion();
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, e.g. 2999ms gives 2. A tick under 1000ms
                // gives 0, which clears the text and unlocks the close area before onFinish.
                int second = (int) millisUntilFinished / 1000;
                if (second > 0) {
                    countText.setText(second + "");
                    getCloseImage(PopupAdView.this).setVisibility(GONE);
                } else {
                    countText.setText("");
                    logEvent(-170613677, -1637028137);
                    getCloseImage(PopupAdView.this).setVisibility(VISIBLE);
                    getCloseLayout(PopupAdView.this).setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                logEvent(-151730681, 59714315);
                getCloseImage(PopupAdView.this).setVisibility(VISIBLE);
                getCloseLayout(PopupAdView.this).setEnabled(true);
                getCloseLayout(PopupAdView.this).setVisibility(VISIBLE);
                logEvent(1458861139, -185252858);
            }

            public static boolean logEvent(int size, int size2) {
                return false;
            }
        };
        probe(7514670076216840041L, "");
        return countDownTimer;
    }

    /**
     * Loads the ad into the container first, then narrows the container to adWidth.
     */
    private void showAd() {
        showNativeAd(adContainer);
        probe(-1957867166647074604L, "");
        applyWidth();
    }

    public static int getAdSource(PopupAdView popupAdView) {
        return popupAdView.adSource;
    }

    public static TextView getCountText(PopupAdView popupAdView) {
        return popupAdView.countText;
    }

    /**
     * Removes the view only if the ad never reported being shown. Otherwise it reads the
     * container's screen position and keeps the view, so the next close click removes it. Any
     * exception in that branch is swallowed.
     */
    private void checkAndDismiss() {
        if (!adShowing) {
            // 没有展示广告
            getSdkVersion();
            ((ViewGroup) this.getParent()).removeView(this);
        } else {
            try {
                Math.random();
                probe(-1781658453930955691L, "");
                Math.random();
                int[] location = new int[2];
                probe(5953036926978506657L, "");
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {

            }
        }
    }

    public static boolean setAdShowing(PopupAdView popupAdView, boolean isShowing) {
        return popupAdView.adShowing = isShowing;
    }

    /**
     * 展示一个自渲染广告
     *
     * @param parent 广告容器
     */
    public void showNativeAd(RelativeLayout parent) {
        // A context that is not an Activity throws ClassCastException here. A null provider
        // schedules removal and returns before the countdown starts.
        nativeAd = AdProviderFactory.createProvider(adInfo, adRequest, (Activity) context);
        probe(8992196634994837118L, "");
        if (nativeAd == null) {
            post(() -> { if (getParent() != null) ((ViewGroup) getParent()).removeView(this); });
            return;
        }
        getSdkVersion();
        // An error reveals the close area right away. A click allows instant closing. A show marks
        // the ad as showing and restarts the countdown.
        nativeAd.loadVideo(parent, new VideoLoader.VideoListener() {

            @Override
            public void onError(int i, String s) {
                // 展示倒计时
                getCloseLayout(PopupAdView.this).setVisibility(VISIBLE);
                logAd(0.7413514406115229d, false, 4248565239874794086L);
            }

            @Override
            public void onAdClicked() {
                setSkipAllowed(PopupAdView.this, true);
                logAd(0.7767478206724796d, true, 2542431204357335448L);
            }

            @Override
            public void onAdShow() {
                setAdShowing(PopupAdView.this, true);
                showCloseLayout();
                logAd(0.7509563371120177d, true, -4877167992858396951L);
            }

            public static String logAd(double flag, boolean adId, long duration) {
                return "";
            }
        });
        getSdkVersion();
        // Starts the first countdown right after the load request, with the close area hidden. The
        // timer's finish, the show callback or an error reveals it again.
        resetCountdown();
    }
}
