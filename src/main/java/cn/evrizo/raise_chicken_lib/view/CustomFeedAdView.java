/*
 * Hosts a feed ad inside a FrameLayout whose width is fixed to a value derived from the screen
 * width and padding, and paints a rounded white fill behind the ad content. The constructor reads
 * the styled attributes, settles the padding, computes adWidth and may start a load. onMeasure and
 * dispatchDraw both depend on that width. Loading goes through AdFacade with this view passed as
 * the container, and the show, click and error callbacks are forwarded to an optional
 * VideoListener supplied through setListener.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chicken.goodtiming.R;
import app.ads.facade.AdFacade;
import ad.bridge.BridgeHolder;
import ads.reward.AdListener;
import app.adcache.DimenUtil;
import ads.VideoLoader;

/**
 * 信息流广告容器，绘制圆角背景并按广告位加载广告
 */
public class CustomFeedAdView extends FrameLayout {

    /**
     * Optional. It is read when each callback fires, so a listener set after loadAd still receives
     * later show, click and error events.
     */
    private VideoLoader.VideoListener listener;

    /**
     * Fixed at construction, and later padding changes do not update it. For example, a 1080px
     * screen with 76dp as 228px and 15px padding per side gives 1080 - 228 + 30 = 882px.
     */
    private final int adWidth;

    private final Paint paint;
    /**
     * Corner radius in px, defaulting to 6dp, used as both the x and y radius of the rounded fill.
     */
    private final int radius;
    /**
     * Defaults to true. When true, setLayoutParams rewrites the incoming params so the view is
     * centered horizontally.
     */
    private final boolean centerHorizontal;

    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;

    public CustomFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(Color.WHITE);// 默认背景色白色
        this.paint.setStyle(Paint.Style.FILL);

        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        this.radius = arr.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DimenUtil.dp2px(context, 6));
        this.centerHorizontal = arr.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        this.adCode = arr.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        this.ignoreAppOpen = arr.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // Defaults to 5dp, so the uniform branch below runs unless the XML sets android:padding to
        // 0 or less.
        final int padding = arr.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DimenUtil.dp2px(context, 5));
        final boolean autoLoad = arr.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        this.autoCache = arr.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        arr.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Otherwise the padding is made symmetric. For example, start 4px and end 10px both
            // become 10px, and top and bottom likewise both take the larger of the two.
            final int px = Math.max(getPaddingStart(), getPaddingEnd());
            final int py = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(px, py, px, py);
        }

        // 广告宽度：屏幕宽度减去 76dp，再加上左右内边距
        adWidth = DimenUtil.getScreenWidth(context) - DimenUtil.dp2px(context, 76) + getPaddingStart() + getPaddingEnd();

        // Auto-load needs a non-empty code from XML. It runs during construction, when no listener
        // is set yet, so the synchronous review-state error from loadAd cannot be forwarded.
        if (autoLoad && !TextUtils.isEmpty(this.adCode)) {
            loadAd();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Mutates the caller's params object before handing it to the superclass.
        if (centerHorizontal) {
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * 尝试居中对齐
     *
     * @param params 要调整的参数
     */
    private void centerLayout(ViewGroup.LayoutParams params) {
        // Only these three LayoutParams types are handled. Any other type is left unchanged, and
        // the view keeps its default placement.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        final int h = getHeight();
        // Draws only when the content height is positive. With 5dp padding on each side, a view
        // 10dp tall or less gets no backing.
        if (h - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Drawn before super.dispatchDraw so the children render on top. The width is adWidth,
            // the same width onMeasure requests.
            canvas.drawRoundRect(0, 0, adWidth, h, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background set on the view is removed once onDraw runs, leaving the painted rounded
        // rectangle as the only backing.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored entirely.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec); // 宽度不变，高度动态变换
    }

    public void setListener(VideoLoader.VideoListener listener) {
        this.listener = listener;
    }

    /**
     * Loads unconditionally, unlike the constructor, so an empty or null code is passed straight
     * to AdFacade.
     */
    public void loadWithCode(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        // When neither condition holds, nothing is loaded, and only a listener, if one is present,
        // is told, with code -1.
        if (ignoreAppOpen || BridgeHolder.getBridge().isAudited()) {// 只有审核 or 忽略开屏广告时才展示
            final Context context = getContext();
            // A non-Activity context, such as an application context, loads nothing and produces
            // no callback at all.
            if (context instanceof Activity) {
                // Every call issues a fresh load with the current adCode and this view as the
                // container.
                AdFacade.loadFeedWithBuilder((Activity) context, this, this.adCode, new AdListener() {
                    @Override
                    public void onAdShow() {
                        // Each callback runs the base AdListener behaviour first and then forwards
                        // the same event with the same arguments.
                        super.onAdShow();
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        super.onError(errorCode, msg);
                        if (listener != null) {
                            listener.onError(errorCode, msg);
                        }
                    }
                });
            }
        } else if (listener != null) {
            listener.onError(-1, "审核状态");
        }
    }

    /**
     * Same as loadWithCode, but keeps the current autoCache value.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }
}
