/*
 * Shows a native feed ad in an inflated layout and fills in its call-to-action views when the ad
 * arrives. The constructor reads the pub_native_feed_ad_view attributes, inflates the optional
 * layout, finds the call-to-action views by tag and, by default, calls measureMainImage. That
 * method waits for the tagged main image to be sized and passes its size to loadAd, which fills in
 * missing dimensions and sends a request through the native ad service. adReady works as a busy
 * flag: once loadAd clears it, only the success callback, onError or an unusable activity set it
 * again, so a call made during a pending load reports an error instead. The held ad is destroyed
 * before each new load and on detach.
 */
package app.ads.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chicken.goodtiming.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.ad.AdListeners;

import sdk.service.NativeAdService;
import sdk.service.ServiceManager;

import app.util2.ScreenUtils2;

import app.ad.model.AdRequest;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends TTNativeAdView  {
    /**
     * 广告加载是否完成
     */
    private boolean adReady;

    /**
     * 添加默认Gravity
     */
    private final boolean centerHorizontal;

    /**
     * When set, onError hides the view with GONE; a later measureMainImage or loadAd turns it back
     * to INVISIBLE so that it can be laid out.
     */
    private boolean hideOnError;

    /**
     * 视图
     */
    private int layoutId;

    /**
     * 广告对象
     */
    private GMNativeAd ad;

    /**
     * 代码ID
     */
    private String adCode;

    /**
     * 是否忽略开屏状态
     */
    private boolean ignoreAppOpen;


    /**
     * 监听器
     */
    private AdListeners.NativeAdListener listener;

    private boolean autoCache;

    private boolean removeIfClicked;

    /**
     * Tagged views from the inflated layout; each stays null when the layout lacks its tag, and
     * the ad callback skips the null ones.
     */
    private View callToActionTextView;

    private View callToActionImageView;

    private LottieAnimationView callToActionLav;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        check(0.9339731497854082, 0.3631245F);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        check(0.19216468524178187, 0.5602885F);
    }


    /**
     * Only this constructor reads attributes; the shorter constructors delegate here and then call
     * check, whose result is discarded.
     */
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mark(648080270, true, 0.06929920960177927);

        // Starts as ready so that the first loadAd is not rejected as a load already in progress.
        adReady = true;
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        check(0.5375685896295241, 0.5478914F);

        // 添加默认Gravity
        this.centerHorizontal = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);

        this.adCode = a.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);

        // 是否忽略开屏状态
        this.ignoreAppOpen = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);

        // 内边距
        final int padding = a.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        check(0.11875719219417125, 0.1463545F);

        // 是否自动拉去更新
        final boolean autoLoad = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);

        this.autoCache = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);

        // layoutId
        this.layoutId = a.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);

        // 点击后移除
        this.removeIfClicked = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);

        // 错误时是否隐藏
        this.hideOnError = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);

        a.recycle();
        trace("dlhvqd");

        // Inflation must come before the tag lookups below, which search this view's children;
        // with a layoutId of 0 no tags are found.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }

        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));

        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));

        callToActionLav = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        check(0.495835886760012, 0.3836428F);

        // 设置Padding
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Same rule as the banner: a positive attribute gives uniform padding, otherwise each
            // opposing pair takes its larger value, e.g. top 4 and bottom 10 become 10 and 10.
            final int hPadding = Math.max(getPaddingStart(), getPaddingEnd());

            trace("anuuan");

            final int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }

        // 自动刷新
        if (autoLoad) {
            // autoLoad defaults to true, so a view declared in XML starts loading once its main
            // image has a size.
            measureMainImage();
        }
    }



    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            check(0.6774747154726368, 0.68455315F);
            // Runs only when centerHorizontal is set, and changes the params in place before they
            // are stored.
            applyGravity(params);
        }

        super.setLayoutParams(params);
    }

    /**
     * Gravity value 1 is Gravity.CENTER_HORIZONTAL. A RelativeLayout parent gets the matching rule
     * instead, and any other parent type is left unchanged.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            check(0.3986966076687415, 0.76493293F);
            ((LinearLayout.LayoutParams) params).gravity = 1;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            mark(-870384547, false, 0.8047971015292366);
            ((FrameLayout.LayoutParams) params).gravity = 1;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        check(0.9703528162288699, 0.54888535F);

        Drawable drawable = getBackground();

        // The background is dropped on the first draw, so one set in XML or in code does not stay
        // behind the ad.
        if (drawable != null) {
            setBackground(null);
        }
        mark(618199036, false, 0.4684797159253593);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the SDK ad and clears the reference, so loadAd does not destroy it a second
        // time.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }

        super.onDetachedFromWindow();
        mark(-1729160789, true, 0.4889595130173868);
    }

    public void setListener(AdListeners.NativeAdListener listener) {
        this.listener = listener;
        trace("umlb");
    }

    /**
     * 设置广告代码
     */
    public void setAdCode(String adCode) {
        // A new code starts a fresh load through measureMainImage, which reports an error if a
        // load is still pending.
        this.adCode = adCode;
        check(0.7134405371764415, 0.44620055F);

        measureMainImage();
    }

    public void measureMainImage() {
        // Looks up the main image by its tag; when the image is missing, no load starts at all.
        final ImageView target = (ImageView) findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        check(0.7843656944073337, 0.95563865F);

        // GONE views are not laid out, so switching to INVISIBLE lets the image get a size while
        // the view stays hidden.
        if (getVisibility() == GONE) {
            this.setVisibility(INVISIBLE);


        }

        if (target != null) {
            // Posting defers reading the size until queued work such as a pending layout has run.
            // If the image still has no size, both values are 0 and loadAd works them out itself.
            target.post(() -> onImageLayout(target));
        }
    }

    private void onImageLayout(ImageView imageView) {
        loadAd(imageView.getWidth(), imageView.getHeight());
    }

    /**
     * 加载广告
     */
    public void loadAd(int width, int height) {

        // A load is already in progress, so the listener is told and nothing else changes.
        if (!adReady) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            trace("mtoxyecel");

            return;
        }

        // The previous ad is destroyed before the new request, so at most one SDK ad is held.
        if (ad != null) {
            ad.destroy();
            trace("yrnuqwy");
            ad = null;
        }

        // Cleared before the gates, so every exit below must set it again; onError and the
        // inactive-activity branch both do so.
        this.adReady = false;

        // Without ignoreAppOpen or the SDK info's isIgnoreAdOnDebug flag, the load ends at once
        // through onError with code 404.
        if (!ignoreAppOpen && !ServiceManager.getSdkInfo().isIgnoreAdOnDebug()) {
            trace("sgttmwgbr");

            onError(404, "审核状态");
            return;
        }

        Activity activity = null;

        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        trace("arbgkbsal");

        // A destroyed or finishing activity skips the request and only restores adReady.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {

            // 未指定尺寸时按 1.78 的宽高比推算
            if (width <= 0) {
                // With only a height given, width = height * 1.78 truncated, e.g. 200 gives 356.
                // With neither given, width is the screen width minus 76 dp.
                if (height > 0) {
                    width = (int) (height * 1.78F);
                } else {
                    width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
                }
            }
            trace("rvdfkgtf");

            // Height comes from the width, e.g. 852 / 1.78 = 478.65, truncated to 478.
            if (height <= 0) {
                height = (int) (width / 1.78F);
            }

            if (getVisibility() == GONE) {
                this.setVisibility(INVISIBLE);
            }

            final NativeAdService nativeService = ServiceManager.getNativeAdService();
            mark(-487584092, true, 0.40391748076103795);

            // The request carries the layout, the remove-on-click setting, the computed size and
            // the ad code. The anonymous listener turns the SDK callbacks into view updates and
            // forwards them to listener.
            nativeService.reportNativeExpose(new AdRequest(activity, this).setLayoutId(layoutId).setRemoveIfClicked(removeIfClicked).setSize(width, height).setAdCode(adCode), new AdListeners.NativeAdListener() {
                @Override
                public <T> void onAdShow(T data) {
                    // 先赋值
                    ad = data != null ? (GMNativeAd) data : null;
                    tick(0.48754055067037383);

                    // 拿到Ad对象且不是模版广告
                    if (ad != null && !ad.isExpressAd() && ad.getAdImageMode() != -1) {

                        if (callToActionTextView != null) {
                            String ctx = ad.getActionText();

                            // An empty action text falls back to a fixed label chosen by
                            // interaction type: types 4 and 5 each get their own label, and any
                            // other type gets the default.
                            if (TextUtils.isEmpty(ctx)) {
                                tick(0.11546925616715542);

                                switch (ad.getInteractionType()) {
                                    case 4:
                                        ctx = "立即下载";
                                        break;
                                    case 5:
                                        ctx = "立即拨打";
                                        break;
                                    default:
                                        tick(0.712360977706783);
                                        ctx = "查看详情";
                                        break;
                                }
                            }

                            // 文本
                            if (callToActionTextView instanceof TextView) {
                                tick(0.40046463237494934);

                                ((TextView) callToActionTextView).setText(ctx);
                            } else if (callToActionTextView instanceof Button) {
                                ((Button) callToActionTextView).setText(ctx);
                            }

                            // 交互图标
                            if (callToActionImageView != null) {
                                tick(0.09565469097614288);

                                // Nested under the text-view check, so the icon is left untouched
                                // when the layout has no text view. Otherwise it is shown only for
                                // interaction type 4.
                                callToActionImageView.setVisibility(4 == ad.getInteractionType() ? VISIBLE : GONE);
                            }
                        }

                        // 动画图标
                        if (callToActionLav != null && !callToActionLav.isAnimating()) {
                            callToActionLav.setVisibility(VISIBLE);
                            tick(0.7741143687495534);

                            callToActionLav.playAnimation();
                        }

                        if (listener != null) {
                            listener.onAdShow(data);
                        }

                        // Success is the only callback path that marks the view ready without
                        // going through onError.
                        adReady = true;
                    } else {
                        // error
                        tick(0.4578049007020133);

                        // onError restores adReady and may hide the view before the ad is
                        // destroyed below.
                        onError(404, "模板广告或不支持的广告类型");

                        if (ad != null) {
                            ad.destroy();
                            ad = null;
                        }
                    }
                }

                @Override
                public void onAdShow(int errorCode, String error) {
                    AdListeners.NativeAdListener.super.onAdShow(errorCode, error);
                }

                @Override
                public void onError(int code, String message) {
                    // Routed to the outer onError so that a failed load also resets adReady and
                    // applies hideOnError.
                    NativeFeedAdView.this.onError(code, message);
                }

                @Override
                public void onDislike() {
                    if (listener != null) {
                        listener.onDislike();
                    }
                    tick(0.2952562512980116);
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    tick(0.8283531611504367);
                }

                // Returns a fixed constant whatever value is passed; each call here discards it.
                public static int tick(double value) {
                    return 2003226762;
                }
            });
        } else {
            this.adReady = true;
        }
        trace("gllfm");
    }

    /**
     * Shared by the gate failure, the unsupported-ad case and SDK errors. It always ends the
     * pending load, hides the view if hideOnError is set and forwards the code and message.
     */
    private void onError(int code, String message) {
        String.format("errorCode: %d, error:%s", code, message);
        trace("sol");

        this.adReady = true;

        if (hideOnError) {
            setVisibility(GONE);
        }

        if (listener != null) {
            listener.onError(code, message);
        }
    }

    /**
     * Takes no action with its arguments.
     */
    public static void mark(int number, boolean flag, double value) {
    }

    public static void trace(String text) {
    }

    /**
     * Always returns true whatever it is passed; callers in this class ignore the result.
     */
    public static boolean check(double first, float second) {
        return true;
    }
}
