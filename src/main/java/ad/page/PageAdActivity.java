/*
 * Shows a full-screen ad page. onCreate binds and sizes the views, builds ad parameters from an
 * intent extra, looks up ad metadata through AdSelector and hands the ad container to a
 * VideoLoader. When the loader reports the ad as shown or as an error, a four-second
 * CountDownTimer built in the constructor starts; it shows the seconds left and enables the close
 * button when time runs out. Missing metadata or no matching loader finishes the activity at once.
 * Back presses are ignored, so the close button and the get button are the ways out.
 */
package ad.page;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chicken.goodtiming.R;
import app.ads.activity.OrientationActivity;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;

import app.ads2.NativeAdProvider;

import ads.VideoLoader;

import Strings.StringDecoder;

import ad.selector.AdSelector;
import ad.selector.ScreenUtils2;

public class PageAdActivity extends OrientationActivity implements View.OnClickListener {

    private RelativeLayout redpackRl ;
    private RelativeLayout closeBtnRl;
    private TextView countDownContentTv, adDownTv;
    private CountDownTimer countDownTimer;
    private TextView countDownTv;
    private ImageView adDefaultIv, adIv;
    public AdParams adParams ;
    public AdMetaInfo adData;
    private ImageView adGetIv ;
    private Context context = this;
    private FrameLayout adIvLayout;
    private ImageView countdownIv;

    /**
     * The timer is built before any view exists; its callbacks reach the views only after start(),
     * which loadAd's listener calls after bindViews has run.
     */
    public PageAdActivity() {
        //限定启动时间为4s，每次回调的间隔时间为1s
        countDownTimer = new CountDownTimer(4000,1000){
            //countInterval表示每次回调的间隔时间，这里是1000ms，也就是每隔1s会进行一次回调
            @Override
            public void onTick(long millisUntilFinished) {
                //在当次回调中可以对时间进行设置，同时，该参数表示距离计时结束还有多少ms的时间
                int second = (int)millisUntilFinished / 1000;

                // The cast applies to millisUntilFinished before the division, so 3999 ms gives 3.
                // A tick with under 1000 ms left gives 0 and takes the else branch, so close can
                // unlock before onFinish.
                if (second > 0){
                    getCountDownTv(PageAdActivity.this).setText(second + "");
                    getCountdownIv(PageAdActivity.this).setVisibility(View.GONE);
                }else {
                    //时间到00:00:00
                    getCountDownTv(PageAdActivity.this).setText("");
                    getCountdownIv(PageAdActivity.this).setVisibility(View.VISIBLE);
                    getCloseBtnRl(PageAdActivity.this).setEnabled(true);
                }
            }

            // Repeats the zero-second branch so the close button is enabled even when no tick
            // lands below one second.
            @Override
            public void onFinish() {
                //计时结束进行的操作
                getCountDownTv(PageAdActivity.this).setText("");
                getCountdownIv(PageAdActivity.this).setVisibility(View.VISIBLE);
                getCloseBtnRl(PageAdActivity.this).setEnabled(true);
            }
        };
    }

    /**
     * Needs adParams and adData already set by requestAd; without a loader the page finishes
     * instead of showing an empty container.
     */
    private void loadAd(ViewGroup adContainer){
        final VideoLoader adLoader = createVideoLoader(adParams);
        if (adLoader == null) {
            this.finish();
            return;
        }
        adLoader.loadVideo(adContainer, new VideoLoader.VideoListener() {

            @Override
            public void onAdShow() {
                // Starting the timer here means the close button unlocks only after the ad is on
                // screen.
                getCountDownTimer(PageAdActivity.this).start();
            }

            @Override
            public void onError(int code, String message) {
                // A failed load also starts the timer, so the user still gets a close button after
                // four seconds.
                getCountDownTimer(PageAdActivity.this).start();
            }

            @Override
            public void onAdClicked() {
            }
        });

    }

