/*
 * Hosts a feed ad inside a fixed-width card with a white rounded background. The constructor reads
 * styled attributes, evens out padding and computes the fixed width; unless auto-load is off, it
 * starts a load at once. setAdCode and setAdCodeAndCache each start another load. onMeasure forces
 * the fixed width, dispatchDraw paints the rounded background under the children, and
 * setLayoutParams centres the view in common parent layouts. Ad events from AdFacade are forwarded
 * to an optional VideoListener.
 */
package app.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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

import ads.reward.AdRequestConfig;
import ads.reward.AdListener;

import ads.VideoLoader;

import app.adcache.DimenUtil;

import ad.bridge.BridgeHolder;

public class FeedAdView extends FrameLayout {

    private final Paint borderPaint;
    /**
     * Corner radius of the background, from qfq_radius or toPx(6) when the attribute is absent.
     */
    private final int radius;
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;//忽略app open广告的
    private boolean autoCache;//是否自动缓存
    private boolean autoBackup;
    /**
     * Fixed width: screen width minus toPx(76), plus the final start and end padding, e.g. 1080 −
     * 228 + 15 + 15 = 882 px. It is computed once in the constructor, so later padding or screen
     * changes do not affect it.
     */
    private final int contentWidth;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DimenUtil.toPx(context, 6));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // Defaults to toPx(5) when android:padding is absent, so the symmetric branch below runs
        // only when the value resolves to zero or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DimenUtil.toPx(context, 5));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();

        // 设置上下左右padding
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Uses the larger of each opposing pair so both sides match, e.g. paddingStart 8 and
            // paddingEnd 4 give 8 on each side.
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }

        // 计算固定宽度
        contentWidth = DimenUtil.screenWidth(context)
                - DimenUtil.toPx(context, 76.0F)
                + getPaddingStart() + getPaddingEnd();

        // This load starts before any listener can be set, so its callbacks reach a listener only
        // if setListener runs before they fire.
        if (autoLoad) {
            load();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int canvasHeight = getHeight();
        // 内容高度大于0时绘制圆角背景
        if (canvasHeight - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Painted before super.dispatchDraw so children appear on top. The check skips the
            // background while the view has no height beyond its vertical padding.
            canvas.drawRoundRect(0, 0, contentWidth, canvasHeight, radius, radius, borderPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 防止出现背景色
        if (getBackground() != null) {
            // Clears any background during drawing so only the rounded rectangle shows behind the
            // ad.
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 计算固定宽度
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        // Whatever width the parent offers, the view measures to contentWidth exactly; the height
        // still follows the parent's spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centring changes the passed params object itself before it is applied.
        if (centerHorizontal) {
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params get centred; other param types pass
     * through unchanged.
     */
    private void centerLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    private VideoLoader.VideoListener listener;

    public void setListener(VideoLoader.VideoListener listener) {
        this.listener = listener;
    }


    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Each call starts a new load with the new code.
        load();
    }

    /**
     * @param autoCache 是否自动缓存
     */
    public void setAdCodeAndCache(String adCode, boolean autoCache) {
        // Stored before loading because load reads this flag into the request.
        this.autoCache = autoCache;
        this.adCode = adCode;
        load();
    }

    public void load() {
        // Nothing loads unless ignoreAppOpen is set or the bridge reports ready; a skipped load
        // needs another call, as nothing here retries.
        if (!ignoreAppOpen && !BridgeHolder.getBridge().isReady()) {
            return;
        }

        Context originContext = getContext();
        // Requires an Activity context; with any other context the call does nothing and no
        // listener callback fires.
        if (originContext instanceof Activity) {
            Activity activity = (Activity) originContext;
            // The ad is placed into this view. adCode goes in as the title, autoCache as the
            // intercept-back flag and autoBackup as the preload flag.
            AdRequestConfig adRequestConfig = new AdRequestConfig()
                    .setContainer(this)
                    .setAdTitle(adCode)
                    .setInterceptBack(autoCache)
                    .setPreload(autoBackup);
            AdFacade.loadFeedInternal(activity, adRequestConfig, new AdListener() {
                // Each override keeps the base AdListener behaviour via super, then forwards the
                // event if a listener is set at that moment.
                @Override
                public void onError(int errorCode, String error) {
                    super.onError(errorCode, error);
                    if (getListener() != null) {
                        getListener().onError(errorCode, error);
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (getListener() != null) {
                        getListener().onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (getListener() != null) {
                        getListener().onAdClicked();
                    }
                }

            });
        }

    }

    private VideoLoader.VideoListener getListener() {
        return listener;
    }
}
