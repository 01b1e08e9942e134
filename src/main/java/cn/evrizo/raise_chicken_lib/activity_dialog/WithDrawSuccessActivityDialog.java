/*
 * Shows a withdrawal-success screen with an amount banner and lets the user request extra rewards
 * by watching ads, ignoring the back key. initViews reads the money and timer-flag extras and the
 * remaining count, then finds the views and shows the banner. The banner hides itself after 3000
 * ms or when tapped. Each tap on the make-money button checks the remaining count, shows a loading
 * dialog and starts a reward-ad request, one at a time, and a completed ad lowers the count.
 * Closing sets the IndexViewModel enabled value to false when the timer flag was passed, then
 * finishes.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.common.ui.base.BaseActivity;

import app.reward.RewardAdLauncher;

import callback.BooleanCallback;

import annotation.AdRequestHint;

import app.index.IndexViewModel;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawSuccessActivityDialog extends BaseActivity {

    private ConstraintLayout rootLayout;
    private String money;
    private ConstraintLayout notificationLayout;
    private TextView moneyText;
    private ImageView closeButton;
    private ImageView makeMoneyButton;
    /**
     * Main-thread handler holding the pending auto-hide; it is kept so a tap on the banner can
     * cancel that hide.
     */
    private Handler handler2;
    private Runnable hideRunnable;
    private ConstraintSet constraintSet;
    private int remainingTimes;
    private CoinLoadDialogFragment coinLoadingDialog;
    /**
     * True from the start of a reward request until its callback runs, so taps in between do not
     * start a second request.
     */
    private boolean isRequesting = false;
    /**
     * Taken from the intent extra, false when the extra is absent; only stopDrawTimer reads it.
     */
    private boolean isUpdateExtraDrawMissionTimer;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_withdraw_success;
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
            // 提醒金额
            money = getIntent().getStringExtra("money");
            isUpdateExtraDrawMissionTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        // Read once when the dialog opens and lowered after each completed ad; tryDraw checks this value.
        remainingTimes = IndexViewModel.getInstance().getRemain(1);
        setupViews();
        bindClickEvents();
        showNotification();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(notificationLayout, this::dismissNotification);
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
        QfqFunctionUtil.setClickEvent(makeMoneyButton, this::tryDraw);
    }

    private void closeDialog() {
        stopDrawTimer();
        finish();
    }

    private void setupViews() {
        rootLayout = findViewById(R.id.cl_parent);
        notificationLayout = findViewById(R.id.cl_notification);
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        makeMoneyButton = findViewById(R.id.iv_make_money);

        constraintSet = new ConstraintSet();
        // Cloned before any change, so hiding the banner applies the original constraints again
        // with only its visibility switched.
        constraintSet.clone(rootLayout);
    }

    private void showNotification() {

        if (StringUtils.isEmpty(money)) {
            // A null and an empty amount both leave the text blank.
            moneyText.setText("");
        } else {
            // 设置到金额
            moneyText.setText(money);
        }

        handler2 = new Handler(Looper.getMainLooper());
        hideRunnable = () -> hideNotification();
        // After 3000 ms the banner is hidden, unless dismissNotification has removed this callback
        // first.
        handler2.postDelayed(hideRunnable, 3000);
    }

    private void hideNotification() {
        // INVISIBLE keeps the banner's space in the layout, so views constrained to it stay where
        // they are.
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    private void dismissNotification() {
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
        // Removes the pending auto-hide so it does not run later on a banner that is already
        // hidden.
        if (hideRunnable != null && handler2 != null) {
            handler2.removeCallbacks(hideRunnable);
        }
    }

    private void tryDraw() {
        // For example, with remainingTimes at 1, one completed ad lowers it to 0 and the next tap
        // only shows the toast.
        if (remainingTimes <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        requestCoins();
    }

    private void requestCoins() {
        if (coinLoadingDialog == null) {
            coinLoadingDialog = new CoinLoadDialogFragment();
        }
        // The loading dialog is shown before the isRequesting check, so a tap during a request
        // only keeps the dialog up and starts no new request.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadingDialog.isAdded()) {
            coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        if (isRequesting) {
            return;
        }
        isRequesting = true;

        RewardAdLauncher.getInstance().requestExtraReward(this, new BooleanCallback() {
            @Override
            public void onResult(boolean isAdCompleted) {
                isRequesting = false;
                // Only a completed ad counts against the remaining times; a false result leaves
                // the count unchanged.
                if (isAdCompleted) {
                    remainingTimes--;
                }
                if (coinLoadingDialog != null) {
                    coinLoadingDialog.dismiss();
                }
            }
        });
    }


    private void stopDrawTimer() {
        // Closing writes false to the view model's enabled value only when the dialog was opened
        // with isUpdateExtraDrawMissionTimer set.
        if (isUpdateExtraDrawMissionTimer) {
            IndexViewModel.getInstance().enabled.setValue(false);
        }
    }

}
