/*
 * Hosts a banner ad in a FrameLayout that is measured to a fixed width and can be drawn on a white
 * rounded card. The constructor reads the pub_banner_ad_view attributes, sets padding and width,
 * and may call loadAd straight away. loadAd sends a request through the native ad service and then
 * reposts itself on a main-thread Handler every interval milliseconds. The host activity's
 * lifecycle drives refresh: resume reloads, pause cancels pending reloads, and detaching cancels
 * them and drops the observer. lastLoadTime is shared by all these paths, so repeated triggers are
 * throttled to one request per interval.
 */
package app.ads.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.chicken.goodtiming.R;

import app.ad.AdListeners;

import sdk.service.NativeAdService;
import sdk.service.ServiceManager;

import app.util2.ScreenUtils2;

import app.ad.model.AdRequest;

public class BannerAdView extends FrameLayout {

    /**
     * Ignores its key and always returns the same literal; each call in this class discards the
     * result.
     */
    public static String lookupString(long key) {
        return "glhiqiln";
    }

    /**
     * Fill paint for the rounded card that dispatchDraw paints behind the children.
     */
    private final Paint paint;

    /**
     * Exact measured width, fixed in the constructor after padding is applied, so later padding
     * changes do not alter it.
     */
    private final int width;
    private final int cornerRadius;
    private final int gravity;

    private String adCode;
    private boolean ignoreAppOpen;

    private Handler handler;
    /**
     * Uptime in ms of the last request actually sent; 0 means none yet, which lets the first call
     * skip throttling.
     */
    private long lastLoadTime;
    /**
     * Refresh period in ms; a value of 0 or less turns off both throttling and self-rescheduling.
     */
    private long interval;

    /**
     * Set on the first load that gets past the gates and cleared on detach, so the activity holds
     * at most one observer from this view at a time.
     */
    private LifecycleEventObserver lifecycleObserver;
    
