/*
 * Drives the chicken-feeding home screen: it loads index, mission and new-player data from
 * AdLoader, keeps the screen's working data in IndexViewModel's IndexData, and tells the IndexView
 * what to draw. Several flows react to IndexViewModel LiveData registered in observeData. A
 * page-show chain (onPageShown, checkNewComer, checkCoinAndRefresh, retryFeedCheck, resumeFeeding)
 * steps through the withdraw, feeding, extra red packet and answer-award prompts, with one-shot
 * boolean flags fixing their order. Two CountDownTimers run beside it: a five-minute timer that
 * reopens those prompts, and a per-second timer that counts down mission cool-downs. Prompts are
 * Activity dialogs started through the weakly held activity, or reused DialogFragments shown on
 * its fragment manager.
 */
package app.index;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.checkin.ui.CheckInActivity;
import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.reward.model.RewardInfo;

import app.ad.AdListeners;

import app.ad.model.AdRequest;

import app.endpoints.AdLoader;
import app.endpoints.FeedCallback;

import app.util4.MiscUtils;

import app.reward.FeedRewardManager;

import ad.selector.AdSelector;

import sdk.service.ServiceManager;

import app.chick.NpSettingBean;

import app.feed.UserViewModel;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;

/**
 * State lives in plain, unsynchronized fields shared by network callbacks, LiveData observers,
 * animators and timers.
 */
public class ChickenFeedPresenter {//喂饭

    private static final String TAG = "\u159e";
    /**
     * A weak reference, so the presenter does not keep a finished activity alive; every use checks
     * get() for null and skips the launch or dialog when the activity is gone.
     */
    private WeakReference<FragmentActivity> activityRef;
    private LoadingDialogFragment loadingDialog;
    private FeedTipDialogFragment feedTipDialog;
    /**
     * Set once the new-player setting request has answered, on success or error; onPageShown uses
     * it to send the first page show to checkNewComer and later ones to checkCoinAndRefresh.
     */
    public boolean coinLoaded;
    /**
     * Becomes true after the first loadMissions success. Until then onPageShown does nothing and
     * the ready observer does not reload missions.
     */
    public boolean dataLoaded;//首页数据
    /**
     * Milliseconds left on the five-minute timer. onTick writes the remaining time back here, so
     * stopDurationTimer followed by startDurationTimer resumes from the last tick instead of
     * starting over; onFinish resets it to 300000.
     */
    private long duration = 60 * 1000 * 5;//当前倒计时
    /**
     * animateWeight starts each animation from this value and updates it on every frame, so
     * back-to-back animations continue from wherever the previous one stopped.
     */
    private float displayWeight;//当前体重
    /**
     * True from the start of a feed request until the request fails or showFeedSuccessDialog runs.
     */
    public boolean feeding;//是否正在喂饭
    /**
     * The first checkCoinAndRefresh call shows the withdraw dialog and sets this, so every later
     * call moves on to the feed-or-red-packet branch.
     */
    private boolean withdrawShown;//是否已弹出过提现弹框
    private int coin;//当前金币
    /**
     * applyMission recomputes it from zero, and the feedLive observer subtracts from it as feed is
     * used.
     */
    private int feedCount;//修改底部tab喂饭数值
    private CountDownTimer missionTimer;//任务冷却倒计时
    private CountDownTimer durationTimer;//5分钟倒计时
    private ValueAnimator weightAnimator;//体重动画
    /**
     * While true, startDurationTimer returns at once, so only one five-minute timer runs.
     */
    private boolean durationRunning;//5分钟倒计时是否执行中
    /**
     * True only between onFinish and the end of the follow-up action it posts, which blocks
     * restarts while that action runs.
     */
    private boolean durationFinished;//5分钟倒计时是否结束
    /**
     * resumeFeeding checks the answer award on its first call; once this is set, it clears the
     * view and restarts the five-minute timer instead.
     */
    private boolean firstFeedCheck;//是否已检查过答题奖励
    /**
     * Marks the first retryFeedCheck. Only that call may show the extra red packet and start the
     * timer itself; later calls go straight to resumeFeeding.
     */
    private boolean durationStarted;
    private FeedLoadingDialogFragment feedLoadingDialog;
    private IndexView view;

    /**
     * Keeps the view strongly and the activity weakly; nothing is loaded here.
     */
    public ChickenFeedPresenter(IndexView v, FragmentActivity activity) {
        view = v;
        activityRef = new WeakReference<FragmentActivity>(activity);

    }

    /**
     * Runs on page shows after the new-player check has answered. The first call only shows the
     * withdraw dialog; every later call feeds when the view model holds stock, or otherwise goes
     * to retryFeedCheck.
     */
    private void checkCoinAndRefresh() {
        if (!withdrawShown) {
            withdrawShown = true;
            showWithdrawDialog(false);
        } else {
            //有饲料就喂饭，否则检查额外红包
            if (IndexViewModel.getInstance().getFeed() > 0) {
                // Feeding goes through view.post instead of running inside this check.
                view.post(() -> refreshFeed(), true);
            } else {
                retryFeedCheck();
            }
        }

    }

