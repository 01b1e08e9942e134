/*
 * Hosts a feed ad inside a padded white rounded card of fixed width. The constructor reads the XML
 * attributes, settles the padding, computes the card width once from the screen width, and may
 * start loading right away. onMeasure forces that width, dispatchDraw paints the card under the
 * children, and setLayoutParams centres the view in common parent layouts. loadAd hands an
 * AdRequest naming the hosting activity and this view to the native ad service, then forwards its
 * callbacks to whatever listener is set when they fire.
 */
package app.client.ad.view;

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

import app.ad.AdListeners;

import sdk.service.ServiceManager;

import app.util2.ScreenUtils2;

import app.ad.model.AdRequest;

import com.chicken.goodtiming.R;

/**
 * <pre>
 *      content: 信息流广告组件
 * </pre>
 */

public class FeedAdView extends FrameLayout {

    private final Paint paint;
    private final int cornerRadius;
    /**
     * Fixed in the constructor; later padding or screen changes do not update it.
     */
    private final int measuredWidth;
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * When true, loadAd skips the SDK availability check.
     */
    private boolean ignoreAppOpen;
    private AdListeners.AdListener adListener;
    private boolean autoBackup;
    private boolean autoCache;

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
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6f));
        centerHorizontal = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int padding = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        ta.recycle();
        // Padding defaults to 5dp, so a uniform inset applies unless the attribute is set to zero
        // or less; then the existing paddings are made symmetric, e.g. start 8 and end 4 both
        // become 8.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
        int padding2 = ScreenUtils2.dpToPx(context, 76);
        // Padding is final by now, so it enters the width: if dpToPx(76) gives 228 and each side
        // is 15, a 1080-pixel screen yields 1080 - 228 + 15 + 15 = 882.
        measuredWidth = ScreenUtils2.getScreenWidth(context) - padding2 + getPaddingStart() + getPaddingEnd();
        // Loading comes last so that adCode and the flags read above are already set.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        int padding = this.getPaddingTop() + this.getPaddingBottom();
        // The card is painted only when the view is taller than its vertical padding, so with 15 +
        // 15 padding and height 30 nothing is drawn; it goes before super so children draw on top
        // of it.
        if (height - padding > 0) {
            canvas.drawRoundRect(0, 0, measuredWidth, height, cornerRadius, cornerRadius, paint);
        }
        super.dispatchDraw(canvas);
    }

    // 去除背景
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The null check keeps setBackground, which invalidates the view, from running on every
        // draw, leaving the card as the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is exact whatever the parent offers; height still follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            // Params are changed in place before the parent sees them; other params types pass
            // through unchanged.
            centerParams(params);
        }
        super.setLayoutParams(params);
    }

    private void centerParams(ViewGroup.LayoutParams params) {
        // For linear and frame parents this overwrites any gravity already set.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(AdListeners.AdListener listener) {
        this.adListener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Loads even when auto_load was off, and loads again on every call.
        loadAd();
    }

    public void loadAd() {
        // Unless ignoreAppOpen is set, nothing loads while the SDK reports it is unavailable.
        if (!ignoreAppOpen && !ServiceManager.getSdkInfo().isAvailable()) {
            return;
        }
        Context context = getContext();
        // A context that is not an Activity, such as a wrapper, means no request is made.
        if (context instanceof Activity) {
            ServiceManager.getNativeAdService().onNativeClick(new AdRequest((Activity) context, this)
                    .setCode(adCode)
                    .setAutoCache(autoCache)
                    .setAutoBackup(autoBackup), new AdListeners.AdListener() {
                @Override
                public void onAdClicked() {
                    // adListener is read when the callback fires, so a listener set after loading
                    // still receives events; with none set they are dropped.
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    if (adListener != null) {
                        adListener.onError(errorCode, message);
                    }
                }
            });
        }
    }
}