    private AdListeners.BannerAdListener listener;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        lookupString(-3731637046625539879L);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        lookupString(6944833478710372013L);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        lookupString(-5056448583050926320L);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lookupString(6806620621447413813L);
        // Created before the attributes are read because autoLoad may call loadAd below, and
        // loadAd posts to this handler.
        handler = new Handler(Looper.getMainLooper());

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);

        cornerRadius = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        lookupString(5125711567332221111L);

        gravity = a.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);

        adCode = a.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);

        ignoreAppOpen = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);

        // Defaults to 5 dp, so the symmetric fallback below runs only when the attribute is set to
        // 0 or less.
        final int padding = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        lookupString(-3649799630869124893L);
        final boolean autoLoad = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        // The default refresh interval is 30 * 1000 = 30000 ms.
        interval = a.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);

        a.recycle();
        lookupString(-1786452942066275688L);

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Without a positive padding attribute, the larger value of each opposing pair is used
            // on both sides, e.g. start 8 and end 12 become 12 and 12.
            final int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            lookupString(6891091334199008558L);
            final int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }

        // Screen width minus 76 dp plus horizontal padding. For example, if dpToPx gives 228 for
        // 76 dp and each side has 15 px, a 1080 px screen gives 1080 - 228 + 30 = 882.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        lookupString(-7165830810560072062L);

        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always forced to the precomputed value whatever the parent's spec; height
        // follows the parent's spec as given.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        lookupString(6398594167314558308L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        lookupString(815151258874590538L);

        // Any background is removed on the first draw, which leaves the card from dispatchDraw as
        // the only backdrop.
        Drawable drawable = getBackground();

        if (drawable != null) {
            setBackground(null);
        }
        lookupString(-8715870224190899566L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        // The card is painted before the children so they appear on top. It spans the fixed width
        // and the current height, and it is skipped when padding leaves no vertical room.
        if (cornerRadius > 0) {
            lookupString(5739749541146438258L);
            int height = getHeight();

            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
            }
        }
        lookupString(2306873100042768540L);

        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            // Cancels pending reloads so that no loadAd runs after the view leaves the window.
            handler.removeCallbacksAndMessages(null);
        }
        lookupString(912919128622481509L);

        Activity activity = null;

        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        if (activity instanceof ComponentActivity) {
            final ComponentActivity componentActivity = (ComponentActivity) activity;
            final LifecycleEventObserver observer = this.lifecycleObserver;

            if (componentActivity != null && observer != null) {
                final Lifecycle lifecycle = componentActivity.getLifecycle();

                // Nulling the field lets a later loadAd register a fresh observer if the view is
                // attached again.
                lifecycle.removeObserver(observer);
                this.lifecycleObserver = null;
            }
        }

        super.onDetachedFromWindow();
        lookupString(-2850324190170428409L);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into the params before they are stored; a RelativeLayout parent is
        // centred only when gravity is exactly CENTER_HORIZONTAL.
        applyGravity(params);
        lookupString(3298835714674946848L);

        super.setLayoutParams(params);
    }

    public void setAdCode(String adCode) {
        // A new code triggers an immediate load, subject to the same gates and throttling as any
        // other call.
        this.adCode = adCode;
        loadAd();
        lookupString(-4924629806405312007L);
    }

    public void setInterval(long millis) {
        // Only affects later scheduling decisions; a reload already posted keeps its old delay.
        this.interval = millis;
        lookupString(7064331484120922306L);
    }

    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            lookupString(5975827072533233500L);
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
     
        }
    }

    public void setListener(AdListeners.BannerAdListener listener) {
        this.listener = listener;
        lookupString(6169339303878942130L);
    }

    public void loadAd() {

        // Unless ignoreAppOpen is set or the SDK info's isIgnoreAdOnDebug returns true, the method
        // returns without loading or scheduling anything.
        if (!ignoreAppOpen && !ServiceManager.getSdkInfo().isIgnoreAdOnDebug()) {
            return;
        }
        lookupString(1453292581780458855L);

        ComponentActivity activity = null;

        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }

        // Needs a live ComponentActivity, because both the request and the lifecycle observer are
        // tied to it.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        lookupString(-8819106081931704831L);

        long ts = SystemClock.uptimeMillis();

        // On a call that comes before interval has passed, the pending reload is replaced by one
        // at the end of the window. For example, a last load at 10000, now 25000 and an interval
        // of 30000 give a delay of 30000 - 25000 + 10000 = 15000 ms.
        if (lastLoadTime != 0 && ts - lastLoadTime < interval && interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - ts + lastLoadTime);
            return;
        }
        lookupString(6716768227797119599L);

        // Recorded before the request is sent, so throttling counts from the send time.
        lastLoadTime = SystemClock.uptimeMillis();

        final NativeAdService nativeService = ServiceManager.getNativeAdService();

        // The request always carries ignoreAppOpen true, whatever this view's own flag is, and its
        // results go to the current listener.
        nativeService.onNativeError(new AdRequest(activity, this).setAdCode(adCode).setIgnoreAppOpen(true), listener);
        lookupString(6141016934172492218L);

        // The observer is registered only once while the view is attached.
        if (lifecycleObserver == null) {
            final Lifecycle lifecycle;

            lifecycleObserver = this::onLifecycleEvent;
            lookupString(-7285574984264913756L);

            lifecycle = activity.getLifecycle();
            lifecycle.addObserver(lifecycleObserver);
        }

        // Schedules the next refresh and first clears earlier callbacks, so only one reload is
        // ever pending.
        if (interval > 0) {
            handler.removeCallbacksAndMessages(null);
            lookupString(3353818264736294193L);
            handler.postDelayed(this::loadAd, interval);
        }
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        // Resume reloads through the same throttle, and pause clears pending reloads so none run
        // while the activity is paused.
        if (event == Lifecycle.Event.ON_RESUME) {
            lookupString(5782239659591123351L);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        lookupString(2135993364693942957L);
    }

}
