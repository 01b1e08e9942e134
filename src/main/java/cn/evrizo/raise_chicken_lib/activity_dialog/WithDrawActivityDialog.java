/*
 * Shows a withdrawal screen that fetches withdrawal options from AdLoader and turns them into up
 * to three selectable cards: a timed red packet, a cash option and a draw-chance option. The user
 * can cash out whichever card is selected. The fetched list, the selected index and the cached
 * coin balance are shared state. The list callback builds them, the coin observer and the
 * countdown timer change them in place, and updateButtonState reads them to pick, through one
 * ConstraintSet, whether the withdraw button or the balance button is shown and pulsing.
 * Withdrawing needs login; a logged-out user is sent to WeChat binding, and a bind observer
 * resumes the withdrawal on success.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.WithDrawAdapter;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;
import cn.evrizo.z_common.divider.MGridDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.client.common.ui.base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.core.view.NativeFeedAdView;
import app.ads.facade.AdFacade;
import app.reward.model.RewardInfo;
import app.reward.model.ApiResponse;
import app.sdk.login.LoginManager;

import sdk.service.ServiceManager;

import ads.reward.CallbackUtil;
import adcallback.AdResponseCallback;

import app.endpoints.FeedCallback;
import app.endpoints.AdLoader;

import app.reward.RewardAdLauncher;
import app.reward.LoginWayStore;
import app.reward.AdConfigStore;

import app.feed.UserViewModel;

import annotation.AdRequestHint;

import app.index.IndexViewModel;

import ad.selector.AdSelector;

import app.util4.MiscUtils;

import app.adcache.ToastHelper;

import wechat.share.BooleanStateHolder;
import wechat.share.WXApiHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现页面
 */

public class WithDrawActivityDialog extends BaseActivity {

    private ConstraintLayout contentLayout;
    private ImageView closeIcon;
    private TextView moneyText;
    private TextView unitText;
    private TextView withdrawRuleText;
    private RecyclerView recyclerView;
    private ImageView balanceTipsIcon;
    private LinearLayout wechatWithdrawLayout;
    private LinearLayout balanceLayout;
    private LottieAnimationView fingerAnimation;
    private NativeFeedAdView nativeFeedAd;
    private TextView emptyText;

    /**
     * Visibility of views inside contentLayout is changed only through this set and then pushed
     * with applyTo, because applyTo also writes the visibility the set holds for each child and
     * would undo direct View.setVisibility calls.
     */
    private ConstraintSet constraintSet;
    private WithDrawAdapter adapter;
    /**
     * Cards built by the list callback and handed to the adapter; the countdown and the coin
     * observer change these beans in place and then notify single positions by index.
     */
    private List<WithDrawItemBean> itemList;
    /**
     * Index of the selected card in itemList, or -1 after a reload that selected nothing;
     * updateButtonState and withdrawSelectedItem both read it.
     */
    private int selectedIndex;
    /**
     * Weight from the list response; it is compared against a draw card's own award weight to pick
     * the visible button, and divided by ten for the money text.
     */
    private double awardWeight;
    /**
     * Remain count of the first type-1 mission in the cached index data; stays 0 when no such
     * mission exists, which makes the balance button only show a toast.
     */
    private int remainMissionCount;
    /**
     * Intent flag forwarded to the success screen; when true, closing this screen resets
     * IndexViewModel.enabled to false.
     */
    private boolean updateMissionTimer;
    private boolean rewardReported = false;

    /**
     * Set while an extra-reward request is in flight so repeated taps on the balance button do not
     * start a second request.
     */
    private boolean isLoading = false;
    /**
     * Set once the close ad starts loading so further close taps are ignored until the ad callback
     * finishes the activity.
     */
    private boolean isFinishing = false;

    private WithDrawRuleDialogFragment ruleDialog;
    private CoinLoadDialogFragment coinLoadDialog;
    private WithdrawFailDialogFragment withdrawFailDialog;
    private int mode = 0; //1为红包，2为现金,3为抽奖机会

