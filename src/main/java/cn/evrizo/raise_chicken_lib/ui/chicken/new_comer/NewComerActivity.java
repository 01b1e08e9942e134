/*
 * Shows a new-user cash reward screen and runs a timed countdown that ends in one of two paths.
 * The amount comes from the launching intent's "chick_np_money" double extra. When the countdown
 * ends or the pulsing double button is tapped, the amount is doubled and passed to RemitActivity.
 * Tapping close instead requests the reward through AdLoader.doNpFirst, may show a reward dialog,
 * then loads settings through getNpSetting, may open check-in, sets the login state to true and
 * finishes. The countdown stops on pause and resumes on resume until close is tapped, and the back
 * key is swallowed.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.common.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import app.core.view.NativeFeedAdView;
import app.core.dialog.RewardDialogHelper;
import app.checkin.ui.CheckInActivity;
import app.reward.model.CheckinConfig;

import ads.reward.MessageCallback;
import ads.reward.RewardDialogData;

import app.endpoints.FeedCallback;
import app.endpoints.AdLoader;

import app.chick.NpSettingBean;

import app.feed.UserViewModel;

import app.index.IndexViewModel;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人红包
 */
public class NewComerActivity extends BaseActivity {

    private LinearLayout doubleLayout;
    private TextView moneyView;
    private TextView timeView;
    private ImageView closeButton;
    private NestedScrollView scrollView;
    private NativeFeedAdView nativeFeedAd;

    private double money;
    /**
     * Remaining countdown in milliseconds, starting at 8 s; each tick overwrites it so that
     * onResume restarts from where onPause stopped.
     */
    private long timeoutMillis = 8000;
    private CountDownTimer countDownTimer;
    /**
     * Set only by claimReward; after that, onResume no longer restarts the countdown.
     */
    private boolean submitted = false;

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(doubleLayout, this::goToRemit);
        QfqFunctionUtil.setClickEvent(closeButton, this::claimReward);
    }

    private void startCountdown() {
        // Ticks once per second from the current remaining time.
        countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                NewComerActivity.this.timeoutMillis = millisUntilFinished;
                if (timeView != null) {
                    // Rounds the display up, e.g. 7400 ms left gives 7400 / 1000 + 1 = 8, shown as
                    // "（8s）".
                    timeView.setText("（" + (millisUntilFinished / 1000 + 1) + "s）");
                }
                // 剩余5秒时显示关闭按钮
                if (millisUntilFinished <= 5000) {
                    // The visibility check skips setVisibility on every tick once the button is
                    // already shown.
                    if (closeButton != null && closeButton.getVisibility() != View.VISIBLE) {
                        closeButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (doubleLayout != null) {
                    // performClick goes through the listener set in setListeners, so a timeout
                    // follows the same goToRemit path as a tap.
                    doubleLayout.performClick();
                }
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the field makes repeated calls from onPause, onDestroy and both click handlers do
     * nothing after the first.
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_new_comer;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // If the extra is absent, money stays 0.
            money = getIntent().getDoubleExtra("chick_np_money", 0);
        }
        bindViews();
        setListeners();
    }

    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        moneyView = findViewById(R.id.tv_money);
        timeView = findViewById(R.id.tv_time);
        doubleLayout = findViewById(R.id.ll_double);
        scrollView = findViewById(R.id.scroll_view);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        nativeFeedAd.load();

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        doubleLayout.setAnimation(animation);

        // Concatenation prints the double as Double.toString does, so 1.5 shows "1.5" and not
        // "1.50".
        moneyView.setText("" + money);
    }

    private void goToRemit() {
        cancelCountdown();
        Intent intent = new Intent(NewComerActivity.this, RemitActivity.class);
        // new BigDecimal(double) keeps the exact binary value. For example, 0.3 becomes
        // 0.29999999999999998..., doubled to 0.59999999999999997..., and HALF_UP at scale 2 gives
        // 0.60; toPlainString avoids exponent notation.
        BigDecimal bigDecimal = new BigDecimal(money);
        BigDecimal multiply = bigDecimal.multiply(new BigDecimal(2)).setScale(2, RoundingMode.HALF_UP);
        intent.putExtra("money", multiply.toPlainString());
        startActivity(intent);
        finish();
    }

    private void claimReward() {
        cancelCountdown();
        // Setting this before the request stops a later onResume from starting a new countdown
        // while the reward flow is running.
        submitted = true;

        // Every optional argument of doNpFirst is passed as null.
        requestReward(null, null, null, null);
    }

    private void requestReward(String srpName, Integer earned, Integer shown, String sourceChannel) {
        AdLoader.getInstance().doNpFirst(srpName, earned, shown, sourceChannel, new FeedCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean bean) {
                // ready becomes true on every successful response, even when the bean is null.
                IndexViewModel.getInstance().ready.setValue(true);
                if (bean != null) {
                    RewardDialogData rewardDialogData = new RewardDialogData()
                            .setTitle("新人奖励")
                            .setAdCode("np_award_feed")
                            .setCloseTime(3)
                            .setRewardCount(String.format(Locale.ENGLISH, "%.2f", bean.getNpMoney()))
                            .setRewardUnit("元")
                            .setNoCache(true);

                    // Hides the screen content so that only the dialog is visible.
                    scrollView.setVisibility(View.GONE);
                    RewardDialogHelper.showRewardDialog(NewComerActivity.this, rewardDialogData, "newcomer_rewarad_success", new MessageCallback() {
                        @Override
                        public void onMessage(String message) {
                            // The dialog's message text is ignored; any message moves on to the
                            // settings step.
                            fetchWindowInfo();
                        }
                    });
                } else {
                    // A null bean or an error (below) still goes on to fetchWindowInfo, so each
                    // outcome of the request ends in finishing this screen.
                    fetchWindowInfo();
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                fetchWindowInfo();
            }
        });
    }

    private void fetchWindowInfo() {
        AdLoader.getInstance().getNpSetting(new FeedCallback<NpSettingBean>() {
            @Override
            public void onSuccess(NpSettingBean bean) {
                if (bean != null && bean.getCheckinConfig() != null) {
                    // The config is saved before the auto-popup conditions are checked.
                    NpSettingBean.saveCheckinConfig(bean.getCheckinConfig());
                    CheckinConfig checkinConfig = bean.getCheckinConfig();
                    // 开启自动弹窗
                    if (checkinConfig.isAutoEjectWindow()
                            && checkinConfig.isCheckinIsOpen()
                            && checkinConfig.getCheckinCountdown() == 0
                            && checkinConfig.getCheckinRemain() > 0) {
                        // Check-in opens, with 20001 passed, only when all four conditions hold:
                        // auto popup on, check-in open, no countdown left and at least one
                        // check-in remaining.
                        CheckInActivity.launch(NewComerActivity.this, 20001);
                    }
                }
                // Success and error both set loginState to true and finish, guarded by
                // isFinishing.
                UserViewModel.getInstance().loginState.setValue(true);
                if (!NewComerActivity.this.isFinishing()) {
                    NewComerActivity.this.finish();
                }
            }

            @Override
            public void onError(String msg) {
                if (! StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                UserViewModel.getInstance().loginState.setValue(true);
                if (!NewComerActivity.this.isFinishing()) {
                    NewComerActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key; together with the empty onBackPressed, the
            // user cannot leave by pressing back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling keeps timeoutMillis at its last tick value, which onResume uses.
        cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the first countdown on the first resume, and restarts it after each pause until
        // close is tapped.
        if (timeoutMillis > 0 && !submitted) {
            startCountdown();
        }
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled here as well in case onPause did not run first.
        cancelCountdown();
    }
}
