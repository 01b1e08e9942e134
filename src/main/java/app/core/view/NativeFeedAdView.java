/*
 * Hosts a native feed ad rendered through a layout that is inflated into this view from a
 * resource-id attribute. load first checks readiness and that the Activity is alive, then lets the
 * view lay out while invisible. It waits one post on the tagged main image so the image's size is
 * known. loadAdInto then hides the view and passes that size, the layout id and the ad code to
 * AdFacade. Error, show and close events are forwarded to an optional FeedAdCallbackAdapter.
 */
package app.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AppContextHolder;
import com.chicken.goodtiming.R;
import app.ads.facade.AdFacade;

import ads.reward.FeedAdCallbackAdapter;

import app.adcache.DimenUtil;

import ad.bridge.BridgeHolder;

public class NativeFeedAdView extends FrameLayout {


    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;//忽略app open广告的
    private boolean autoCache;//是否自动缓存
    private boolean removeIfClicked;//点击后是否移除
    /**
     * Layout resource inflated into this view and also handed to AdFacade; it is 0 when the
     * attribute is absent.
     */
    private int layoutId;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // When android:padding is absent this is toPx(5), so the symmetric branch below runs only
        // for values of zero or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, DimenUtil.toPx(context, 5));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);

        typedArray.recycle();

        // Inflation must come before load, which searches these children for the main image. A
        // layout id of 0 is not a valid resource, so the attribute has to be set.
        LayoutInflater.from(context).inflate(layoutId, this);

        // 设置上下左右padding
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Evens out opposing sides with the larger value, e.g. top 6 and bottom 2 both become
            // 6.
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }

        if (autoLoad) {
            load();
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 防止出现背景色
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            // Changes the passed params so the view centres in LinearLayout, RelativeLayout or
            // FrameLayout parents; other types stay unchanged.
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    private void centerLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    private FeedAdCallbackAdapter listener;

    public void setListener(FeedAdCallbackAdapter listener) {
        this.listener = listener;
    }


    public void setAdCode(String adCode) {
        // Unlike in FeedAdView, this only stores the code; a later load call uses it.
        this.adCode = adCode;
    }

    public void load() {
        // Skipped entirely unless ignoreAppOpen is set or the bridge is ready.
        if (!ignoreAppOpen && !BridgeHolder.getBridge().isReady()) {
            return;
        }

        Activity activity = null;
        Context originContext = getContext();
        if (originContext instanceof Activity) {
            activity = (Activity) originContext;
        }

        // No request is made without a live Activity context.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {

            if (getVisibility() == GONE) {
                // INVISIBLE, unlike GONE, still takes part in layout, so the main image gets a
                // real size before it is read.
                setVisibility(INVISIBLE);
            }

            // 查找tag为mainImage的图片控件
            String targetTag = AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage);
            // The inflated layout must contain an ImageView with this tag; otherwise mainImage is
            // null and the post call below throws.
            ImageView mainImage = findViewWithTag(targetTag);

            Activity finalActivity = activity;
            // Posting defers the size read until pending layout work has run, so getWidth and
            // getHeight describe the laid-out image.
            mainImage.post(() ->
                    loadAdInto(mainImage, finalActivity));
        }
    }

    private void loadAdInto(ImageView mainImage, Activity finalActivity) {
        int targetWidth = mainImage.getWidth();
        // If the image was still unsized when the post ran, both dimensions passed on are 0.
        int targetHeight = mainImage.getHeight();
        int finalLayoutId = layoutId;
        // Hidden once the image size has been captured; nothing in this class sets the view back
        // to VISIBLE.
        setVisibility(GONE);

        AdFacade.loadFeedInternal2(finalActivity, finalLayoutId, this, removeIfClicked, targetWidth, targetHeight, adCode, new FeedAdCallbackAdapter() {
            @Override
            public void onAdError(int errorCode, String error) {
                String.format("errorCode: %d, error:%s", errorCode, error);
                // An error hides the view so a failed ad leaves no empty space.
                setVisibility(GONE);

                if (getListener() != null) {
                    getListener().onAdError(errorCode, error);
                }
            }

            @Override
            public void onAdShow() {
                // The listener is read when each event arrives, so one set after load still
                // receives it.
                if (getListener() != null) {
                    getListener().onAdShow();
                }
            }

            @Override
            public void onAdClosed() {
                if (getListener() != null) {
                    getListener().onAdClosed();
                }
            }

        });
    }

    private FeedAdCallbackAdapter getListener() {
        return listener;
    }
}