    // 倒计时相关
    private CountDownTimer countDownTimer;
    /**
     * Guards startCountDown against creating a second timer while one is already ticking.
     */
    private boolean isTimerRunning = false;
    /**
     * Once true, later list reloads skip the red-packet card even if the server still returns one.
     */
    private boolean isFinished = false; // 标记倒计时是否结束
    /**
     * Starts at 0 and is first set when a cash card is built; until then any nonzero balance from
     * the observer counts as a change.
     */
    private int coinCount;


    /**
     * Reads the timer flag from the intent first, then finds views, binds clicks and sets up the
     * list, which also sends the list request; each later step uses views found by initViews().
     */
    @Override
    public void initViews(@Nullable @AdRequestHint Bundle savedInstanceState) {

        if (getIntent() != null) {
            updateMissionTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        initViews();
        bindClickEvents();
        initRecyclerView();
        // If the index mission is already done the home screen's enabled flag is raised here;
        // clearWithdrawLoading may lower it again on close.
        if (IndexViewModel.getInstance().isMissionDone()) {
            IndexViewModel.getInstance().enabled.setValue(true);
        }
        try {
            // 如果未登录，监听绑定结果
            if (!UserViewModel.getInstance().isLoggedIn()) {
                observeWechatBind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_with_draw;
    }

    /**
     * Consumes the back key so the system never handles it; together with the empty onBackPressed
     * this leaves the close icon as the only way out.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    private void initViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeIcon = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        withdrawRuleText = findViewById(R.id.tv_withdraw_rule);
        recyclerView = findViewById(R.id.rv_withdraw);
        balanceTipsIcon = findViewById(R.id.iv_balance_tips);
        wechatWithdrawLayout = findViewById(R.id.ll_wechat_withdraw);
        balanceLayout = findViewById(R.id.ll_balance);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        emptyText = findViewById(R.id.tv_empty);
        unitText = findViewById(R.id.tv_unit);
        // The set starts as a copy of contentLayout's current constraints; every later visibility
        // change edits this copy.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        // The feed ad starts loading as soon as its view is found, independent of the withdrawal
        // list.
        nativeFeedAd.load();
    }

    private void bindClickEvents() {
        // Each clickable area maps to one handler: close, rule dialog, withdraw button and balance
        // button.
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(withdrawRuleText, this::showRuleDialog);
        QfqFunctionUtil.setClickEvent(wechatWithdrawLayout, this::onWithdrawClick);
        QfqFunctionUtil.setClickEvent(balanceLayout, this::onSpecialWithdrawClick);
    }
    
    
    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(12), 2, false));
        // On tap the old card is unselected and the new one selected, each with its own
        // partial-update payload, then the buttons are re-evaluated for the new card.
        adapter = new WithDrawAdapter(this, new WithDrawAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (itemList != null) {
                    // 取消之前的选中状态
                    itemList.get(selectedIndex).setSelect(false);
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, "取消选中");
                    }
                    // 设置新的选中项
                    itemList.get(position).setSelect(true);
                    if (adapter != null) {
                        adapter.notifyItemChanged(position, "选中");
                    }
                    selectedIndex = position;
                    updateButtonState(selectedIndex);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // 加载数据
        loadMissionRemain();
        loadWithdrawList();
    }

    /**
     * 加载任务剩余次数
     */
    private void loadMissionRemain() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData data : indexData.getIndexMissionDataList()) {
                if (data.getType() == 1) {
                    remainMissionCount = data.getRemain();
                    break;
                }
            }
        }
    }

