/*
 * Shows a banner ad inside this layout and reloads it on a fixed period while the host activity is
 * visible. loadAd is the single entry point. It throttles calls that come sooner than interval
 * after the last load by rescheduling itself on a main-thread handler; otherwise it lazily builds
 * the BannerLoader, shows a banner and posts the next loadAd. A lifecycle observer restarts
 * loading on resume and drops pending reloads on pause. Detaching from the window also drops them,
 * unregisters the observer and releases the loader, and results reach the optional Callback.
 */
package app.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.sdk.ad.bean.AdParams;

import com.chicken.goodtiming.R;

import ads.AdSdk;
import ads.BannerLoader;

import app.adcache.DimenUtil;

import ad.bridge.AdUtils;

/**
 * 按固定间隔自动轮询刷新的 banner 广告视图
 */
public class AutoRefreshBannerAdView extends RelativeLayout {

    public interface Callback {
        void onResult(boolean success);
    }

    /**
     * Milliseconds between loads, read from the qfq_interval attribute with 30000 as default and
     * changeable through setInterval.
     */
    private long interval; //轮询周期 默认30s
    /**
     * Uptime of the last real load; 0 means no load yet or stopRefresh was called, which lets the
     * next loadAd load at once.
     */
    private long lastLoadTime; //防止生命周期短时间切换对象
    private Callback callback; //广告加载回调
    /**
     * Created on the first loader creation and kept, so onAttachedToWindow can register it again
     * after the view is re-attached.
     */
    private LifecycleEventObserver lifecycleObserver; //生命周期
    private BannerLoader ad; //banner 广告管理
    private final String bannerAdCode; // 取自 xml 属性 qfq_banner_ad_code
    /**
     * Bound to the main looper, so every scheduled loadAd runs on the UI thread; pending reloads
     * are all removed through it with a null token.
     */
    private final Handler handler;

    public AutoRefreshBannerAdView(Context context) {
        this(context,null);
    }

    public AutoRefreshBannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AutoRefreshBannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public AutoRefreshBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());
        //1. 加载你们项目在xml 声明的属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        interval = ta.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        bannerAdCode = ta.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoadBanner = ta.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();

        //2. 按需自动加载广告
        if (autoLoadBanner) {
            // Runs while the view is still being constructed; it only loads when the context is a
            // FragmentActivity that is not finishing or destroyed.
            loadAd();
        }
    }

    private void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event){
        if (event == Lifecycle.Event.ON_RESUME) {
            // Goes through the throttle in loadAd, so a quick pause and resume reschedules instead
            // of loading again before interval has passed.
            loadAd(); //每次界面可见, 尝试加广告
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // Cancels the pending reload so no ad is requested while the screen is paused.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only re-adds an observer that loadAd already created; before the first load there is
        // none to add.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity){
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null); //暂停轮询
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity){
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        // The loader object is kept after release; a later loadAd reuses it and releases it again
        // before showing.
        if (ad != null){
            ad.release(); //释放广告
        }
        super.onDetachedFromWindow();
    }

    //1. 接收加载回调 true-成功 false-失败/关闭
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    //2. 加载广告 - 加载后会自动打开轮询策略，后续只需要主动调用停止
    public void loadAd(){
        long now = SystemClock.uptimeMillis();
        // Throttle: a call within interval of the last load does not load but reposts itself for
        // the rest of the period. Example: interval 30000, lastLoadTime 10000 and now 25000 give a
        // delay of 30000 - 25000 + 10000 = 15000, so the load happens at 40000.
        if (lastLoadTime != 0 && now - lastLoadTime < interval){ //判断间隔
            handler.removeCallbacksAndMessages(null); //重启计时
            //距离下次加载间隔 = interval - (now - lastLoadTime)
            handler.postDelayed(this::loadAd,interval - now + lastLoadTime); //重新调度
            return ;
        }
        // With any other context nothing loads and the callback is never called.
        if (getContext() instanceof FragmentActivity){
            Activity activity = (Activity) getContext();
            if (!(activity.isFinishing() || activity.isDestroyed())){
                if (ad == null){
                    FragmentActivity fragmentActivity = (FragmentActivity) getContext();
                    // The banner is sized to the full screen width, with 0 passed as the height.
                    int adViewWidth = DimenUtil.getScreenWidth(fragmentActivity.getApplicationContext());
                    //1. 懒加载创建 banner 广告管理对象
                    AdParams adParams = new AdParams.Builder()
                            .adCode(bannerAdCode) //设置banner 广告位
                            .adViewAcceptedSize(adViewWidth, 0)
                            .userId(AdUtils.getAdUnitId())
                            .build();
                    ad = AdSdk.getAdFactory().createBannerLoader(adParams, fragmentActivity);
                    //2. 注册生命周期
                    if (lifecycleObserver == null){
                        lifecycleObserver = this::onLifecycleChanged;
                        fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
                    }
                }
                //3. 触发广告加载
                if (ad == null){
                    if (callback != null){
                        callback.onResult(false);
                    }
                    return ;
                }
                // Stamped before showBanner so the throttle counts from when this load started.
                lastLoadTime = SystemClock.uptimeMillis();
                // Releases the previous round's banner before the new one is shown into this
                // layout.
                ad.release();
                // Show, close, release and error all go to the callback, and only onAdShow reports
                // true; clicks report nothing.
                ad.showBanner(this, new BannerLoader.BannerListener() {
                    @Override public void onReleased() {
                        if (callback != null) callback.onResult(false);
                    }
                    @Override public void onAdClose() {
                        if (callback != null) callback.onResult(false);
                    }
                    @Override public void onAdShow() {
                        if (callback != null) callback.onResult(true);
                    }
                    @Override public void onAdClicked() {
                    }
                    @Override public void onError(int code, String msg) {
                        if (callback != null) callback.onResult(false);
                    }
                });
                //4. 注册轮询 - 开启新一轮轮询
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, interval);
            }
        }
    }

    //3. 取消轮询
    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        // Resetting the stamp makes the next loadAd skip the throttle and load at once.
        lastLoadTime = 0;
    }

    //4. 重新定制轮询间隔
    public void setInterval(long interval) {
        this.interval = interval;
        // The new period applies right away. Example: changing 30000 to 10000 when 15000 ms have
        // passed since the last load triggers a load now.
        loadAd();
    }

}
