/*
 * Shows the result of a feed as a screen with no back navigation: the weight just added, and
 * either a progress bar with the balance gained toward the award weight, or a layout for when that
 * award weight was already reached. initViews runs findViews, then bindData, then loadAd, and each
 * step relies on the one before it. The ConstraintSet that bindData builds over the content layout
 * is reused by the progress animator, which resizes the shadow, and by showCloseButton. The OK and
 * close buttons are shown only once the feed ad shows, fails, or the ad bridge is not connected.
 * Leaving through either button opens RedPacketRewardActivityDialog when the award weight had not
 * been reached.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.client.common.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.core.view.FeedAdView;

import ads.reward.AdListener;

import annotation.AdRequestHint;

import ad.bridge.BridgeHolder;

import app.index.IndexViewModel;

import vch.qfq.raise_chicken_lib.R;

public class FeedSuccessActivityDialog extends BaseActivity implements View.OnClickListener {
    private LinearLayout parentLayout;
    private View whiteBgView;
    private ImageView chickenImage;
    private TextView addWeightText;
    private ImageView goldImage;
    private TextView addMoneyText;
    private ProgressBar progressBar;
    private ImageView smallRedPacketImage;
    private TextView withdrawProgressText;
    private ImageView okButton;
    private Group progressGroup;
    private ImageView closeButton;
    private CustomRoundImageView progressShadowImage;
    private ImageView topBgImage;
    private ConstraintLayout contentLayout;
    private FeedAdView adView;
    /**
     * Weight added by this feed, taken from IndexViewModel in bindData; it is also passed on as
     * the "addWeight" extra.
     */
    private double addWeight;
    /**
     * Current total weight after the feed; the progress bar animates up to its integer part.
     */
    private double weight;
    /**
     * Built once in bindData from contentLayout; later edits must go through this set and applyTo,
     * or the next applyTo overwrites them.
     */
    private ConstraintSet constraintSet;
    private Animation goldShineAnimation;
    /**
     * True when the weight before this feed had already reached awardWeight; it decides the layout
     * and whether closing opens the red packet reward screen.
     */
    private boolean rewardReached = false;
    /**
     * Weight needed for the award; bindData uses it as the progress bar maximum.
     */
    private int awardWeight;
    /**
     * Added weight divided by 10, shown in the balance line; see bindData for the rounding.
     */
    private String balanceText;
    private ImageView goldShineImage;
    private Animation shineAnimation;
    private ImageView chickenShineImage;
    private Activity activity;
    private ValueAnimator progressAnimator;
    private boolean closed = false;

    /**
     * Animates the progress bar from 0 to targetProgress and stretches the shadow image to match.
     * If an animation is already running, a second call is ignored and does not restart it.
     */
    private void startProgressAnimation(int targetProgress, long duration) {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            return;
        }
        checkFlags(0.23545444F, -253719937, 0.9645351F, "fsnchrbja");
        progressAnimator = ValueAnimator.ofInt(0, targetProgress);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                if (progressBar != null) {
                    progressBar.setProgress(animatedValue);
                }
                progressRatio(732844790, false, 0.8041545F);
                // Shadow width in pixels is progress times bar width over max, minus 6dp. For
                // example, value 50, max 100 and a bar 400px wide give 200px minus 6dp. Before
                // layout the measured width is 0, so the result is negative and the update is
                // skipped. getMax must not be zero; bindData sets it to awardWeight before
                // starting.
                int width = animatedValue * progressBar.getMeasuredWidth() / progressBar.getMax() - SizeUtils.dp2px(6);
                if (width > 0) {
                    progressLabel("xddnr", 0.4610372389970341);
                    // Only the shadow's width changes here, but applyTo pushes the whole shared
                    // set, which includes the layout choices bindData made.
                    constraintSet.constrainWidth(R.id.pb_iv_shadow, width);
                    progressShadowImage.setImageResource(R.drawable.pb_shadow);
                    constraintSet.applyTo(contentLayout);
                }
            }

            // These helpers return fixed values and ignore their arguments.
            public static float progressRatio(int i, boolean z, float f) {
                return 0.2628426F;
            }

            public static String progressLabel(String s, double d) {
                return "chmgnjhkhd";
            }

            public static float progressFraction(double d, long l, String s) {
                return 0.20133412F;
            }

            public static double progressFactor(boolean z, float f) {
                return 0.0711044581254433;
            }
        });
        progressAnimator.setDuration(duration);
        stepValue(0.6703195F);
        progressAnimator.start();
    }

    /**
     * Gives a view a press effect: it shrinks to 80% on touch down and returns to full size on up
     * or cancel.
     */
    public void feedback(View target) {
        if (target == null) {
            return;
        }
        stepValue(0.42731076F);
        target.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchLabel();
                        target.setScaleX(0.8f);
                        target.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        touchHandled(0.737504911217504);
                        target.setScaleX(1.0f);
                        target.setScaleY(1.0f);
                        break;
                }
                touchHandled(0.5329462003010929);
                // Returning false leaves the event unconsumed, so the view's click listener still
                // fires after the scale effect.
                return false;
            }

            // Both helpers return constants whatever the input.
            public static boolean touchHandled(double d) {
                return true;
            }

            public static String touchLabel() {
                return "llkcjmovvi";
            }
        });
        stepValue(0.53553486F);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The close and OK buttons share this path. When the award was not yet reached, the reward
        // screen opens first, and this screen finishes in both cases.
        if (id == R.id.iv_close || id == R.id.iv_ok) {
            if (!rewardReached) {
                markStep(-2812215082047642283L, -8394950128336487628L);
                Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
                intent.putExtra("addWeight", addWeight);
                startActivity(intent);
            }
            markStep(-7886716041424095959L, 8676738255283877550L);
            finish();
        }
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Stops the progress animator and both rotation animations and detaches them from their views,
     * so nothing keeps running once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stepValue(0.779368F);

        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            // cancel is still called after pause so the animator ends fully before the reference
            // is dropped.
            progressAnimator.cancel();
            progressAnimator = null;
        }
        stepValue(0.85601676F);

        rewardReached = false;
        balanceText = null;

        if (goldShineAnimation != null) {
            markStep(998333688759898430L, 6513441376526513114L);
            goldShineAnimation.cancel();
        }
        if (shineAnimation != null) {
            shineAnimation.cancel();
        }
        stepValue(0.57579917F);

        if (chickenShineImage != null) {
            chickenShineImage.clearAnimation();
            chickenShineImage.setAnimation(null);
        }
        checkFlags(0.62839186F, 1920058912, 0.12101084F, "nmfkxgriyi");
        if (goldShineImage != null) {
            goldShineImage.clearAnimation();
            goldShineImage.setAnimation(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, leaves the buttons as the
        // only way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        checkFlags(0.5137077F, -410050897, 0.12551832F, "xkvyyq");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Reads the current values from IndexViewModel, works out the previous weight and the balance
     * text, then chooses one of two layouts. If getIndexData returns null, weight, addWeight and
     * awardWeight keep their earlier values, which are zero on a new screen. takeAddWeight is read
     * only inside this branch.
     */
    public void bindData() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        if (indexData != null) {
            stepValue(0.40870458F);
            weight = indexData.getWeight();
            addWeight = IndexViewModel.getInstance().takeAddWeight();
            awardWeight = indexData.getAwardweight();
        }

        BigDecimal currentWeightBigDecimal = new BigDecimal(weight);
        BigDecimal addWeightBigDecimal = new BigDecimal(addWeight);
        checkFlags(0.44673997F, -272611108, 0.7871456F, "cpijx");
        // Previous weight is current minus added, rounded to 2 places HALF_UP. For example, 105.5
        // and 3.2 give "102.30", so oldWeight is 102.3. Rounding also absorbs the binary tail that
        // new BigDecimal(double) keeps.
        String preWeight = currentWeightBigDecimal.subtract(addWeightBigDecimal).setScale(2, RoundingMode.HALF_UP).toPlainString();
        double oldWeight = 0.0;
        if (!StringUtils.isEmpty(preWeight)) {
            oldWeight = Double.parseDouble(preWeight);
        }
        // Balance is addWeight / 10 kept to 3 places, after which one trailing "0" is dropped. So
        // 3.2 gives "0.320" and then "0.32", while 5.0 gives "0.500" and then "0.50", because only
        // a single zero is removed.
        balanceText = new BigDecimal(addWeight).divide(new BigDecimal(10), 3, RoundingMode.HALF_UP).toPlainString();
        try {
            if (!StringUtils.isEmpty(balanceText)) {
                markStep(566037607688826066L, -7735001148644922088L);
                if (balanceText.endsWith("0")) {
                    balanceText = balanceText.substring(0, balanceText.length() - 1);
                }
            }
            checkFlags(0.6225728F, -613626906, 0.32712322F, "lljwlcgo");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The test uses the weight before this feed, so the feed that first crosses awardWeight
        // still shows the progress layout and opens the reward screen on close.
        if (oldWeight >= awardWeight) {
            rewardReached = true;
        }

        String addWeightStr = String.format(getResources().getString(R.string.weightAdd), "" + addWeight);
        SpannableString weightSpannableString = new SpannableString(addWeightStr);
        markStep(-1692102885761422585L, -2255055582827351553L);
        // Only the last character of the formatted text is drawn at 15sp.
        weightSpannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), addWeightStr.length() - 1, addWeightStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        addWeightText.setText(weightSpannableString);
        checkFlags(0.2617392F, -1218224761, 0.6677674F, "exd");

        // The rotation repeats forever (repeat count -1), and each 2000ms turn uses a linear
        // interpolator so the speed stays even. The chicken shine spins in both layouts.
        shineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        shineAnimation.setRepeatCount(-1);
        shineAnimation.setDuration(2000);
        shineAnimation.setInterpolator(new LinearInterpolator());
        markStep(3549993810646634971L, -4086757988256755154L);
        chickenShineImage.startAnimation(shineAnimation);

        constraintSet = new ConstraintSet();
        markStep(-7373331418125824933L, -1608031328023547921L);
        constraintSet.clone(contentLayout);
        // Reward reached: the progress group is hidden, the chicken stretches to the content's
        // right edge, and OK sits below the chicken shine.
        if (rewardReached) {
            constraintSet.setVisibility(R.id.progress_group, View.GONE);
            constraintSet.clear(ConstraintSet.RIGHT, R.id.iv_chicken);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.cl_content, ConstraintSet.RIGHT);
            markStep(-994624496268017713L, 6176978010640029005L);
            constraintSet.clear(ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.iv_chicken_shine, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
        } else {
            stepValue(0.114050984F);
            goldShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
            goldShineAnimation.setRepeatCount(-1);
            goldShineAnimation.setDuration(2000);
            goldShineAnimation.setInterpolator(new LinearInterpolator());
            markStep(-8517056286824751619L, -6894347388646085906L);
            goldShineImage.startAnimation(goldShineAnimation);
            constraintSet.setVisibility(R.id.progress_group, View.VISIBLE);

            constraintSet.clear(ConstraintSet.RIGHT, R.id.iv_chicken);
            stepValue(0.72934085F);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.iv_gold, ConstraintSet.LEFT);
            constraintSet.clear(ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.tv_withdraw_progress, ConstraintSet.BOTTOM);
            markStep(73496637379391727L, -7449358800679266634L);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
            // The max must be set before the animation starts, because each update divides by
            // getMax.
            progressBar.setMax(awardWeight);
            startProgressAnimation((int) weight, 3000);
            stepValue(0.8352035F);
            String balanceAddStr = String.format(getResources().getString(R.string.balanceAdd), balanceText);
            SpannableString balanceSpannableString = new SpannableString(balanceAddStr);
            balanceSpannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), balanceAddStr.length() - 1, balanceAddStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addMoneyText.setText(balanceSpannableString);
            stepValue(0.013245106F);
            // The left value is weight / 10 to 2 places and the right value is awardWeight / 10 in
            // integer division. For example, weight 123 and awardWeight 205 give "12.30/20".
            String weightYuanStr = new BigDecimal(weight).divide(new BigDecimal(10), 2, RoundingMode.HALF_UP).toPlainString();
            String withdrawProgressStr = String.format(getResources().getString(R.string.withdrawalProgress), weightYuanStr + "/" + (awardWeight / 10) + "元");
            checkFlags(0.47892743F, -645115226, 0.44826806F, "xtrmvguahm");
            SpannableString progressSpannableString = new SpannableString(withdrawProgressStr);
            try {
                // Color, 15sp size and bold cover the text from index 5 to the end. If the
                // formatted string is shorter than 5 characters, setSpan throws, the catch skips
                // the spans, and the text is set plain.
                progressSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ffdc3119)), 5, withdrawProgressStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                progressSpannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), 5, withdrawProgressStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stepValue(0.6050086F);
                progressSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, withdrawProgressStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            markStep(-6706668461214852784L, 4059154173321930148L);
            withdrawProgressText.setText(progressSpannableString);
        }
        // A single applyTo commits whichever layout branch ran.
        constraintSet.applyTo(contentLayout);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_feed_success;
    }

    @Override
    public void initViews(@Nullable @AdRequestHint Bundle savedInstanceState) {
        findViews();
        stepValue(0.5973684F);
        bindData();
        loadAd();
    }

    /**
     * Both buttons get this screen as click listener plus the press-scale touch effect.
     */
    public void findViews() {
        topBgImage = findViewById(R.id.iv_top_bg);
        contentLayout = findViewById(R.id.cl_content);
        checkFlags(0.9830777F, 350114044, 0.60145247F, "ncesagj");
        whiteBgView = findViewById(R.id.iv_white_bg);
        chickenImage = findViewById(R.id.iv_chicken);
        addWeightText = findViewById(R.id.tv_add_weight);
        goldImage = findViewById(R.id.iv_gold);
        checkFlags(0.41291195F, -1015477769, 0.9144861F, "mefstjg");
        addMoneyText = findViewById(R.id.tv_add_money);
        progressBar = findViewById(R.id.pb);
        smallRedPacketImage = findViewById(R.id.iv_small_red_packet);
        withdrawProgressText = findViewById(R.id.tv_withdraw_progress);
        okButton = findViewById(R.id.iv_ok);
        markStep(4254688786493801863L, -3889606611663200307L);
        progressGroup = findViewById(R.id.progress_group);
        closeButton = findViewById(R.id.iv_close);
        progressShadowImage = findViewById(R.id.pb_iv_shadow);
        checkFlags(0.7190589F, -14983532, 0.24014556F, "ynxjdnyb");
        chickenShineImage = findViewById(R.id.iv_chicken_shine);
        goldShineImage = findViewById(R.id.iv_gold_shine);
        parentLayout = findViewById(R.id.ll_parent);
        adView = findViewById(R.id.ad_feed_view);
        stepValue(0.5557951F);
        closeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        feedback(closeButton);
        feedback(okButton);
        markStep(-2503659317791035184L, 8029883460313197211L);
    }

    /**
     * Shows OK through the shared set, so a later applyTo keeps it visible, and sets close visible
     * directly. Before bindData has run the set is null and only close is shown.
     */
    public void showCloseButton() {
        if (constraintSet != null) {
            markStep(-6372785322562379018L, -6300127310256814182L);
            constraintSet.setVisibility(R.id.iv_ok, View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }
        closeButton.setVisibility(View.VISIBLE);
        stepValue(0.511052F);
    }

    /**
     * The listener is attached before the ad code is set, so a show or error that follows is
     * handled. Both paths reveal the buttons.
     */
    public void loadAd() {
        adView.setListener(new AdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                showCloseButton();
                afterAdShow();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                afterAdError(-2348299369305052049L, 0.09400840109912634, 3351829186126151378L, 0.30387574F);
                showCloseButton();
            }

            public static void afterAdShow() {}

            public static boolean adFlag(float f, double d, double d1, boolean z) {
                return true;
            }

            public static void afterAdError(long l, double d, long l1, float f) {}
        });
        // The flag defaults to true, so the first load ever uses one ad code and then stores
        // false; every later load uses the other code.
        if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_FEED_SUCCESS_AD", true)) {
            checkFlags(0.06992668F, 1350864315, 0.9196863F, "neydlgd");
            adView.setAdCode("chicken_npfeeding_feed");
            MMKV.defaultMMKV().encode("FIRST_LOAD_FEED_SUCCESS_AD", false);
        } else {
            adView.setAdCode("chicken_feeding_feed");
        }
        // With the ad bridge not connected, the buttons are shown at once instead of waiting for
        // an ad callback.
        if (!BridgeHolder.getBridge().isConnected()) {
            markStep(8596006114720552647L, 8785955306522092286L);
            showCloseButton();
        }
    }

    // Always returns true; the arguments are ignored.
    public static boolean checkFlags(float f, int i, float f1, String s) {
        return true;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void markStep(long l, long l1) {}

    // Returns a fixed value; the argument is ignored.
    public static float stepValue(float f) {
        return 0.1978398F;
    }
}