    /**
     * The accepted width is the screen width minus 110 dp as converted by ScreenUtils2, and the
     * height is passed as 0.
     */
    private void requestAd(String adCode) {
        int width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dipToPx(context, 110);

        adParams =  new AdParams.Builder()
                .adCode(adCode)                 // 广告代码
                .adViewAcceptedSize(width,0).build();                // 广告宽高

        adData = AdSelector.getAd(adParams.getAdCode(), 0);
        // After this finish, onCreate still calls loadAd. There createVideoLoader sees the null
        // adData and returns null, so loadAd calls finish again and returns.
        if (adData == null) {
            this.finish();
            return;
        }

    }
    /**
     * The finally block runs even when the catch returns, so each call schedules a finish one
     * second later on the Handler of the calling thread.
     */
    private void finishAfterLayoutCheck() {

        try {
            int width = adIvLayout.getMeasuredWidth();
            int height = adIvLayout.getMeasuredHeight();
            int[] location = new int[2];
            adIvLayout.getLocationOnScreen(location);

        } catch (Exception e) {
            return;
        }finally {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PageAdActivity.this.finish();
                }
            }, 1000);
        }

    }
    private void startGetAnimation(){
        // The cast requires this resource to inflate to an AnimationDrawable; any other drawable
        // type throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);

        adGetIv.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }
    private VideoLoader createVideoLoader(AdParams params) {
        if (adData == null) {
            return null;
        }

        // Only a channel equal to the decoded string gets a NativeAdProvider; any other channel
        // returns null and the page finishes.
        if (adData.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new NativeAdProvider(params, adData, this);
        }

        return null;
    }
    /**
     * These static accessors are how the anonymous timer and listener classes reach the private
     * views and the timer.
     */
    public static TextView getCountDownTv(PageAdActivity pageAdActivity) {
        return pageAdActivity.countDownTv;
    }
    public static ImageView getCountdownIv(PageAdActivity pageAdActivity) {
        return pageAdActivity.countdownIv;
    }

    public static RelativeLayout getCloseBtnRl(PageAdActivity pageAdActivity) {
        return pageAdActivity.closeBtnRl;
    }

    public static CountDownTimer getCountDownTimer(PageAdActivity pageAdActivity) {
        return pageAdActivity.countDownTimer;
    }

    private void bindViews() {
        redpackRl = (RelativeLayout) findViewById(R.id.redpackRl);

        adDownTv = (TextView) findViewById(R.id.adDownTv);

        adIv = (ImageView) findViewById(R.id.adIv);

        adIvLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        countDownContentTv = (TextView) findViewById(R.id.adContent);

        adGetIv = (ImageView) findViewById(R.id.adGet);

        adDefaultIv= (ImageView) findViewById(R.id.adDefaultIv);
        closeBtnRl = (RelativeLayout) findViewById(R.id.closeBtnRl);

        countdownIv = (ImageView) findViewById(R.id.countdownIv);

        countDownTv = (TextView) findViewById(R.id.countDownTv);

        adGetIv.setOnClickListener(this);

        closeBtnRl.setOnClickListener(this);


        // The close button stays disabled until the timer's zero tick or onFinish enables it.
        closeBtnRl.setEnabled(false);

        ViewGroup.LayoutParams params = redpackRl.getLayoutParams();
        // On a 1080 px wide screen this gives a width of 878 (878.4 truncated) and a height of
        // 1108 (878 × 1.2623 ≈ 1108.3).
        int width = (int) (ScreenUtils2.getScreenWidth(this) * 0.8133333333333334);

        int height = (int) (width * 1.2622950819672132);
        params.width = width;

        params.height = height;
        redpackRl.setLayoutParams(params);

        ViewGroup.LayoutParams adIvParams = adIv.getLayoutParams();

        width = (int) (ScreenUtils2.getScreenWidth(this) * 0.7173333333333334);

        // height follows the outer container's width
        height = (int) (params.width * 0.5390334572490706);

        // On the same 1080 px screen adIv is 774 wide (774.7 truncated) and 473 high (878 × 0.539
        // ≈ 473.3), because the height is taken from the outer width.
        adIvParams.width = width;
        adIvParams.height = height;

        adIv.setLayoutParams(adIvParams);

        startGetAnimation();

    }

    private void closeActivity(){
        PageAdActivity.this.finish();
        // Applies the same fade pair on exit that onCreate uses on entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            closeActivity();
        } else if (v.getId() == R.id.adGet) {
            finishAfterLayoutCheck();
        }

    }

    // back navigation is blocked while the page is shown
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is set before super.onCreate so the activity fades in as it opens.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        bindViews();

        String adCode = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        requestAd(adCode);
        // requestAd has to run first because createVideoLoader reads the adData it sets.
        loadAd(adIvLayout);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after the activity is destroyed.
        countDownTimer.cancel();

    }

    public static String emptyText(boolean flag) {
        return "";
    }

    public static void noOp(double value, String text, float factor, int seed) {
    }
}
