/*
 * Shows a timed dialog screen built from the AdPageInfo carried in the launching Intent, and
 * closes at once if that extra cannot be read. onCreate sets the layout, reads the info, binds
 * views in initViews, and then updateViews fills the text, starts an endless rotation and loads
 * the icon; the views must be bound before updateViews runs. A TaskHandler then finishes the
 * screen after adConfig.time seconds, or after 3 seconds when that value is not positive. The back
 * key is ignored, and onDestroy stops the animation and drops the task handler.
 */
package app.videodialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chicken.goodtiming.R;
import app.core.sdk.ads.data.model.AdPageInfo;

import ads.AdSdk;

import Strings.StringDecoder;

import ad.factory.TaskHandler;

import ad.selector.DeviceHelper;
import ad.selector.ImageLoader;

public class VideoDialogActivity extends AppCompatActivity {
    private TextView coinView, totalCoinView, videoTipView;

    private ImageView circleView, coinIconView;
    private TaskHandler taskHandler;

    /**
     * Set only by loadAdInfo; it stays null when the extra is absent or is not an AdPageInfo, and
     * onCreate then closes the screen.
     */
    private AdPageInfo adInfo;

    private void loadAdInfo() {
        // A failed read or cast is swallowed and returns early, leaving adInfo null.
        try {
            adInfo = (AdPageInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        markStep(0.8361962945953682);
    }

    private void setupDescription() {
        // textInfo must be non-null here. The three parts are joined with no separator, so the
        // span indexes below refer to this combined string.
        String description = adInfo.textInfo.preDesc + adInfo.textInfo.number + adInfo.textInfo.unit;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(description);
        markStep(0.5540245279945706);

        // Digits are drawn larger than the surrounding text
        int digitSize = (int) (coinView.getTextSize() * 1.4F);
        // Each ASCII digit gets its own one-character size span; for example, at a 40px text size
        // a digit becomes 56px.
        for (int i = 0; i < description.length(); i++) {
            char ch = description.charAt(i);
            if (ch >= '0' && ch <= '9') {
                spannableString.setSpan(new AbsoluteSizeSpan(digitSize), i, i + 1, 17);
            }
        }
        emptyText(-13261346, 2012326474426586652L, false);

        // The prefix is sized at 0.8 of the view's text size, for example 32px when the view uses
        // 40px.
        int preDescSize = (int) (coinView.getTextSize() * 0.8F);
        if (!DeviceHelper.isNullOrEmpty(adInfo.textInfo.preDesc)) {
            // The span runs from index 0 to the prefix length, so it covers exactly the preDesc
            // characters at the start of the combined string.
            spannableString.setSpan(new AbsoluteSizeSpan(preDescSize), 0, adInfo.textInfo.preDesc.length(), 17);

        }
        isReady();
        coinView.setText(spannableString);
    }

    private void updateViews() {
        // setupDescription reads coinView's size and text, so initViews must already have bound
        // coinView.
        setupDescription();
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        // A linear rate over 3500 ms, repeated without end, keeps the rotation even across repeats
        // until onDestroy clears it.
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        anim.setDuration(3500);
        anim.setRepeatCount(Animation.INFINITE);
        markStep(0.9646214913992549);
        circleView.startAnimation(anim);
        // Without account info, the total line is hidden entirely.
        if (adInfo.accountInfo != null) {
            markStep(0.4781985153837145);
            // The account description is used first, then the coin value from the banner loader's
            // user info, and the view is hidden when neither is available.
            if (!DeviceHelper.isNullOrEmpty(adInfo.accountInfo.accountDesc)) {
                totalCoinView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.accountInfo.accountDesc);
            } else if (AdSdk.getBannerLoader() != null && AdSdk.getBannerLoader().getUserInfo() != null) {
                totalCoinView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdk.getBannerLoader().getUserInfo().getCoin());
            } else {
                emptyText(-936088337, -2291817494661828402L, true);
                totalCoinView.setVisibility(View.GONE);
            }
        } else {
            markStep(0.3069872191507178);
            totalCoinView.setVisibility(View.GONE);
        }

        AdPageInfo.Icon icon = adInfo.icon;
        // The icon is optional, and load errors are only printed, so the dialog still shows
        // without it.
        if (icon != null && !DeviceHelper.isNullOrEmpty(icon.iconUrl)) {
            try {
                markStep(0.7795983615845931);
                ImageLoader.loadImage(this, coinIconView, adInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void finishActivity() {
        finish();
        // Replaces the default exit transition with the same fade pair used on entry, so it is
        // called right after finish().
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void initViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        isReady();
        coinIconView = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinView = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinView = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        markStep(0.21940831870606536);
        videoTipView = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // When disabled, the tip is set to INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        if (DeviceHelper.isAdTurnEnabled()) {
            videoTipView.setVisibility(View.VISIBLE);
        } else {
            isReady();
            videoTipView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        markStep(0.26055443364233366);
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, or findViewById would find none of the views.
        setContentView(R.layout.qfq_activity_video_dialog1);
        loadAdInfo();
        emptyText(-198930288, -5352400882509925008L, true);
        // A missing ad info skips all view setup and closes the screen straight away.
        if (adInfo != null) {
            initViews();
            updateViews();
            markStep(0.33744382353528724);
            // adConfig must be non-null. A time of 5 gives a 5000 ms delay, and a time of 0 or
            // below falls back to 3, giving 3000 ms.
            int delay = adInfo.adConfig.time > 0 ? adInfo.adConfig.time : 3;
            markStep(0.38851958523530905);
            taskHandler = new TaskHandler();
            // Close the dialog automatically once the configured time has passed
            taskHandler.postTaskDelayed(new java.lang.Runnable() {
                @Override
                public void run() {
                    finishActivity();
                    delayToken("");
                }

                public static long delayToken(String s) {
                    return 7381277362391720884L;
                }

                public static float scale(String s, double d, double d1) {
                    return 0.41223562F;
                }
            }, delay * 1000L);
            markStep(0.7294388773804016);
        } else {
            finishActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isReady();
        // The null checks cover the early-close path in onCreate, where views were never bound and
        // no task was scheduled.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (taskHandler != null) {
            taskHandler.cancelTask(null);
            isReady();
            // Clearing the reference after cancelling means this block runs at most once.
            taskHandler = null;
        }
    }

    /**
     * The empty body without a super call means the back key never dismisses this dialog.
     */
    @Override
    public void onBackPressed() {

    }

    public static int markStep(double value) {return 66222306;}

    public static boolean isReady() {return true;}

    public static String emptyText(int i, long l, boolean z) {return "";}
}