    /**
     * Requests the new-player setting and picks the first prompt of the page. Either response sets
     * coinLoaded, so the next onPageShown goes to checkCoinAndRefresh. When neither the new-player
     * screen nor the check-in screen is launched, busy is set to true, and the busy observer turns
     * that into onPageShown. Example: firstStatus 0, auto-eject on, check-in open, countdown 0 and
     * two check-ins remaining launches CheckInActivity with request code 20001 and leaves busy
     * untouched.
     */
    public void checkNewComer() {

        AdLoader.getInstance().getNpSetting(new FeedCallback<NpSettingBean>() {
            @Override
            public void onSuccess(NpSettingBean t) {
                coinLoaded = true;
                boolean newComer = false;
                if (t != null&&t.getConfig()!=null) {
                    NpSettingBean.applyNpSetting(t.getConfig());
                    //如果还在新人期

                    if (t.getConfig().getFirstStatus() == 1) {
                        double money = t.getMoney();
                        // If the activity is gone, newComer stays false, and the code below takes
                        // the check-in or busy path as if the player were not new.
                        if(activityRef!=null&&activityRef.get()!=null) {
                            newComer = true;
                            Intent intentNewComer = new Intent(activityRef.get(), NewComerActivity.class);
                            intentNewComer.putExtra("chick_np_money", money);
                            activityRef.get().startActivity(intentNewComer);
                        }
                    }
                    //不在新人期时，签到开启且可签到就拉起签到，否则通知首页
                    CheckinConfig config = t.getConfig();
                    // When this branch launches the check-in screen, busy is not set here.
                    if (config.isAutoEjectWindow() && config.isCheckinIsOpen() &&

                            config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0 && !newComer) {

                        if (activityRef != null && activityRef.get() != null) {
                            CheckInActivity.launch(activityRef.get(), 20001);
                        }


                    } else if (!newComer) {
                        // Setting busy to true re-enters onPageShown through the busy observer.
                        // coinLoaded is already true by then, so that call goes to
                        // checkCoinAndRefresh.
                        IndexViewModel.getInstance().busy.setValue(true);
                    }


                } else {
                    IndexViewModel.getInstance().busy.setValue(true);

                }
            }

            @Override
            public void onError(String error) {
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
                coinLoaded = true;
                // An error releases the page-show chain the same way a success without prompts
                // does.
                IndexViewModel.getInstance().busy.setValue(true);

            }
        });


    }

    /**
     * The flag travels as an Intent extra to WithDrawActivityDialog. In this class it is false on
     * the first page show and true when the five-minute timer ends with the mission done.
     */
    public void showWithdrawDialog(boolean isUpdateExtraDrawMissionTimer) {//弹出提现弹框

        if (activityRef != null && activityRef.get() != null) {
            Intent withdrawIntent = new Intent(activityRef.get(),
                    WithDrawActivityDialog.class);
            withdrawIntent.putExtra("isUpdateExtraDrawMissionTimer", isUpdateExtraDrawMissionTimer);
            activityRef.get().startActivity(withdrawIntent);

        }
    }

