/*
 * Shows a staged payout progress screen for a newcomer reward, then plays a reward or full-screen
 * video ad and, once the ad reports a reward, submits the payout and shows a reward dialog.
 * initData fills a three-step list, starts a looping dot animation on the current step and
 * requests the ad. A CountDownTimer started in onResume advances the shared stepIndex, so each
 * step turns finished and the next turns active. Back navigation is swallowed, so within this
 * class the page only closes through queryAccountAndFinish, which every result branch of the ad
 * and submit callbacks ends in.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.common.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.dialog.RewardDialogHelper;
import app.checkin.ui.CheckInActivity;
import app.ads.facade.AdFacade;
import app.reward.model.CheckinConfig;

import ads.reward.AdRequestConfig;
import ads.reward.CallbackUtil;
import ads.reward.MessageCallback;
import ads.reward.RewardDialogData;
import adcallback.AdResponseCallback;

import app.endpoints.FeedCallback;
import app.endpoints.AdLoader;

import app.chick.NpSettingBean;

import app.feed.UserViewModel;

import app.adcache.AdCacheUtil;

import annotation.NullableParam;

import app.index.IndexViewModel;

import ad.selector.AdSelector;

import app.util4.MiscUtils;

import source.StringDecoder;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;

public class RemitActivity extends BaseActivity {

    private NestedScrollView scrollView;
    private TextView moneyText;
    private RecyclerView recyclerView;
    private RemitProcessAdapter adapter;
    private CountDownTimer countDownTimer;
    private ValueAnimator animator;
    /**
     * Time left on the progress countdown. It is updated on every tick and set to 0 by onFinish,
     * after which onResume no longer creates a timer.
     */
    private long remainingMillis = 6000L;
    /**
     * Index of the step being animated, shared by the animator listener (read) and the countdown
     * (advanced). It can grow past the last item.
     */
    private int stepIndex = 0;
    private List<RemitProcessBean> processList;
    /**
     * True only between starting a timer and its first tick, so that immediate first tick is
     * ignored.
     */
    private boolean timerRunning = false;

    @Override
    public @LayoutRes
    int getLayoutRes() {
        return R.layout.activity_remit;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 禁用系统返回按键
     */
    @Override
    public void onBackPressed() { }

    /**
     * 禁用实体返回按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the hardware back key so the page stays open; every other key
        // goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable @NullableParam Bundle savedInstanceState) {
        // Views must exist first, because initData writes the money text and hands the list to the
        // adapter.
        initViews();
        initData();
    }

    private void initViews(){
        scrollView = findViewById(R.id.scroll_view);
        moneyText = findViewById(R.id.tv_money);
        recyclerView = findViewById(R.id.rv_process);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), 1, false));
        adapter = new RemitProcessAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after creation, so this is where the first countdown starts. A timer
        // recreated after a pause runs only for the time stored at the last tick.
        if (remainingMillis > 0) {
            startCountdown();
        }
        // Skipped once onFinish or onDestroy has nulled the animator; resume has no effect on an
        // animator that was not paused.
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here and recreating in onResume keeps steps from advancing while the page is
        // hidden, and remainingMillis carries the progress over.
        cancelCountdown();
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null) {
            if (animator.isRunning()) {
                animator.pause();
                animator.cancel();
            }
            animator = null;
        }
    }

    private void initData() {
        if (getIntent() != null) {
            String money = getIntent().getStringExtra("money");
            // An empty or missing extra leaves the layout's own text in place.
            if (!StringUtils.isEmpty(money)) {
                this.moneyText.setText(money);
            }
        }
        if (null == processList) {
            processList = new ArrayList<>();
        }
        // The first step starts with status 1 and the others with 0; the countdown later sets a
        // finished step to 2 and the next one to 1.
        processList.add(new RemitProcessBean(1, "打款申请已提交", 1));
        processList.add(new RemitProcessBean(2, "申请成功，打款处理中", 0));
        processList.add(new RemitProcessBean(3, "视频过后即可到账", 0));
        if (null != adapter) {
            adapter.setItems(processList);
        }
        startProgressAnimation();
        // 请求广告
        requestRewardVideo();
    }

    /**
     * 开始进度动画反馈
     */
    private void startProgressAnimation() {
        // The values 1 to 4 over 750 ms give value % 3 of 1, 2, 0, 1, so the current step shows
        // one, two, three, then one dot again, repeating forever. The listener runs every frame
        // and rewrites the same text until the value changes.
        animator = ValueAnimator.ofInt(1, 2, 3, 4);
        animator.setDuration(750);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                int modValue = value % 3;
                RemitProcessBean bean;
                try {
                    switch (modValue) {
                        case 0:
                            // The base text is chosen by the bean's step number, not its index.
                            // Once the countdown moves stepIndex past the last item, get throws
                            // and the catch below absorbs it, leaving all rows unchanged.
                            bean = processList.get(stepIndex);
                            if (bean.getStep() == 1) {
                                bean.setContent("打款申请已提交" + "...");
                            } else if (bean.getStep() == 2) {
                                bean.setContent("申请成功，打款处理中" + "...");
                            } else if (bean.getStep() == 3) {
                                bean.setContent("视频过后即可到账" + "...");
                            }
                            break;
                        case 1:
                            bean = processList.get(stepIndex);
                            if (bean.getStep() == 1) {
                                bean.setContent("打款申请已提交" + ".");
                            } else if (bean.getStep() == 2) {
                                bean.setContent("申请成功，打款处理中" + ".");
                            } else if (bean.getStep() == 3) {
                                bean.setContent("视频过后即可到账" + ".");
                            }
                            break;
                        case 2:
                            bean = processList.get(stepIndex);
                            if (bean.getStep() == 1) {
                                bean.setContent("打款申请已提交" + "..");
                            } else if (bean.getStep() == 2) {
                                bean.setContent("申请成功，打款处理中" + "..");
                            } else if (bean.getStep() == 3) {
                                bean.setContent("视频过后即可到账" + "..");
                            }
                            break;
                    }
                    if (null != adapter) {
                        adapter.notifyItemChanged(stepIndex, "更新内容");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        animator.start();
    }

    /**
     * 显示倒计时进度
     */
    private void startCountdown() {
        // Ticks every 2000 ms over remainingMillis. With the default 6000, the tick delivered at
        // start is skipped, the ticks near 4000 and 2000 finish steps 1 and 2 and activate steps 2
        // and 3, and onFinish finishes step 3.
        countDownTimer = new CountDownTimer(remainingMillis, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stored even on the skipped tick, so a timer recreated in onResume continues from
                // here.
                remainingMillis = millisUntilFinished;
                // 暂时无需处理
                if (timerRunning) {
                    // Each new timer, including one recreated after a pause, drops its first tick,
                    // so a pause and resume can cost a step advance before onFinish.
                    timerRunning = false;
                    return;
                }
                // 倒计时进行
                try {
                    // 更新一次
                    if (stepIndex >= 0 && stepIndex < processList.size()) {
                        // The text is reset without dots so a finished step loses the animated
                        // suffix; the animator then works on the next stepIndex.
                        processList.get(stepIndex).setStatus(2);
                        int step = processList.get(stepIndex).getStep();
                        if (step == 1) {
                            processList.get(stepIndex).setContent("打款申请已提交");
                        } else if (step == 2) {
                            processList.get(stepIndex).setContent("申请成功，打款处理中");
                        } else if (step == 3) {
                            processList.get(stepIndex).setContent("视频过后即可到账");
                        }
                        if (null != adapter) {
                            adapter.notifyItemChanged(stepIndex, "更新进度");
                        }
                    }
                    // 更新第二次
                    ++stepIndex;
                    // stepIndex is incremented on every counted tick; this bounds check keeps a
                    // tick past the last item from touching a missing row.
                    if (stepIndex >= 0 && stepIndex < processList.size()) {
                        processList.get(stepIndex).setStatus(1);
                        if (null != adapter) {
                            adapter.notifyItemChanged(stepIndex, "更新进度");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // 结束处理
                if (null != animator && animator.isRunning()) {
                    // Stopping and nulling the animator also makes onResume and onDestroy skip it.
                    animator.pause();
                    animator.cancel();
                    animator = null;
                }
                remainingMillis = 0L;
                try {
                    // Marks the last item finished however many ticks ran, so the list always ends
                    // complete; an empty list would throw here and be caught.
                    int lastIndex = processList.size() - 1;
                    RemitProcessBean bean = processList.get(lastIndex);
                    bean.setContent("视频过后即可到账");
                    bean.setStatus(2);
                    if (null != adapter) {
                        adapter.notifyItemChanged(lastIndex, "更新进度");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        try {
            // Set before start because CountDownTimer delivers its first tick right away with the
            // full remaining time, and that tick is meant to be ignored.
            timerRunning = true;
            countDownTimer.start();
        } catch (Exception e) {
            timerRunning = false;
            e.printStackTrace();
        }
    }

    /**
     * 添加广告，让用户观看视频
     */
    private void requestRewardVideo() {
        // 全屏的广告如果配置下来就为全屏广告
        boolean isFullScreen = NpSettingBean.getCurrent() != null && NpSettingBean.getCurrent().isShowFullScreenVideo();
        AdRequestConfig config = new AdRequestConfig();
        // One setting picks the ad title and layout type together, 5 for full screen and 4
        // otherwise. The same number is reused as the report type in onResponse.
        AdFacade.loadRewardOrFullScreen(this, config.setAdTitle(isFullScreen ? "np_fullscreen" : "np_reward").setLayoutType(isFullScreen ? 5 : 4).setInterceptBack(false), new AdResponseCallback() {
            // 广告对应视频播放的数据
            public String videoData;

            @Override
            public void onVideoSkip() {
                CallbackUtil.registerCallback(this);
            }

            // Keeps the data supplied while the ad shows for the encrypted report, and preloads a
            // feed ad under the same code the reward dialog is built with.
            @Override
            public void onVideoShow(String data) {
                // 记录视频数据
                videoData = data;
                // 缓存奖励弹窗广告
                AdCacheUtil.loadFeed(RemitActivity.this, "np_award_feed");
            }

            @Override
            public void onResponse(boolean isReward, String adCode) {
                // Only a rewarded result leads to the payout submit; any other result shows a
                // toast and ends the page after the account query.
                if (isReward) {
                    // 构建上报参数
                    int type = isFullScreen ? 5 : 4;
                    // The show count for the same type is passed unchanged to both the report and
                    // the submit.
                    int num = AdSelector.getShowCount(type);
                    String encryptData = null;
                    // Encrypted only when onVideoShow supplied data; otherwise null is reported
                    // and submitted.
                    if (null != videoData) {
                        encryptData = QfqAESUtil.encrypt(videoData);
                    }
                    MiscUtils.reportRewardEcpm(adCode, num, type, encryptData);
                    submitReward(adCode, num, type, encryptData);
                } else {
                    // 获取不到广告，整个流程直接结束
                    ToastUtils.showShort("加载失败,请稍后重试");
                    queryAccountAndFinish();
                }
                // Runs after either branch, so the member flag is set even when no reward came,
                // and videoData may still be null here.
                if ("npVideo".equals(StringDecoder.getAdType())) {
                    AdLoader.getInstance().setMemberFlag(adCode, videoData);
                }
            }
        });
    }

    /**
     * 查询新人配置并结束当前页面
     */
    private void queryAccountAndFinish() {
        AdLoader.getInstance().getNpSetting(new FeedCallback<NpSettingBean>() {
            @Override
            public void onSuccess(NpSettingBean data) {
                // 保存签到配置
                if (null != data && null != data.getCheckinConfig()) {
                    NpSettingBean.setCheckinConfig(data.getCheckinConfig());
                    CheckinConfig config = data.getCheckinConfig();
                    // The check-in page opens only when all four hold, for example auto eject on,
                    // check-in open, countdown 0 and remain 1. Any nonzero countdown or a remain
                    // of 0 skips it.
                    if (config.isAutoEjectWindow() && config.isCheckinIsOpen() && config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0) {
                        CheckInActivity.launch(RemitActivity.this, 20001);
                    }
                }
                // 发射登录成功通知
                UserViewModel.getInstance().loginState.setValue(true);
                // The login state is set to true on success and on error alike, so observers
                // proceed even when the setting query fails. The isFinishing check avoids a
                // repeated finish.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onError(String error) {
                // An empty error message shows no toast, but the page still closes.
                if (!StringUtils.isEmpty(error)) {
                    // 提示错误信息
                    ToastUtils.showShort(error);
                }
                // 仍然发送登录成功通知
                UserViewModel.getInstance().loginState.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }

    /**
     * 成功观看广告后，提交入账
     */
    private void submitReward(String adCode, int num, int type, String encryptData) {
        AdLoader.getInstance().doNpFirst(adCode, num, type, encryptData, new FeedCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean data) {
                // ready is set before the null check, so it becomes true even when the result is
                // empty.
                IndexViewModel.getInstance().ready.setValue(true);
                // 入账成功，准备奖励弹窗
                if (null != data) {
                    // 设置弹窗信息
                    RewardDialogData dialogData = new RewardDialogData().setTitle("新人奖励").setAdCode("np_award_feed").setCloseTime(3).setRewardCount(String.format(Locale.ENGLISH, "%.2f", data.getNpMoney())).setRewardUnit("元").setNoCache(true);
                    // 弹出窗口前，隐藏当前的页面内容
                    scrollView.setVisibility(View.GONE);
                    // Formatting with Locale.ENGLISH keeps a dot as the separator, e.g. npMoney
                    // 0.3 shows as 0.30. The scroll view is hidden so only the dialog shows, and
                    // the page closes only after the dialog reports back through onMessage.
                    RewardDialogHelper.showRewardDialog(RemitActivity.this, dialogData, "newcomer_rewarad_success", new MessageCallback() {
                        @Override
                        public void onMessage(String msg) {
                            // 弹窗回调后结束当前页面
                            queryAccountAndFinish();
                        }
                    });
                } else {
                    // 未获取到结果，直接结束
                    queryAccountAndFinish();
                }
            }

            @Override
            public void onError(String error) {
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
                // A failed submit still runs the account query and closes the page, so the user is
                // never left on a screen whose back key is disabled.
                queryAccountAndFinish();
            }
        });
    }

    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        // Nulling after cancel makes repeated onPause calls harmless and lets onResume build a
        // fresh timer.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
