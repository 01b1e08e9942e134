/*
 * Shows a reward amount, then flies ten coin images out of the centre and closes itself, ignoring
 * the back key. initViews reads the addWeight extra, setupViews formats it as coins or yuan, and
 * startCoinAnimation adds the coins and builds one AnimationSet per coin. Start offsets fall as
 * the index rises, so index 0 starts last, and its end finishes the activity.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.client.common.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import annotation.AdRequestHint;

import vch.qfq.raise_chicken_lib.R;

public class RedPacketRewardActivityDialog extends BaseActivity {

    private TextView moneyText;
    private RelativeLayout rootLayout;
    private ImageView lightImage;
    /**
     * Parallel to animationSets: entry i of each list belongs to the same coin, and
     * startCoinAnimation fills both together.
     */
    private List<ImageView> coinViews;
    /**
     * Read from the addWeight intent extra, 0 when the extra is absent; setupViews turns it into
     * the displayed text.
     */
    private double addWeight;
    private List<AnimationSet> animationSets;

    @Override
    public int getStatusBarColor() {
        return 0;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_red_packet_reward2;
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable @AdRequestHint Bundle bundle) {
        if (getIntent() != null) {
            // 金币奖励
            addWeight = getIntent().getDoubleExtra("addWeight", 0);
        }
        setupViews();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    private void startCoinAnimation() {
        // Coins are built only once; a later call that finds the list filled just replays the
        // stored animations.
        if (coinViews == null || coinViews.isEmpty()) {
            coinViews = new ArrayList<>();
            animationSets = new ArrayList<>();
            // All coins share one LayoutParams object with CENTER_IN_PARENT, so they all start
            // stacked at the centre.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            int coinCount = 10;
            for (int i = 0; i < coinCount; i++) {
                ImageView coin = new ImageView(this);
                coin.setImageResource(R.drawable.gold_icon_2);
                rootLayout.addView(coin, params);
                coinViews.add(coin);

                AnimationSet animationSet = createCoinAnimation(i);
                // The offset is (10 - i) * 200 ms. Coin 9 starts at 200 ms and coin 0 at 2000 ms,
                // so with a 1000 ms run coin 0 ends last, at 3000 ms.
                animationSet.setStartOffset((coinCount - i) * 200);
                animationSets.add(animationSet);
            }
        }

        // Posted so the animations start on a later pass of the main thread, after the coins added
        // above are attached to rootLayout.
        rootLayout.post(this::playCoinAnimations);
    }

    private AnimationSet createCoinAnimation(int index) {
        // Shrinks the coin from 0.8 to 0.5 of its size, with the pivot at its top-left corner.
        ScaleAnimation scaleAnim = new ScaleAnimation(
                0.8f, 0.5f,  // X 轴起始和结束缩放比例
                0.8f, 0.5f,  // Y 轴起始和结束缩放比例
                Animation.RELATIVE_TO_SELF, 0f,  // 缩放的 X 轴相对位置
                Animation.RELATIVE_TO_SELF, 0f   // 缩放的 Y 轴相对位置
        );
        scaleAnim.setDuration(1000);
        scaleAnim.setFillAfter(true);
        scaleAnim.setInterpolator(new DecelerateInterpolator());

        AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0.2f);
        alphaAnim.setDuration(1000);
        alphaAnim.setFillAfter(true);
        alphaAnim.setInterpolator(new LinearInterpolator());

        // Moves the coin left by 0.32 of the parent's width and up by 0.4 of its height from its
        // laid-out position.
        TranslateAnimation transAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.32f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.4f
        );
        transAnim.setDuration(1000);
        transAnim.setFillAfter(true);
        transAnim.setInterpolator(new LinearInterpolator());

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(alphaAnim);
        animationSet.addAnimation(transAnim);
        // The set's duration and fill-after apply to all three parts, so each runs 1000 ms and the
        // coin holds its last frame until it is hidden.
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener captures index and looks up the coin when the animation ends; each
                // coin is added to coinViews before its set is built.
                ImageView coin = coinViews.get(index);
                // Hides the coin only while it still carries an animation and is visible, so a
                // coin that was already cleared is left alone.
                if (coin.getAnimation() != null && coin.getVisibility() == View.VISIBLE) {
                    coin.clearAnimation();
                    coin.setVisibility(View.GONE);
                }
                // 最后一个金币动画结束后关闭弹框
                if (index == 0) {
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return animationSet;
    }

    private void playCoinAnimations() {
        // Loops from the highest index down and makes each coin visible just before its set
        // starts; the start offsets, not the loop order, decide when each coin moves.
        for (int i = coinViews.size() - 1; i >= 0; i--) {
            final ImageView coin = coinViews.get(i);
            coin.setVisibility(View.VISIBLE);
            coin.startAnimation(animationSets.get(i));
        }
    }

    private void setupViews() {
        rootLayout = findViewById(R.id.root);
        moneyText = findViewById(R.id.tv_money);
        lightImage = findViewById(R.id.iv_light);


        // Below 0.1 the value is shown as coins: times 1000, truncated, e.g. 0.05 gives +50金币.
        // Negative values also take this branch. From 0.1 up it is divided by 10 to two decimals,
        // half up, e.g. 12 gives +1.20元. BigDecimal.valueOf(double) rounds the decimal text of the
        // value, not its exact binary value.
        if (addWeight < 0.1) {
            // 金币
            moneyText.setText("+" + (int) (addWeight * 1000) + "金币");
        } else {
            BigDecimal bigNumber = BigDecimal.valueOf(addWeight);
            BigDecimal divisor = BigDecimal.TEN;
            BigDecimal result = bigNumber.divide(divisor, 2, RoundingMode.HALF_UP);
            // toPlainString gives the number without exponent notation, for example 1.20.
            String date = result.toPlainString();

            if (!StringUtils.isEmpty(date)) {
                moneyText.setText("+" + date + "元");
            }
        }

        // Started after the text is set, so the amount is already on screen while the coins fly.
        startCoinAnimation();
    }

}