    /**
     * Starts the red-packet feed screen as an Activity, or does nothing if the activity has been
     * collected.
     */
    public void showRedPacketFeedDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent getFeed = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(getFeed);

        }
    }

    /**
     * Starts or resumes the five-minute countdown. It returns without starting when a timer is
     * already running, when a finished timer's follow-up has not yet run, or when there is neither
     * a type-1 remain above zero nor a finished mission. On finish it posts a follow-up: the
     * withdraw dialog if the mission is done, otherwise the extra red packet check, which can lead
     * back here through resumeFeeding.
     */
    public void startDurationTimer() {
        if (durationRunning) {

            return;
        }

        if (durationFinished) {
            return;
        }

        if (IndexViewModel.getInstance().getRemain(1) > 0 || IndexViewModel.getInstance().isMissionDone()) {
            // Any old timer object is cancelled before a new one is built, so two timers never
            // tick into duration together.
            stopDurationTimer();

        } else {
            return;
        }

        try {
            durationTimer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long l) {
                    duration = l;
                }

                @Override
                public void onFinish() {
                    duration = 60 * 5 * 1000;
                    durationFinished = true;
                    durationRunning = false;
                    view.post(() -> {
                        //任务完成则弹提现，否则检查额外红包
                        if (IndexViewModel.getInstance().isMissionDone()) {
                            showWithdrawDialog(true);
                        } else {
                            showExtraRedPacketIfAvailable();
                        }

                        // Cleared only after the posted action has run. A startDurationTimer call
                        // made during that action, such as through resumeFeeding, therefore
                        // returns early.
                        durationFinished = false;
                    }, false);

                }
            }.start();

            durationRunning = true;
        } catch (Exception e) {
            e.printStackTrace();
            durationRunning = false;
        }

    }

    /**
     * Cancels the timer but keeps duration, so the next start continues from the last tick.
     * Clearing the running flag is what lets startDurationTimer proceed again.
     */
    public void stopDurationTimer() {
        if (durationTimer != null) {
            durationTimer.cancel();
            durationTimer = null;
        }
        durationRunning = false;
    }

    /**
     * Type 2 is the answer mission built in loadMissions. The dialog opens only when that mission
     * has remaining uses and its cool-down, counted down by the mission timer, has reached zero.
     */
    public void checkAnswerAward() {
        /*检查答题任务有没有，后台是否允许再次点击，有就拉起弹框*/
        int remain = IndexViewModel.getInstance().getRemain(2);

        if (remain > 0) {
            if (IndexViewModel.getInstance().getFreezeSeconds(2) <= 0) {
                showAnswerAwardDialog();
            }
        }
    }

    private void showAnswerAwardDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), AnswerAwardActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }


    /**
     * Returns true when a type-1 remain lets the extra red packet screen open. Otherwise it falls
     * back to resumeFeeding and returns false; retryFeedCheck uses that result to decide whether
     * to start the timer itself.
     */
    public boolean showExtraRedPacketIfAvailable() {
        if (IndexViewModel.getInstance().getRemain(1) > 0) {
            showExtraRedPacketDialog();
            return true;
        } else {
            resumeFeeding();
            return false;
        }
    }

    private void showExtraRedPacketDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent extraRedPacketIntent = new Intent(activityRef.get(), ExtraRedPacketActivityDialog.class);
            activityRef.get().startActivity(extraRedPacketIntent);
        }
    }

    private void refreshFeed() {
        feed();
    }

    /**
     * Spends the feed stock on the server, and only when IndexData holds more than zero feed. It
     * sets feeding, vibrates for 500 ms if the VIBRATE permission is granted, and calls feedChick.
     * Success resets the view model's stock, stores the new weight, refreshes the weight text and
     * redraws the chick mission rows. Failure clears feeding and reloads the feed count. After a
     * success, feeding is cleared later by showFeedSuccessDialog, once the eat animation ends.
     */
    public void feed() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        if (indexData != null) {
            if (indexData.getFeed() > 0) {
                feeding = true;

                if (PermissionUtils.isGranted(Manifest.permission.VIBRATE)) {
                    VibrateUtils.vibrate(500L);

                }
                AdLoader.getInstance().feedChick(new FeedCallback<FeedResultBean>() {
                    @Override
                    public void onSuccess(FeedResultBean t) {
                        // The view model's feed stock is reset as soon as the server accepts the
                        // feed, before the UI updates.
                        IndexViewModel.getInstance().resetFeed();
                        if (t != null && indexData != null) {
                            indexData.setWeight(t.getWeight());
                            indexData.setAddWeight(t.getAddweight());
                            updateWeightText();

                        }
                        // Only the chick-weight row (type 1 with chickData set) follows the weight
                        // here; the coin withdraw row is updated by the coin observer. Each
                        // matching row is redrawn by its index.
                        List<IndexMissionData> list = indexData.getIndexMissionDataList();
                        if (!list.isEmpty()) {
                            int len = indexData.getIndexMissionDataList().size();
                            int index = -1;
                            for (int i = 0; i < len; i++) {
                                IndexMissionData data = indexData.getIndexMissionDataList().get(i);
                                if (data.getType() == 1) {
                                    if (data.isChickData()) {

                                        index = i;
                                        data.setCurrentProgress((float) indexData.getWeight());
                                        view.showMessage(index, null);
                                    }

                                }

                            }


                        }
                        view.dismiss();

                    }

                    @Override
                    public void onError(String s) {
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort(s);
                        }

                        feeding = false;
                        // Reloads the index so the feed stock comes from the server again.
                        loadIndexData();

                    }
                });

            }
        }

    }

    /**
     * Builds the money-style text for the toast, picks the display mode, then animates the weight.
     * There are three cases. If the award is unavailable, it shows the hadWithdrawal string with
     * awardStatus true. If the weight has reached the award weight, it shows awardweight/10 as
     * money. Otherwise it shows weight/10 with two decimals and keeps showAwardDialog true. Does
     * nothing when no IndexData is loaded.
     */
    public void updateWeightText() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        boolean showAwardDialog = true;
        SpannableString weightToast = null;
        boolean awardStatus = false;
        if (indexData != null) {
            if (indexData.isIsaward()) {
                if (indexData.getWeight() >= indexData.getAwardweight()) {
                    // Integer division drops the last digit: an award weight of 305 gives 30,
                    // shown as 30.00元.
                    int award = indexData.getAwardweight() / 10;
                    String prefixAward = award + "";

                    weightToast = new SpannableString(prefixAward + ".00元");
                    // The integer part is drawn bold at 21sp and the rest at 15sp. Span ends come
                    // from the prefix length, so they stay correct for any number of digits.
                    weightToast.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, prefixAward.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    weightToast.setSpan(new StyleSpan(Typeface.BOLD), 0, prefixAward.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    weightToast.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), prefixAward.length(), weightToast.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    showAwardDialog = false;

                } else {
                    // The weight is divided by ten and rounded half up to two places, e.g. 123
                    // becomes 12.30. That splits into the prefix 12 and the suffix .30元.
                    String weightStr = BigDecimal.valueOf(indexData.getWeight()).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
                    if (!StringUtils.isEmpty(weightStr) && weightStr.contains(".")) {
                        String[] array = weightStr.split("\\.");
                        if (array.length == 2) {
                            String prefix = array[0];
                            String post = "." + array[1] + "元";
                            String wholeStr = prefix + post;
                            weightToast = new SpannableString(prefix + post);
                            weightToast.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, prefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            weightToast.setSpan(new StyleSpan(Typeface.BOLD), 0, prefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            weightToast.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), prefix.length(), wholeStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }

                }


            } else {
                // When the award is no longer available, the text comes from the hadWithdrawal
                // resource; it stays null if the activity is gone.
                if (activityRef != null && activityRef.get() != null) {
                    weightToast = new SpannableString(activityRef.get().getResources().getString(R.string.hadWithdrawal));
                }
                awardStatus = true;
                showAwardDialog = false;

            }
            // showAwardDialog also goes to animateWeight, which picks the label format from it.
            view.showToast(weightToast, showAwardDialog, awardStatus);
            animateWeight(showAwardDialog);


        }
    }

    /**
     * Animates displayWeight to the current IndexData weight over three seconds, cancelling any
     * animation in flight first. On each frame it sends the view a label, the weight truncated to
     * int and the award weight. With showAwardDialog true and award weight 300, a frame at 150.0
     * shows 150g/300g. With false, the number is formatted into the ckWeight resource.
     */
    public void animateWeight(boolean showAwardDialog) {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        if (weightAnimator != null) {
            weightAnimator.pause();
            weightAnimator.cancel();
            weightAnimator = null;

        }
        if (indexData != null) {

            weightAnimator = ValueAnimator.ofFloat(displayWeight, (float) indexData.getWeight());
            weightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    displayWeight = (float) animation.getAnimatedValue();
                    // new BigDecimal(float) takes the float's exact binary value. Rounding to two
                    // places half up is what produces short digits such as 12.50.
                    BigDecimal scale2 = new BigDecimal(displayWeight);

                    String weightStr = scale2.setScale(2, RoundingMode.HALF_UP).toPlainString();

                    if (!StringUtils.isEmpty(weightStr) && weightStr.contains(".")) {
                        String[] array = weightStr.split("\\.", 2);
                        if (array.length == 2) {

                            String aftertist = array[1];
                            if (!StringUtils.isEmpty(aftertist)) {
                                // A fractional part of 00 is dropped, so 150.00 shows as 150 while
                                // 12.50 stays 12.50.
                                int nz = Integer.parseInt(aftertist);
                                if (nz <= 0) {
                                    weightStr = array[0];
                                }
                            }

                        }
                    }

                    StringBuilder weightText = new StringBuilder();

                    if (showAwardDialog) {

                        int aw = indexData.getAwardweight();
                        if (activityRef != null && activityRef.get() != null) {
                            weightText.append(weightStr + "g/" + aw + "g");
                        }
                    } else {

                        if (activityRef != null && activityRef.get() != null) {
                            weightText.append(String.format(activityRef.get().getResources().getString(R.string.ckWeight), weightStr));
                        }
                    }

                    // Called on every frame. The label is empty if the activity was collected
                    // mid-animation.
                    view.showDialog(weightText, showAwardDialog, (int) displayWeight, indexData.getAwardweight());

                }
            });

            weightAnimator.setDuration(3000);
            weightAnimator.start();
        }
    }

    /**
     * Refreshes only the feed stock from the index endpoint. Errors are ignored, so the stock
     * keeps its old value.
     */
    public void loadIndexData() {

        AdLoader.getInstance().getIndex(new FeedCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean t) {

                if (t != null) {
                    if (t.getChick() != null) {
                        IndexViewModel.getInstance().setFeed(t.getChick().getFeed());
                    }
                }

            }

            @Override
            public void onError(String s) {

            }
        });
    }

    /**
     * Reloads the whole home state. It builds a fresh IndexData from the chick section, assembles
     * the mission list and hands both to the view, then sets dataLoaded, starts cool-down counting
     * and refreshes the weight text. It still runs when the response or chick is null, passing an
     * empty IndexData. List order is one type-1 row, then the type-2 answer row when present. The
     * type-1 row is the coin withdraw mission if its minidraw has remains, otherwise the
     * chick-weight mission if the award is open.
     */
    public void loadMissions() {
        AdLoader.getInstance().getIndex(new FeedCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean t) {
                hideLoading();
                IndexData data = new IndexData();

                if (t != null) {

                    if (t.getChick() != null) {

                        copyChickData(data, t.getChick());

                        int missionState = 0;
                        List<IndexMissionData> list = new ArrayList<>();
                        if (t.getChick().getAddtiondraw() != null) {

                            IndexDataBean.ChickBean.AddtiondrawBean addtiondraw = t.getChick().getAddtiondraw();

                            // The coin withdraw mission takes priority: missionState 1 here
                            // suppresses the chick-weight row below, so at most one type-1 row is
                            // built. Its remain comes from addtiondraw itself, and its target from
                            // minidraw's coin.
                            if (addtiondraw.getMinidraw() != null && addtiondraw.getMinidraw().getRemain() > 0) {
                                IndexMissionData indexMissionData = new IndexMissionData();
                                indexMissionData.setType(1);
                                indexMissionData.setIconRes(R.drawable.withdraw_mission_icon);
                                indexMissionData.setRemain(addtiondraw.getRemain());
                                // Starting progress is the coin count held by UserViewModel; the
                                // coin observer moves it afterwards.
                                indexMissionData.setCurrentProgress(UserViewModel.getInstance().getCoinCount());
                                indexMissionData.setTotalProgress(addtiondraw.getMinidraw().getCoin());
                                list.add(indexMissionData);
                                missionState = 1;

                            }
                        }

                        if (missionState == 0) {
                            if (t.getChick().isIsaward()) {


                                IndexMissionData indexMissionData = new IndexMissionData();
                                indexMissionData.setType(1);
                                indexMissionData.setIconRes(R.drawable.withdraw_mission_icon);
                                IndexDataBean.ChickBean.AddtiondrawBean addtiondraw = t.getChick().getAddtiondraw();
                                indexMissionData.setRemain(addtiondraw != null ? addtiondraw.getRemain() : 0);
                                indexMissionData.setCurrentProgress((float) t.getChick().getWeight());
                                indexMissionData.setTotalProgress(t.getChick().getAwardweight());
                                // The chickData flag lets feed() and the coin observer tell the
                                // weight row from the coin row.
                                indexMissionData.setChickData(true);
                                list.add(indexMissionData);
                            }
                        }

                        if (t.getChick().getAnswer() != null) {
                            IndexDataBean.ChickBean.AnswerBean answerBean = t.getChick().getAnswer();
                            IndexMissionData indexMissionData = new IndexMissionData();
                            indexMissionData.setType(2);
                            indexMissionData.setIconRes(R.drawable.answer_mission_icon);
                            indexMissionData.setFreezeseconds(answerBean.getFreezeseconds());
                            indexMissionData.setRemain(answerBean.getRemain());
                            list.add(indexMissionData);

                        }

                        // An empty list is not stored, so IndexData keeps the list it was
                        // constructed with.
                        if (list.size() > 0) {
                            data.setIndexMissionDataList(list);
                        }


                    }
                }
                dataLoaded = true;
                view.showIndexData(data);
                // These calls read IndexData from IndexViewModel, not the local data object built
                // above.
                startMissionTimerIfNeeded();
                updateWeightText();
            }


            @Override
            public void onError(String s) {
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
                hideLoading();
            }
        });
    }

    /**
     * Resets coins on the server and, on success, reloads missions so progress reflects the new
     * coin count. An empty error message still shows a fallback toast.
     */
    public void resetCoin() {
        AdLoader.getInstance().resetCoin(new FeedCallback() {
            @Override
            public void onSuccess(Object o) {
                loadMissions();
            }

            @Override
            public void onError(String s) {
                if (StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("resetCoin error");
                } else {
                    ToastUtils.showShort(s);
                }
            }
        });
    }

    /**
     * Claims feed for a completed task, hiding the feed loading dialog on both outcomes. Only a
     * non-null result with missionType 1 to 4 maps to a statistics label; other types send no
     * event. When the result carries more than zero feed, the feed tip is posted and the amount is
     * added to the view model's stock. From showRewardVideo, the arguments are the ad id, the
     * AdSelector count, 5 or 4, the encrypted video URL and missionType 3.
     */
    public void requestGetFeed(String taskId, Integer showType, Integer showSource, String plan_id, int missionType) {
        //请求接口，领取饲料
        AdLoader.getInstance().getTodayMissionAward(taskId, showType, showSource, plan_id, missionType, new FeedCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean t) {
                hideFeedLoading();
                int adType = -1;
                if (t != null) {
                    // adType simply copies missionType 1 to 4; anything else stays -1 and gives an
                    // empty label.
                    switch (missionType) {

                        case 1:
                            adType = 1;
                            break;
                        case 2:
                            adType = 2;
                            break;
                        case 3:
                            adType = 3;
                            break;
                        case 4:
                            adType = 4;
                            break;
                    }

                }
                String adTypeStr = "";
                switch (adType) {

                    case 1:
                        adTypeStr = "每日领1次红包";
                        break;
                    case 2:
                        adTypeStr = "每日领3次红包";
                        break;
                    case 3:
                        adTypeStr = "看广告领取";
                        break;
                    case 4:
                        adTypeStr = "免广告领取";
                        break;
                }
                if (t != null) {
                    if (!StringUtils.isEmpty(adTypeStr)) {
                        QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", t.getFeed()).params("chicken_getfodder_source", adTypeStr).send();
                    }
                }

                if (t != null && t.getFeed() > 0) {

                    GetFeedResultBean resultBean = t;
                    view.post(() -> {

                        showFeedTip(resultBean.getFeed());
                    }, true);
                    // The stock is added right away, not when the posted tip runs.
                    IndexViewModel.getInstance().addFeed(resultBean.getFeed(), true);
                }

            }

            @Override
            public void onError(String s) {
                hideFeedLoading();
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s + "");
                }
            }
        });

    }

    /**
     * Shows the feed-count tip for a positive count, reusing one fragment. Its close listener
     * posts feed(), so closing the tip is what starts feeding. The show is skipped when the
     * fragment is already added, the activity is gone or its fragment manager is destroyed, but
     * the listener is replaced in every case.
     */
    public void showFeedTip(int count) {
        if (count > 0) {
            if (feedTipDialog == null) {
                feedTipDialog = new FeedTipDialogFragment();

            }
            feedTipDialog.setCloseListener(new FeedTipDialogFragment.CloseListener() {
                @Override
                public void close() {
                    view.post(() -> {
                        //开始喂饭
                        feed();
                    }, true);

                }
            });
            if (!feedTipDialog.isAdded() && activityRef != null && activityRef.get() != null) {
                if (!activityRef.get().getSupportFragmentManager().isDestroyed()) {
                    feedTipDialog.showWithCount(activityRef.get().getSupportFragmentManager(), "getFeedTipsDialogFragment", count);
                }


            }
        }
    }


    public void openRedPacketFeedDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent redPacketFeed = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(redPacketFeed);
        }
    }

    /**
     * Starts the get-feed screen. applyMission calls it when its mission state is not 2.
     */
    public void showGetFeedDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent getFeed = new Intent(activityRef.get(), GetFeedActivityDialog.class);
            activityRef.get().startActivity(getFeed);
        }
    }

    // Called by the view when the eat animation has ended.
    public void onEatFinished() {
        showFeedSuccessDialog();
    }

    /**
     * Feeding ends here. The flag clears even when the activity is gone and no dialog starts.
     */
    public void showFeedSuccessDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent feedSuccess = new Intent(activityRef.get(), FeedSuccessActivityDialog.class);
            activityRef.get().startActivity(feedSuccess);
        }
        feeding = false;
    }

    /**
     * Fetches the day's mission data and applies it, hiding the loading dialog on both outcomes.
     * The boolean passes through to applyMission, where true also opens the get-feed dialog or a
     * reward video.
     */
    public void loadMissionData(boolean arg) {
        AdLoader.getInstance().getChickMission(new FeedCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean t) {
                if (t != null) {
                    applyMission(t, arg);
                }
                hideLoading();
            }

            @Override
            public void onError(String s) {
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
                hideLoading();
            }
        });
    }

    /**
     * Totals the claimable feed for the tab and picks the next action. Feed comes from today's
     * unchecked check-in, from ready type-3 and type-4 missions (one each), and from award counts
     * of type 5 at status 2 and ready type 6. missionState becomes 1 for a pending check-in or
     * ready type 4, becomes 2 for a ready type 3 when nothing set 1, and otherwise stays 3.
     * Example: an unchecked day worth 2 plus a ready type 3 gives feedCount 3 and state 1, so with
     * arg true the get-feed dialog opens.
     */
    private void applyMission(MissionBean missionBean, boolean arg) {
        feedCount = 0;
        int missionState = 3;
        if (missionBean.getCheckin() != null) {
            // Check-in days are 1-based. The bounds check stops day 0, or a day past the list,
            // from indexing out of range.
            int dayCheckin = missionBean.getCheckin().getDay() - 1;
            if (missionBean.getCheckin().getList() != null && dayCheckin >= 0 && dayCheckin < missionBean.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean listBean = missionBean.getCheckin().getList().get(dayCheckin);
                //当日未签到
                if (!listBean.isIscheckin()) {
                    feedCount = feedCount + listBean.getFeed();

                    missionState = 1;
                }
            }


        }

        if (missionBean.getDaymissionlist() != null) {


            for (MissionBean.DaymissionlistBean daymissionlistBean : missionBean.getDaymissionlist()) {
                if (daymissionlistBean.getType() == 3 || daymissionlistBean.getType() == 4 || daymissionlistBean.getType() == 5
                ||daymissionlistBean.getType()==6) {
                    // Status 3 entries add nothing. Type 5 counts only at status 2 and ignores
                    // cool-down; types 3, 4 and 6 count only once their freeze seconds reach zero.
                    if(!(daymissionlistBean.getStatus() == 3)) {
                        if (daymissionlistBean.getType() == 5) {
                            if (daymissionlistBean.getStatus() == 2) {
                                if (daymissionlistBean.getData() != null) {
                                    feedCount = feedCount + daymissionlistBean.getData().getAwardcount();
                                }
                            }
                        } else {
                            if (daymissionlistBean.getFreezeseconds() <= 0) {
                                if (daymissionlistBean.getType() == 3) {
                                    feedCount = feedCount + 1;
                                    // A ready type 3 never lowers state 1. Type 4 sets 1
                                    // regardless of order, so state 2 survives only with no
                                    // pending check-in and no ready type 4.
                                    if (missionState != 1) {

                                        missionState = 2;
                                    }
                                } else if (daymissionlistBean.getType() == 4) {
                                    feedCount = feedCount + 1;
                                    missionState = 1;
                                }else if(daymissionlistBean.getType()==6){
                                    if (daymissionlistBean.getData() != null) {
                                        feedCount = feedCount + daymissionlistBean.getData().getAwardcount();
                                    }
                                }
                            }
                        }
                    }
                }


            }
        }
        view.selectTab(feedCount);

       // Only state 2 goes straight to a reward video; states 1 and 3 open the get-feed dialog.
       if(arg){
           if (missionState != 2) {

               showGetFeedDialog();
           } else {

               showFeedLoading();
               // The MMKV flag defaults to true. While it is set and FeedRewardManager has a feed
               // type, that id and its full-screen mode are used with isFirstLoad, and a
               // successful ad then clears the flag. In every other case a fixed id is used,
               // non-full-screen.
               if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {

                   String aid = FeedRewardManager.getInstance().getFeedType();
                   boolean fullScreen = FeedRewardManager.getInstance().fullscreenMode;
                   if (!StringUtils.isEmpty(FeedRewardManager.getInstance().getFeedType())) {
                       showRewardVideo(aid, fullScreen,true);

                   } else {
                       showRewardVideo("chicken_getfoddernow_reward", false,false);
                   }

               } else {
                   showRewardVideo("chicken_getfoddernow_reward", false,false);
               }


           }
       }


    }

    /**
     * Loads an ad through the native ad service and, on success, claims feed through
     * requestGetFeed as missionType 3. The URL from onVideoShow is kept in the listener and
     * AES-encrypted before use; it stays null if onVideoShow never fired. The show source is 5 for
     * full screen and 4 otherwise, and reportRewardEcpm is called only on the non-full-screen
     * path. On failure, or when the activity is gone, the feed loading dialog is hidden.
     */
    public void showRewardVideo(String id, boolean isFullScreen,boolean isFirstLoad) {

        if(activityRef!=null&&activityRef.get()!=null ) {
            AdRequest adRequest = new AdRequest(activityRef.get());
            adRequest.setVideoEnabled(isFullScreen);
            adRequest.setAdCode(id);
            ServiceManager.getNativeAdService().onNativeLoaded(adRequest, new AdListeners.ResponseListener() {

                private String videoShowUrl;

                @Override
                public void onVideoShow(String url) {
                    videoShowUrl = url;
                }



                @Override
                public void onResponse(boolean success, String adId) {

                    if (success) {
                        int ecpm = AdSelector.getShowCount(isFullScreen?5:4);
                        String encryptedVedioUrl = videoShowUrl != null ? QfqAESUtil.encrypt(videoShowUrl) : null;


                        if (!isFullScreen) {
                            MiscUtils.reportRewardEcpm(adId, ecpm, 4, encryptedVedioUrl);
                        }

                        requestGetFeed(adId, ecpm, isFullScreen?5:4, encryptedVedioUrl, 3);

                        if (isFirstLoad) {
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                            // Only the first-load path records the member flag and clears the MMKV
                            // marker, so later calls use the fixed ad id.
                            AdLoader.getInstance().setMemberFlag(adId, videoShowUrl);
                        }


                    } else {
                        hideFeedLoading();
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }

                }
            });


        }else{
            hideFeedLoading();
        }




    }


    /**
     * Copies only weight, award weight, feed and the award flag; loadMissions builds the mission
     * list separately.
     */
    private void copyChickData(IndexData indexData, IndexDataBean.ChickBean chickBean) {

        if (indexData != null && chickBean != null) {
            indexData.setWeight(chickBean.getWeight());
            indexData.setAwardweight(chickBean.getAwardweight());
            indexData.setFeed(chickBean.getFeed());
            indexData.setIsaward(chickBean.isIsaward());
        }
    }

    /**
     * The first call tries the extra red packet and, when none is available, also starts the
     * five-minute timer. Later calls go straight to resumeFeeding.
     */
    private void retryFeedCheck() {
        if (!durationStarted) {
            durationStarted = true;
            if (!showExtraRedPacketIfAvailable()) {
                startDurationTimer();
            }
        } else {
            resumeFeeding();
        }

    }

    /**
     * The first call checks the answer award. Later calls clear the view and restart the
     * five-minute timer, which startDurationTimer may still refuse under its own checks.
     */
    private void resumeFeeding() {
        if (!firstFeedCheck) {

            firstFeedCheck = true;
            checkAnswerAward();
        } else {
            view.clearAll();
            startDurationTimer();
        }

    }

    /**
     * Replaces any running mission timer with one lasting timeSeconds, converted to milliseconds.
     * Each one-second tick lowers every unfinished mission's freeze seconds by one, sets status 1
     * when they reach zero and redraws the row. An answer mission that reaches zero also posts
     * checkAnswerAward. onFinish does nothing.
     */
    private void startMissionTimer(int timeSeconds) {

        if (missionTimer != null) {
            missionTimer.cancel();
            missionTimer = null;
        }
        timeSeconds = timeSeconds * 1000;
        missionTimer = new CountDownTimer(timeSeconds, 1000) {
            @Override
            public void onTick(long l) {
                // The list is read from IndexViewModel on every tick, so rows from data loaded
                // after the timer started are counted down too.
                if (IndexViewModel.getInstance().getIndexData() != null) {
                    if (IndexViewModel.getInstance().getIndexData().getIndexMissionDataList() != null) {
                        int count = IndexViewModel.getInstance().getIndexData().getIndexMissionDataList().size();
                        for (int i = 0; i < count; i++) {
                            IndexMissionData indexMissionData = IndexViewModel.getInstance().getIndexData().getIndexMissionDataList().get(i);
                            if (indexMissionData.getStatus() == 3) {
                                continue;
                            }
                            if (indexMissionData.getFreezeseconds() > 0) {
                                indexMissionData.setFreezeseconds(indexMissionData.getFreezeseconds() - 1);
                                //更新状态
                                if (indexMissionData.getFreezeseconds() <= 0) {
                                    indexMissionData.setStatus(1);
                                }
                                view.showMessage(i, "更新时间");
                                if (indexMissionData.getType() == 2) {

                                    if (indexMissionData.getFreezeseconds() <= 0) {
                                        //冷却结束，检查答题奖励弹框
                                        view.post(() -> {
                                            checkAnswerAward();
                                        }, false);

                                    }
                                }

                            }

                        }

                    }

                }
            }

            @Override
            public void onFinish() {

            }
        };

        missionTimer.start();

    }

    /**
     * Sizes the mission timer from the longest positive cool-down plus two seconds: freezes of 30
     * and 90 seconds give a 92-second timer. When nothing is cooling down, no timer starts and any
     * running one is left as is.
     */
    public void startMissionTimerIfNeeded() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        int timeSeconds = 0;
        if (indexData != null) {
            if (indexData.getIndexMissionDataList() != null) {


                for (IndexMissionData missionData : indexData.getIndexMissionDataList()) {
                    if (missionData.getFreezeseconds() > 0) {

                        timeSeconds = Math.max(timeSeconds, missionData.getFreezeseconds());
                    }

                }
                if (timeSeconds > 0) {
                    timeSeconds = timeSeconds + 2;


                    startMissionTimer(timeSeconds);
                }
            }
        }

    }


    /**
     * Dismisses only when the fragment is added, so a call before any show, or a repeated call,
     * does nothing.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Reuses one loading fragment and shows it only when it is not already added and the fragment
     * manager is not destroyed.
     */
    public void showLoadingDialog() {
        if (activityRef != null) {

            if (activityRef.get() != null) {

                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialogFragment();
                }


                if (!loadingDialog.isAdded() && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                    loadingDialog.show(activityRef.get().getSupportFragmentManager(), "loading");
                }
            }
        }
    }

    /**
     * Same reuse rules as the plain loading dialog, but with its own fragment and tag, so both can
     * be tracked separately.
     */
    private void showFeedLoading(){

        if(activityRef!=null&&activityRef.get()!=null) {

            if (feedLoadingDialog == null) {
                feedLoadingDialog = new FeedLoadingDialogFragment();
            }

            if (!feedLoadingDialog.isAdded() && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                feedLoadingDialog.show(activityRef.get().getSupportFragmentManager(), "feedLoading");
            }
        }
    }
    /**
     * Called on every outcome of requestGetFeed and on each failed ad path, so the feed loading
     * dialog does not stay up.
     */
    private void hideFeedLoading() {
        if (feedLoadingDialog != null) {
            if (feedLoadingDialog.isAdded()) {
                feedLoadingDialog.dismiss();
            }

        }
    }

    /**
     * Builds two tip lines and colors fixed character ranges: 4 to 7 of the first, and 3 to 11 of
     * the second, which is everything after its first three characters. The offsets are
     * hard-coded, so changing either text means changing its range too. Without an activity, the
     * texts go to the view uncolored.
     */
    public void showRedPacketTips() {

        SpannableString earnSpannableString = new SpannableString("有人@你群主：[红包]");

        if(activityRef!=null&&activityRef.get()!=null) {
            earnSpannableString.setSpan(new ForegroundColorSpan(activityRef.get().getColor(R.color.ff938d88)), 4, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        SpannableString earnClickSpannableString = new SpannableString("群主：直接提现到支付宝");
        if(activityRef!=null&&activityRef.get()!=null) {
            earnClickSpannableString.setSpan(new ForegroundColorSpan(activityRef.get().getColor(R.color.ffff2538)), 3, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        view.showAlert(earnSpannableString,earnClickSpannableString);
    }

    /**
     * Registers the screen's observers on the owner's lifecycle; a null owner registers nothing.
     * Coin changes update the level and withdraw progress. pending redraws the weight, and
     * freezeFlag restarts cool-down counting. busy triggers onPageShown, and enabled pauses or
     * resumes the five-minute timer. ready reloads missions after the first load. removedIndex
     * redraws one row, and feedLive lowers the tab count.
     */
    public void observeData(LifecycleOwner owner) {
        if (owner == null)
            return;
        UserViewModel.getInstance().observeCoin(owner, new Observer<ApiResponse<RewardInfo>>() {
            @Override
            public void onChanged(ApiResponse<RewardInfo> rewardInfoApiResponse) {

                if (rewardInfoApiResponse != null) {
                    if (rewardInfoApiResponse.ext != null) {


                        // Work happens only when the coin value changes. Because the field starts
                        // at 0, the first non-zero value counts as a change.
                        if (coin != rewardInfoApiResponse.ext.getCoin()) {
                            coin = rewardInfoApiResponse.ext.getCoin();

                            view.setLevel(coin);
                            //update mission percent
                            IndexData indexData = IndexViewModel.getInstance().getIndexData();
                            if (indexData != null) {
                                if (indexData.getIndexMissionDataList() != null) {
                                    for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                                        IndexMissionData indexMissionData = indexData.getIndexMissionDataList().get(i);
                                        // Only the first type-1 coin row is looked at, since both
                                        // branches break. A coin value above the stored progress
                                        // just updates that row; any other value reloads missions
                                        // from the server.
                                        if (indexMissionData.getType() == 1) {
                                            if (!indexMissionData.isChickData()) {
                                                if (indexMissionData.getCurrentProgress() < coin) {
                                                    indexMissionData.setCurrentProgress(coin);
                                                    view.showMessage(i, null);
                                                    break;
                                                } else {
                                                    loadMissions();
                                                    break;
                                                }

                                            }

                                        }
                                    }
                                }
                            }


                        }
                    }
                }

            }
        });

        IndexViewModel.getInstance().pending.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true pending value redraws the weight toast and restarts the weight animation
                // from the value shown now.
                if(aBoolean){
                    updateWeightText();
                }
            }
        });

        IndexViewModel.getInstance().freezeFlag.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    startMissionTimerIfNeeded();

                }
            }
        });
        IndexViewModel.getInstance().busy.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    onPageShown();
                }
            }
        });
        // True pauses the five-minute timer and keeps its remaining time. False resumes it,
        // subject to startDurationTimer's own checks.
        IndexViewModel.getInstance().enabled.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    stopDurationTimer();

                } else {
                    startDurationTimer();
                }

            }
        });

        IndexViewModel.getInstance().ready.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Reloads only after the first successful load, so an early ready signal does
                    // not run loadMissions before dataLoaded is set.
                    if(dataLoaded){
                        loadMissions();
                    }
                }

            }
        });

        IndexViewModel.getInstance().removedIndex.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // -1 carries no row to redraw; any other index redraws that row.
                if (integer != null && integer != -1 && view != null) {
                    view.showMessage(integer, null);
                }

            }
        });

        IndexViewModel.getInstance().feedLive.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer reduceCount) {
                if (reduceCount != null && reduceCount > 0) {
                    // Subtracts only while the tab count is positive.
                    if (feedCount > 0) {
                        feedCount = feedCount - reduceCount;
                        if (view != null)
                            view.selectTab(feedCount);

                    }

                }
            }
        });

    }

    /**
     * Entry point of the page-show chain, doing nothing until index data has loaded. The first
     * show goes to checkNewComer, which can re-enter here through busy; later shows go to
     * checkCoinAndRefresh.
     */
    public void onPageShown() {
        if (dataLoaded) {
            if (!coinLoaded) {
                checkNewComer();
            } else {
                checkCoinAndRefresh();
            }

        }
    }


}
