/*
 * Hosts the red packet web page as a child fragment and overlays a money box panel with a live
 * countdown. newInstance puts the page URL and the JSON of the page extras into the arguments. The
 * first onResume runs loadWebFragment, which hands those same arguments to a
 * RedPacketGroupWebViewFragment, wires the panel click to MoneyBoxActivity and subscribes to
 * MoneyBoxManager. Each MoneyBoxInfo update may auto-open the money box once per expiry period,
 * then restarts a one-second countdown loop that shares its duration and start-time fields with
 * the runnable.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.evrizo.z_common.base_abstract.BaseFragment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import entity.MoneyBoxInfo;

import reward.MoneyBoxManager;

import app.util.TimeUtil;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RPGParentFragment extends BaseFragment {

    private LinearLayout moneyBoxPanel;
    /**
     * Seconds left at the moment the latest MoneyBoxInfo arrived; updateCountdownText subtracts
     * whole elapsed seconds from it.
     */
    private long countdownDuration = 0;
    /**
     * SystemClock.elapsedRealtime in milliseconds when the countdown began, so changes to the
     * device wall clock do not shift it.
     */
    private long startElapsedTime = 0;
    /**
     * Created once and reused, so removeCallbacks always targets the same object that was posted.
     */
    private Runnable countdownRunnable;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_rpg_parent;
    }

    public static RPGParentFragment newInstance(QfqModuleConfig pageConfig) {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", pageConfig.getUrl());

        // The extras are stored only when the JSON is non-empty, so the child sees no key at all
        // rather than an empty value.
        String params = QfqStringUtil.toJson(pageConfig.getExt());
        if (!TextUtils.isEmpty(params)) {
            //给 RedPacketGroupWebViewFragment用
            args.putString("ext_webView_pageconfig", params);
        }

        // 生成一个新的 RPGParentFragment 对象
        RPGParentFragment fragment = new RPGParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isToolbarPaddingEnabled() {
        return false;
    }

    @Override
    public void onFragmentVisible(boolean refresh) {
        super.onFragmentVisible(refresh);
    }

    /**
     * Guards onResume so the child fragment, click handler and manager subscription are set up
     * only on the first resume of this instance.
     */
    private boolean initialized = false;
    @Override
    public void onResume() {
        super.onResume();
        if (initialized) return;
        initialized = true;
        loadWebFragment();
    }

    public void loadWebFragment() {
        // 创建Fragment实例
        Bundle arguments = getArguments();
        Fragment rpgFragment = new RedPacketGroupWebViewFragment();
        rpgFragment.setArguments(arguments);

        try {
            // Skips the add when a child with this tag already exists, for example one restored by
            // the fragment manager, so two web pages never stack in the container.
            if (getChildFragmentManager().findFragmentByTag("rpgFragment") == null) {
                // 获取父Fragment的FragmentManager
                FragmentManager fragmentManager = getChildFragmentManager();

                // 开启一个事务
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                // 将Fragment添加到容器中
                transaction.add(R.id.container, rpgFragment, "rpgFragment"); // R.id.container是放置子Fragment的容器

                // 提交事务
                transaction.commitAllowingStateLoss();
                // Runs the add at once instead of on the next main-thread pass; any failure here
                // is only logged, and the money box setup below still runs.
                fragmentManager.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 设置钱箱点击事件
        moneyBoxPanel = (LinearLayout) findViewById(R.id.money_box_pnl);
        QfqFunctionUtil.setClickEvent(moneyBoxPanel, this::openMoneyBox);

        // Registering before refresh ensures the callback is in place for the data that refresh
        // produces.
        MoneyBoxManager.getInstance().register(this, this::onMoneyBoxInfoReceived);
        MoneyBoxManager.getInstance().refresh();
        moneyBoxPanel.setVisibility(View.VISIBLE);
    }

    private void onMoneyBoxInfoReceived(MoneyBoxInfo info) {

        if (info == null) return;

        // When an award is claimable and the stored expiry has passed, the expiry is moved forward
        // before the simulated click, so later updates in the same period do not reopen
        // MoneyBoxActivity.
        if (info.isCanAward) {
            boolean expired = TimeUtil.isExpired("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");
            if (expired){
                TimeUtil.setEndOfDayExpiry("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");
                moneyBoxPanel.performClick();
            }
        }

        applyMoneyBoxInfo(info);
    }

    private void openMoneyBox() {
        Intent i = new Intent(getContext(), MoneyBoxActivity.class);
        startActivity(i);
    }

    private void applyMoneyBoxInfo(MoneyBoxInfo info) {
        //倒计时展示
        if (countdownRunnable != null) handler.removeCallbacks(countdownRunnable);
        countdownDuration = info.countDownTime;
        startElapsedTime = SystemClock.elapsedRealtime();
        // Zero or negative means there is nothing to wait for, so the label shows the claimable
        // text at once.
        if (countdownDuration > 0) {
            if (countdownRunnable == null)
                countdownRunnable = this::updateCountdownText;
            handler.post(countdownRunnable);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
        }
    }

    private void updateCountdownText() {
        long elapsed = SystemClock.elapsedRealtime() - startElapsedTime;
        // Seconds are truncated. With countdownDuration 90 and 30500 ms elapsed, elapsed / 1000 is
        // 30, so 60 seconds remain.
        long remainingTimeInSeconds = countdownDuration - elapsed / 1000;
        if (remainingTimeInSeconds > 0) {
            setTextView(R.id.money_box_countdown_tv, TimeUtil.formatDuration(remainingTimeInSeconds));
            // Reposts itself every second until the remaining time reaches zero.
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
            handler.removeCallbacks(countdownRunnable);
        }
    }
}