    /**
     * 加载提现列表
     */
    private void loadWithdrawList() {
        // Each success rebuilds the list from scratch: mode and selection reset, then at most one
        // card per kind is appended in the order red packet, cash, draw chance. The first card
        // appended is selected, so a response with a cash and a draw card but no red packet gives
        // mode 2 and selectedIndex 0.
        AdLoader.getInstance().getWithdrawList(new FeedCallback<WithDrawListBean>() {
            @Override
            public void onSuccess(WithDrawListBean data) {
                mode = 0;
                selectedIndex = -1;
                if (itemList == null) {
                    itemList = new ArrayList<>();
                }
                itemList.clear();
                if (data != null) {
                    // Used only as a flag: set to 1 when the red-packet card has time left, which
                    // later starts the countdown.
                    int remainTimeSeconds = 0;
                    // 加载红包数据
                    if (!isFinished && data.getAdditional() != null) {
                        // A red-packet card is built only while this screen's countdown has not
                        // expired and its remain is positive, and it is always selected.
                        if (data.getAdditional().getPerwithdraw() != null && data.getAdditional().getPerwithdraw().getRemain() > 0) {
                            mode = 1;
                            WithDrawItemBean bean = new WithDrawItemBean();
                            bean.setType(1); // 设置为红包类型
                            bean.setMinCoin(data.getAdditional().getPerwithdraw().getCoin());
                            if (data.getAdditional().getPerwithdraw().getAdditional() != null) {
                                bean.setRemainTimeSeconds(data.getAdditional().getPerwithdraw().getAdditional().getEndseconds());
                                bean.setFlag(data.getAdditional().getPerwithdraw().getAdditional().getFlag());
                            }
                            bean.setSelect(true);
                            itemList.add(bean);
                            if (bean.isSelect()) {
                                selectedIndex = itemList.size() - 1;
                            }
                            if (bean.getRemainTimeSeconds() > 0) {
                                remainTimeSeconds = 1;
                            }
                        }
                    }

                    // 加载普通提现列表
                    if (data.getList() != null) {
                        // Only the first list entry with remain > 0 is considered; its coin
                        // becomes the card's threshold and its flag the value sent with the
                        // withdrawal. If that entry has no additional data, flag stays null and no
                        // cash card is added.
                        int minCoin = 0;
                        String flag = null;
                        for (WithDrawListBean.ListBean item : data.getList()) {
                            if (item.getRemain() > 0) {
                                minCoin = item.getCoin();
                                if (item.getAdditional() != null) {
                                    flag = item.getAdditional().getFlag();
                                }
                                break;
                            }
                        }
                        if (minCoin > 0 && !StringUtils.isEmpty(flag)) {
                            WithDrawItemBean bean = new WithDrawItemBean();
                            bean.setMinCoin(minCoin);
                            // The coin balance is cached here. The coin observer compares later
                            // updates against this value and keeps it current.
                            coinCount = UserViewModel.getInstance().getCoinCount();
                            bean.setCurrentCoin(coinCount);
                            bean.setFlag(flag);
                            bean.setType(2); // 设置为现金类型
                            if (mode != 1) {
                                bean.setSelect(true);
                                mode = 2;
                            }
                            itemList.add(bean);
                            if (bean.isSelect()) {
                                selectedIndex = itemList.size() - 1;
                            }
                        }
                    }

                    // 加载抽奖机会数据
                    if (data.getAdditional() != null) {
                        // awardWeight is refreshed from every response that has additional data,
                        // even when no draw card is added.
                        awardWeight = data.getAdditional().getWeight();
                        if (data.getAdditional().isIsaward()) {
                            int awardWeightValue = data.getAdditional().getAwardweight();
                            WithDrawItemBean bean = new WithDrawItemBean();
                            bean.setMinCoin(data.getAdditional().getCoin());
                            bean.setAwardWeight(awardWeightValue);
                            bean.setFlag("chickdraw");
                            bean.setType(3); // 设置为抽奖机会类型
                            if (mode != 1 && mode != 2) {
                                bean.setSelect(true);
                                mode = 3;
                            }
                            itemList.add(bean);
                            if (bean.isSelect()) {
                                selectedIndex = itemList.size() - 1;
                            }
                            // The money text shows the smaller of the two weights divided by ten,
                            // rounded half-up to two places: weight 25 with award weight 30 gives
                            // 2.50, while weight 40 with award weight 30 gives 3.00.
                            if (awardWeight > 0) {
                                String awardWeightText;
                                if (awardWeight > data.getAdditional().getAwardweight()) {
                                    awardWeightText = new BigDecimal(data.getAdditional().getAwardweight()).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                } else {
                                    awardWeightText = new BigDecimal(awardWeight).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                }
                                if (!StringUtils.isEmpty(awardWeightText)) {
                                    moneyText.setText(awardWeightText + "");
                                }

                            } else {
                                // A zero or negative weight shows 0.00 without any division.
                                moneyText.setText("0.00");
                            }
                        } else {
                            // When the response has no award available, the amount text is
                            // replaced by a status text and the unit label is hidden through the
                            // constraint set.
                            moneyText.setText("已提现");
                            // 已提现时隐藏单位
                            if (constraintSet != null) {
                                constraintSet.setVisibility(unitText.getId(), ConstraintSet.INVISIBLE);
                                constraintSet.applyTo(contentLayout);
                            }
                        }
                    }

                    if (adapter != null) {
                        adapter.setItems(itemList);
                    }
                    // Button state is evaluated only when some card was selected; with an empty
                    // list the previous button visibility stays as it was.
                    if (selectedIndex != -1) {
                        updateButtonState(selectedIndex);
                    }
                    if (remainTimeSeconds != 0) {
                        startCountDown();
                    }
                    // 观察金币变化
                    observeCoinChanges();
                    // Empty-text visibility follows the rebuilt list on every successful response,
                    // including reloads triggered by the countdown.
                    if (itemList != null && itemList.size() > 0) {
                        constraintSet.setVisibility(emptyText.getId(), ConstraintSet.INVISIBLE);
                    } else {
                        constraintSet.setVisibility(emptyText.getId(), ConstraintSet.VISIBLE);
                    }
                    constraintSet.applyTo(contentLayout);
                }
            }
            @Override
            public void onError(String errorMessage) {
                // On failure the current cards stay on screen; the empty text appears only if
                // nothing was loaded before, and a non-empty message is toasted.
                if (itemList == null || itemList.isEmpty()) {
                    constraintSet.setVisibility(emptyText.getId(), ConstraintSet.VISIBLE);
                    constraintSet.applyTo(contentLayout);
                }
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage);
                }
                
            }
        });
    }

    /**
     * 更新按钮显示状态
     */
    private void updateButtonState(int position) {
        // Picks which of the two buttons is visible and pulsing for the card at position: the
        // withdraw button when the card is usable, otherwise the balance button with its tips
        // icon. A red-packet card always counts as usable. A cash card needs currentCoin >=
        // minCoin, so minCoin 3000 with currentCoin 2500 shows the balance button. A draw card
        // needs awardWeight >= its own award weight.
        if (itemList != null) {
            WithDrawItemBean bean = itemList.get(position);
            if (bean.getType() == 1) { // 提现红包
                //普通提现按钮显示
                constraintSet.setVisibility(wechatWithdrawLayout.getId(), ConstraintSet.VISIBLE);
                //抽奖按钮隐藏
                constraintSet.setVisibility(balanceTipsIcon.getId(), ConstraintSet.INVISIBLE);
                constraintSet.setVisibility(balanceLayout.getId(), ConstraintSet.INVISIBLE);
                startButtonAnimation(true);
            } else if (bean.getType() == 2) {// 现金类型,
                if (bean.getCurrentCoin() >= bean.getMinCoin()) {
                    //普通提现按钮显示
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), ConstraintSet.VISIBLE);
                    //抽奖按钮隐藏
                    constraintSet.setVisibility(balanceTipsIcon.getId(), ConstraintSet.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), ConstraintSet.INVISIBLE);
                    startButtonAnimation(true);
                } else {
                    //普通提现按钮隐藏
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), ConstraintSet.INVISIBLE);
                    //抽奖按钮显示
                    constraintSet.setVisibility(balanceTipsIcon.getId(), ConstraintSet.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), ConstraintSet.VISIBLE);
                    startButtonAnimation(false);
                }
            } else if (bean.getType() == 3) { // 抽奖机会
                if (awardWeight >= bean.getAwardWeight()){
                    //普通提现按钮显示
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), ConstraintSet.VISIBLE);
                    //抽奖按钮隐藏
                    constraintSet.setVisibility(balanceTipsIcon.getId(), ConstraintSet.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), ConstraintSet.INVISIBLE);
                    startButtonAnimation(true);
                }else {
                    //普通提现按钮隐藏
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), ConstraintSet.INVISIBLE);
                    //抽奖按钮显示
                    constraintSet.setVisibility(balanceTipsIcon.getId(), ConstraintSet.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), ConstraintSet.VISIBLE);
                    startButtonAnimation(false);
                }
                
            }
        }
        // applyTo runs even when itemList is null or the type matches no branch, in which case the
        // set is pushed back unchanged.
        constraintSet.applyTo(contentLayout);
    }
    /**
     * Counts the red-packet card's remaining seconds down once per second. The total of
     * Long.MAX_VALUE makes the timer effectively endless, so it stops only through cancel on
     * expiry, on replacement or in onDestroy.
     */
    private void startCountDown() {
        if (isTimerRunning) {
            return; // 如果已经在运行，直接返回
        }

        isTimerRunning = true;
        // 创建倒计时器
        if (countDownTimer != null) {
            // Any previous timer is cancelled before replacement so two timers never decrement the
            // same beans.
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新itemList中的所有剩余时间
                if (itemList != null) {
                    for (int i = 0; i < itemList.size(); i++) {
                        WithDrawItemBean item = itemList.get(i);
                        // Items are decremented in place. A card with 3 seconds left shows 2 and 1
                        // on the first two ticks, and on the third tick reaches 0, which cancels
                        // the timer, sets isFinished and reloads the list without the red-packet
                        // card.
                        if (item.getRemainTimeSeconds() > 0) {
                            // 减少剩余时间
                            item.setRemainTimeSeconds(item.getRemainTimeSeconds() - 1);
                            if (item.getRemainTimeSeconds() <= 0) {
                                // 时间已经用完，取消倒计时并刷新列表
                                countDownTimer.cancel();
                                isTimerRunning = false;
                                isFinished = true; // 标记倒计时已结束
                                loadWithdrawList();
                            } else {
                                // 只刷新当前项的剩余时间显示
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i, "更新时间");
                                }
                            }
                        }
                    }
                }
            }
            @Override
            public void onFinish() {
                // 倒计时结束
            }
        };
        // 开始倒计时
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClick() {
        // The isFirst flag lives in MMKV and survives restarts, so only the very first close skips
        // the ad check; later closes show the fullscreen ad when AdConfigStore allows it.
        boolean isFirst = MMKV.defaultMMKV().decodeBool("isFirst", true);
        if (isFirst) {
            MMKV.defaultMMKV().encode("isFirst", false);
            clearWithdrawLoading();
            finish();
        } else {
            // 检查配置，决定是否显示激励视频
            if (AdConfigStore.getInstance().isAfterWithdrawWindowClosed()) {
                showRewardAd("chicken_wdpopup_fullscreen");
            } else {
                clearWithdrawLoading();
                finish();
            }
        }
    }

    /**
     * Loads a fullscreen video and finishes the activity from its response callback, whether or
     * not the ad succeeded. An empty placement finishes immediately, and isFinishing stops
     * repeated close taps from loading a second ad.
     */
    private void showRewardAd(String placement) {
        if (StringUtils.isEmpty(placement)) {
            clearWithdrawLoading();
            finish();
            return;
        }
        if (isFinishing) {
            return;
        }
        isFinishing = true;
        AdFacade.loadVideo(this, placement, new AdResponseCallback() {
            @Override
            public void onResponse(boolean isSuccess, String feedId) {
                clearWithdrawLoading();
                finish();
            }
            @Override
            public void onVideoShow(String feedId) {

            }
            @Override
            public void onVideoSkip() {
                AdResponseCallback responseCallback = this;
                // On skip, this same callback object is registered with CallbackUtil.
                CallbackUtil.registerCallback(responseCallback);
            }
        });
    }

    /**
     * 微信提现/抽奖按钮点击
     */
    private void onWithdrawClick() {
        // A logged-out user is sent to WeChat binding, and the bind observer set up in initViews
        // continues the withdrawal once binding succeeds. When AdConfigStore asks for it, a
        // logged-in user must watch a reward video before withdrawing.
        if (UserViewModel.getInstance().isLoggedIn()) {
            if (AdConfigStore.getInstance().isWithdrawNow()) {
                withdrawRightNow();
            } else {
                withdrawSelectedItem();
            }
        } else {
            bindWechat();
        }

    }

    private void bindWechat() {
        Context context = getApplicationContext();

        String wechatAppId = LoginManager.getInstance().getWeChatAppId(context);
        // Each early exit sets the shared bind state to false and sends a wechatLogin statistics
        // event naming the reason; a missing app id also shows a toast.
        if (TextUtils.isEmpty(wechatAppId)) {
            ToastHelper.showMessage(context, "请联系客服绑定微信APPId");
            BooleanStateHolder.getInstance().setState(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }
        if (WXApiHelper.getApi(context, wechatAppId) == null) {
            BooleanStateHolder.getInstance().setState(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }

        // The login way is reduced to exactly two values: xcx when stored as xcx, and wechat for
        // anything else, including an empty value.
        String xcx = LoginWayStore.getInstance().getLoginWay();
        if (StringUtils.isEmpty(xcx)) {
            xcx = "wechat";
        } else {
            if (xcx.equals("xcx")) {
                xcx = "xcx";
            } else {
                xcx = "wechat";
            }
        }
        // If no login service is registered, the tap does nothing.
        if (ServiceManager.getLoginService() != null) {
            ServiceManager.getLoginService().login(this, xcx, (isSuccess, msg) -> onWechatBindResult(isSuccess, msg));
        }
    }

    /**
     * 余额按钮点击，仍有剩余次数时领取额外奖励
     */
    private void onSpecialWithdrawClick() {
        // remainMissionCount is read once at start and not refreshed here, so a count of 0 keeps
        // showing the toast until the screen is reopened.
        if (remainMissionCount > 0) {
            requestCoinRefresh();
        } else {
            ToastUtils.showShort("休息一下吧，明天可继续领");
        }
    }

    /**
     * 显示加载框并请求额外奖励
     */
    private void requestCoinRefresh() {

        // The loading dialog is shown even when a request is already in flight; the isLoading
        // check below only prevents a second request. The callback clears isLoading and dismisses
        // the dialog whether or not it succeeded.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        RewardAdLauncher.getInstance().requestExtraReward(this , success -> {
            isLoading = false;
            if (coinLoadDialog != null) {
                coinLoadDialog.dismiss();
            }
        });
    }

    private void observeCoinChanges() {
        // Registered after a successful list load with this activity as lifecycle owner; onDestroy
        // removes the observers from the coin LiveData.
        UserViewModel.getInstance().observeCoin(this, new Observer<ApiResponse<RewardInfo>>() {
            @Override
            public void onChanged(ApiResponse<RewardInfo> response) {
                if (response != null) {
                    try {
                        // Only the cash item tracks the live balance. Updates equal to the
                        // last seen balance are ignored.
                        if (response.ext != null && response.ext.getCoin() != coinCount) {
                            coinCount = response.ext.getCoin();

                            if (itemList != null) {
                                for (int i = 0; i < itemList.size(); i++) {
                                    WithDrawItemBean bean = itemList.get(i);
                                    // Only cash cards receive the new balance. If the updated card
                                    // is the selected one, the buttons are re-evaluated, so
                                    // crossing minCoin switches from the balance button to the
                                    // withdraw button.
                                    if (bean.getType() == 2) {
                                        bean.setCurrentCoin(response.ext.getCoin());
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(i, "金币更新");
                                        }
                                        if (i == selectedIndex) {
                                            updateButtonState(selectedIndex);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the timer first so no tick touches the list after teardown, then removes the
        // LiveData observers this activity registered and stops the button animations.
        super.onDestroy();
        isTimerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // 移除liveData观察
        try {
            UserViewModel.getInstance().getCoinLiveData().removeObservers(this);
            BooleanStateHolder.getInstance().stopObserving(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (balanceLayout != null && balanceLayout.getAnimation() != null) {
            balanceLayout.clearAnimation();
        }
        if (wechatWithdrawLayout != null && wechatWithdrawLayout.getAnimation() != null) {
            wechatWithdrawLayout.clearAnimation();
        }
    }

    /**
     * 微信绑定结果
     */
    private void onWechatBindResult(boolean isSuccess, String message) {
        // The login service's message is always toasted; on failure the shared bind state is set
        // to false, which the bind observer ignores.
        ToastHelper.showMessage(this, message);
        if (!isSuccess) {
            // 更新绑定状态
            BooleanStateHolder.getInstance().setState(false);
        }
    }

    /**
     * 观察绑定结果,绑定成功后自动领取
     */
    private void observeWechatBind() {
        // Fires on every change of the shared bind state while this activity is active; only a
        // true value withdraws the selected card.
        BooleanStateHolder.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                String event = "微信绑定回调--->" + isSuccess;
                if (isSuccess != null && isSuccess) {
                    withdrawSelectedItem();
                }
            }
        });
    }

    /**
     * 提现选中的项
     */
    private void withdrawSelectedItem() {
        // Does nothing when no card is selected or the index is out of range.
        if (itemList == null || selectedIndex < 0 || selectedIndex >= itemList.size()) {
            return;
        }
        WithDrawItemBean bean = itemList.get(selectedIndex);
        // A red-packet card goes through addWithDraw; every other card type goes through withdraw
        // with its coin threshold and flag.
        if (bean.getType() == 1) { // 提现红包
            reportRewardAndWithdraw(bean.getMinCoin());
        } else {
            requestWithdraw(bean.getMinCoin(), bean.getFlag());
        }
    }

    /**
     * Shows the loading dialog and plays a reward video, then withdraws the selected card only if
     * the ad reports success; otherwise a toast asks the user to try again.
     */
    private void withdrawRightNow() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        AdFacade.loadRewardVideo(this, "chicken_wdrightnow_reward", new AdResponseCallback() {
            public String extraInfo;

            @Override
            public void onResponse(boolean isSuccess, String feedId) {
                if (coinLoadDialog != null && coinLoadDialog.isAdded()) {
                    coinLoadDialog.dismiss();
                }
                if (isSuccess) {
                    // The ECPM report passes the value from AdSelector.getShowCount(4) as appId,
                    // together with position 4.
                    int appId = AdSelector.getShowCount(4);
                    int position = 4;
                    // extraInfo is encrypted with QfqAESUtil only when it is non-null; otherwise
                    // null is reported.
                    String encryptedInfo = extraInfo != null ? QfqAESUtil.encrypt(extraInfo) : null;
                    MiscUtils.reportRewardEcpm(feedId, appId, position, encryptedInfo);
                    // Exceptions from the withdrawal are caught so the ad callback itself never
                    // throws.
                    try {
                        withdrawSelectedItem();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("进账失败，请重新尝试");
                }
            }

            @Override
            public void onVideoShow(String feedId) {
                
            }

            @Override
            public void onVideoSkip() {
                CallbackUtil.registerCallback(this);
            }
        });
    }


    /**
     * 提现红包
     */
    private void reportRewardAndWithdraw(int coin) {
        // The coin argument is used only for the amount shown on success; the request itself sends
        // the fixed arguments 1, 1, 1.
        AdLoader.getInstance().addWithDraw(1, 1, 1, new FeedCallback() {
            @Override
            public void onSuccess(Object data) {
                // A successful red-packet withdrawal stores reportRewardEcpm as true in MMKV
                // before moving to the success screen.
                MMKV.defaultMMKV().encode("reportRewardEcpm", true);
                showWithdrawSuccess(coin);
            }
            @Override
            public void onError(String errorMessage) {
                // 处理错误信息
                if (!StringUtils.isEmpty(errorMessage)) {
                    // An error equal to the withdraw_fail_tip string opens the failure dialog,
                    // which is created once, reused and not shown twice; any other non-empty error
                    // is toasted, and empty errors are ignored.
                    if (errorMessage.equals(getResources().getString(R.string.withdraw_fail_tip))) {
                        // 弹出提现失败的弹出框
                        if (withdrawFailDialog == null) {
                            withdrawFailDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailDialog.isAdded()) {
                            withdrawFailDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(errorMessage);
                    }
                }
            }
        });
    }

    /**
     * 请求提现
     */
    private void requestWithdraw(int coin, String flag) {
        // Sends the card's coin threshold and flag; success and error handling match the
        // red-packet path, except that no MMKV flag is written.
        AdLoader.getInstance().withdraw(coin, flag, 1, new FeedCallback() {
            @Override
            public void onSuccess(Object data) {
                showWithdrawSuccess(coin);
            }

            @Override
            public void onError(String errorMessage) {
                // 处理错误信息
                if (!StringUtils.isEmpty(errorMessage)) {
                    if (errorMessage.equals(getResources().getString(R.string.withdraw_fail_tip))) {
                        // 弹出提现失败的弹出框
                        if (withdrawFailDialog == null) {
                            withdrawFailDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailDialog.isAdded()) {
                            withdrawFailDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(errorMessage);
                    }
                }

            }
        });
    }

    /**
     * 显示提现成功页面
     */
    private void showWithdrawSuccess(int coin) {
        // Marks the home screen ready, then converts coins to money at 10000 coins per unit,
        // rounded half-up to two places, so 3000 coins become 0.30. The timer flag is passed on,
        // and this screen finishes so it is no longer in the back stack.
        IndexViewModel.getInstance().ready.setValue(true);
        String money;
        BigDecimal amount = new BigDecimal(coin);
        money = amount.divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();
        Intent intent = new Intent(this, WithDrawSuccessActivityDialog.class);
        intent.putExtra("money", money);
        intent.putExtra("isUpdateExtraDrawMissionTimer", updateMissionTimer);
        startActivity(intent);
        finish();
    }

    /**
     * 启动/停止按钮动画
     */
    private void startButtonAnimation(boolean show) {
        // Loads a fresh scale animation on every call, set to repeat forever and reverse every 500
        // ms. Only one of the two buttons pulses at a time, and a button that is already animating
        // is left alone so repeated calls do not restart it.
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setDuration(500);
        if (show) {
            balanceLayout.clearAnimation();
            if (wechatWithdrawLayout.getAnimation() == null) {
                wechatWithdrawLayout.startAnimation(scaleAnimation);
            }
        } else {
            wechatWithdrawLayout.clearAnimation();
            if (balanceLayout.getAnimation() == null) {
                balanceLayout.startAnimation(scaleAnimation);
            }
        }
    }

    /**
     * 需要更新任务计时时重置首页的状态标记
     */
    private void clearWithdrawLoading() {
        // Lowers the home screen's enabled flag only when this screen was opened with the timer
        // flag; it runs before finish on the close paths.
        if (updateMissionTimer) {
            IndexViewModel.getInstance().enabled.setValue(false);
        }
    }

    /**
     * 显示规则对话框
     */
    private void showRuleDialog() {
        // The rule dialog is created once and reused; the isAdded check stops a double tap from
        // showing it twice.
        if (ruleDialog == null) {
            ruleDialog = new WithDrawRuleDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !ruleDialog.isAdded()) {
            ruleDialog.show(getSupportFragmentManager(), "withdraw_rule");
        }
    }

    @Override
    public int getStatusBarColor() {
        // 设置状态栏颜色为透明
        return Color.TRANSPARENT;
    }

    /**
     * URL编码方法
     * @param url 需要编码的URL字符串
     * @return 编码后的URL字符串
     */
    public String urlEncode(String url) {
        // URLEncoder produces form-encoded output, so a space becomes '+' rather than %20.
        try {
            // 使用UTF-8编码进行URL编码
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // 如果编码失败，改用默认编码
            return URLEncoder.encode(url);
        }
    }
}
