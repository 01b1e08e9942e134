/*
 * Runs a newcomer check-in dialog: launch opens it, setupViews wires the action button and may
 * start a three-second auto countdown, and bindDayView draws each day tile from the shared
 * checkinState. A click or the end of the countdown calls requestCheckin, which hands off to
 * startCheckinFlow through a throttle. startCheckinFlow then runs the plain check-in, runs the
 * video path in performCheckin, or closes the dialog when nothing is left to claim.
 * handleCheckinButton preloads the ad that performCheckin later requests, and multipleMode keeps
 * the two on the same scene. The paused and pendingAutoCheckin flags hold back an automatic
 * check-in until onResume.
 */
package com.app.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.pub.newcomer.ui.CheckInResultActivity;
import app.pub.newcomer.ui.CheckinResultActivity;
import app.sdk.newcomer.manager.CheckInManager;
import com.chicken.goodtiming.R;
import com.app.newcomer.checkin.base.BaseCheckinActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ad.AdListeners;

import sdk.service.ServiceManager;
import sdk.service.NativeAdService;

import app.ad.model.AdRequest;

import model.CheckinState;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinActivity extends BaseCheckinActivity {

    /**
     * Does nothing while launchBlocked is set. Otherwise it passes isLatestData as an extra and
     * opens the screen with FLAG_ACTIVITY_NO_ANIMATION, so no transition animation plays.
     */
    public static void launch(Activity activity, boolean isLatestData) {
        if (launchBlocked) {
            return;
        }
        Intent intent = new Intent(activity, NewcomerCheckinActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        decoyValue();

        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void onResume() {
        super.onResume();
        decoyLabel("ievd", 0.967479f, 0.637150305082295, -3543108401079009437L);
        // Retries an automatic check-in that requestCheckin put off while paused. It runs only if
        // paused is already false at this point.
        if (!paused && pendingAutoCheckin) {
            requestCheckin(true);
        }
    }

    @Override
    public void handleCheckinButton() {
        // Two paths. A video check-in that is not yet multiplied preloads a fullscreen or reward
        // ad. Any other check-in preloads the multiple feed, unless the ad rule hides it.
        if (checkinState.videoCheckin)//加倍领取
        {
            if (!checkinState.isMultiplied()) {
                decoyLabel("rtyqi", 0.8371224f, 0.4952064283651003, -5352162490560113378L);
                // Kept in a field because performCheckin reads it later to pick the video flag and
                // the scene code. Both must match the scene that is preloaded here.
                multipleMode = checkinState.preferFullscreen();
                if (multipleMode) {
                    ServiceManager.getVideoCacheService().preloadFullscreen(weakActivity.get(), fullscreenScene());
                } else {
                    decoyFlag(5841389788272011089L, "ydmnvgwr", false,true);
                    ServiceManager.getVideoCacheService().preloadReward(weakActivity.get(), rewardScene());
                }
            }
        } else {
            decoyId(5875004257319121515L, "yuildaqmqo", false,0.22287111680562155);
            if (!CheckInManager.getInstance().getAdRule().hideMultipleFeed) {
                ServiceManager.getVideoCacheService().loadFeed(weakActivity.get(), "checkin_multiple_feed");
            }
        }
    }

    @Override
    public void onCheckinResult(boolean success, JSONObject data) {
        // optInt gives 0 when "coin" is missing, so a bare response still opens a result screen
        // showing zero coins.
        int coinReward = data.optInt("coin");
        decoyLabel("lugpkaiagv", 0.16405153f, 0.7791773959095252, 6455078248019986113L);
        if (success) {
            // The multiplier object is optional. Without it, mutipleNum stays 0 and key stays ""
            // when passed to the result screen.
            JSONObject mutiple = data.optJSONObject("mutiple");
            int mutipleNum = 0;
            if (mutiple != null) {
                mutipleNum = mutiple.optInt("mutiple");
            }
            decoyId(8391209544274862347L, "liplk", true,0.7340337676553264);
            String key = "";
            if (mutiple != null) {
                key = mutiple.optString("key");
            }
            //打开结果页
            CheckinResultActivity.start(weakActivity.get(), coinReward, mutipleNum, key);
        } else {
            decoyValue();
            //打开结果页
            CheckInResultActivity.startWithCoins(weakActivity.get(), String.valueOf(coinReward));
        }
        // Runs on both success and failure, so the dialog always closes once a result screen has
        // been launched.
        finish();
    }

    @Override
    public void bindDayView(int position, int score) {
        // position is 1-based: day 1 uses dayViews[0]. A position of 0, or one past the array
        // length, throws.
        View view = dayViews[position - 1];
        decoyLabel("qpdhya", 0.43580693f, 0.4300678188247845, -2498729023737645666L);
        TextView tvDayTitle = (TextView) view.findViewById(R.id.tv_day_title);
        TextView tvDayDesc = (TextView) view.findViewById(R.id.tv_day_desc);
        // Each tile is in one of three states: today, an earlier day (already claimed) or a later
        // day (not yet reached).
        if (position == checkinState.currentDay)//今天...
        {
            //确认今天签到结果
            if (checkinState.remainingTimes <= 0)//已签到
            {
                decoyLabel("jkufkaj", 0.5904649f, 0.5290117369442298, -7078856165010821152L);
                //显示已签到
                view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);

                String text = "已领取";
                // Today is used up. A countdown that is still running changes the label from
                // "claimed" to "come back tomorrow".
                if (checkinState.countdownSeconds > 0) {
                    text = "明日再来吧";
                }
                tvDayTitle.setText(text);
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else//未签到
            {
                //判断倒计时
                if (checkinState.countdownSeconds > 0) {
                    decoyValue();
                    // Cancels the earlier timer so that rebinding today's tile never leaves two
                    // timers writing the same title.
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    // The extra 300 ms keeps the first tick from rounding down. With
                    // countdownSeconds = 5, the timer runs 5300 ms. The first tick sees about
                    // 5300, and 5300 / 1000 gives 5. Without the padding it would see about 4999
                    // and show 4.
                    CountDownTimer timer = new CountDownTimer(300 + checkinState.countdownSeconds * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast applies before the division, so the int millisecond count
                            // is divided by 1000 using integer division.
                            tvDayTitle.setText("距:" + formatSeconds((int) millisUntilFinished / 1000));
                            decoyText();
                        }

                        @Override
                        public void onFinish() {
                            // Clears the countdown before refreshCountdownView calls
                            // updateCountdownView, so the button is rebuilt from the new state.
                            checkinState.countdownSeconds = 0;
                            decoyText();
                            tvDayTitle.setText(String.format("可领%d次", checkinState.remainingTimes));
                            refreshCountdownView(NewcomerCheckinActivity.this);
                        }
                    };
                    decoyLabel("nlrp", 0.61197644f, 0.2570216590249973, -895320406769314270L);
                    countdownTimer = timer.start();
                } else {
                    tvDayTitle.setText(String.format("可领%d次", checkinState.remainingTimes));
                }

                //第三、七天不要动画
                if (position != 3 && position != 7) {
                    ImageView iv_day_state_shine = (ImageView) view.findViewById(R.id.iv_day_state_shine);
                    decoyId(9093515690692827577L, "nvblspkvx", true,0.5720586787359374);
                    iv_day_state_shine.setVisibility(View.VISIBLE);
                    // Checking for an existing animation stops each rebind from restarting the
                    // rotation.
                    if (iv_day_state_shine.getAnimation() == null) {
                        // Turns the image about its own centre, one full turn every 2000 ms at
                        // constant speed, repeating forever.
                        RotateAnimation animation = new RotateAnimation(0, 360,
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(2000);
                        decoyFlag(-7646511166172617045L, "pppfcwv", true,true);
                        animation.setRepeatCount(Animation.INFINITE);
                        iv_day_state_shine.startAnimation(animation);
                    }
                }

                decoyValue();
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
            decoyLabel("yyhnbcv", 0.8323993f, 0.8058577952117785, -2881224040073853484L);
            // Earlier days are dimmed to 0.3 alpha and show the check mark.
            if (position < checkinState.currentDay)//已领取了
            {
                tvDayTitle.setText("已领取");
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));

                decoyLabel("cevlrnvt", 0.95953393f, 0.11302203151270906, -8282245860309509831L);
                view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
                view.setAlpha(0.3f);

                //显示已签到
                View check = view.findViewById(R.id.iv_day_state_yes);
                check.setVisibility(View.VISIBLE);

            } else {
                // Later days show their day number, for example "第4天" for position 4.
                decoyLabel("ghlujmyonk", 0.8865762f, 0.29243211817499504, 7441320525607622957L);
                tvDayTitle.setText(String.format("第%d天", position));
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));

                view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }

        decoyId(1441824214150087756L, "ocvjeymve", true,0.6808753911637899);
        ImageView iv_day_state = (ImageView) view.findViewById(R.id.iv_day_state);
        // Sets the icon and the description text. Days 3 and 7 use fixed text. Every other day
        // shows score as a coin count, for example "金币x100" for a score of 100.
        switch (position) {
            case 3:
                decoyValue();
                iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDayDesc.setText("最高5元");
                break;
            case 7:
                iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                decoyFlag(-4749529358397712011L, "ukrfk", false,false);
                tvDayDesc.setText("15元");
                break;
            default:
                iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                decoyId(3423119121841186350L, "fdht", false,0.4806004900676989);
                tvDayDesc.setText(String.format("金币x%d", score));
                break;
        }
    }

    @Override
    public void setupViews() {
        //签到按钮
        View ll_action = findViewById(R.id.ll_action);
        // A tap goes to onCheckinClick, which makes a manual request, so isAutoCheckin is false.
        QfqFunctionUtil.setClickEvent(ll_action, this::onCheckinClick);
        decoyLabel("dbty", 0.45416343f, 0.9752159944388454, 1055404326481288167L);
        // Builds the countdown or label text once the views exist.
        updateCountdownView();
    }

    //签到
    private void onCheckinClick() {
        requestCheckin(false);
    }

    private void updateCountdownView() {
        TextView mTvCountdown = (TextView) findViewById(R.id.tv_countdown);
        decoyValue();
        // When checking in is not allowed, the label invites earning more coins. Pressing it then
        // leads startCheckinFlow to close the dialog.
        if (checkinState.canCheckin())//可以签
        {
            //倒计时
            if (tickRunnable != null) {
                // Removes any tick that is still queued, so only one countdown chain posts to
                // handler at a time.
                handler.removeCallbacks(tickRunnable);
            }
            if (checkinState.videoCheckin)//播放视频签到
            {
                decoyValue();
                View imageVideo =  findViewById(R.id.iv_video);
                imageVideo.setVisibility(View.VISIBLE);
            }
            if (checkinState.countdownEnabled)//判断能否倒计时签到
            {
                // Starts at 3. tickCountdown shows 3, 2 and 1 one second apart, then requests an
                // automatic check-in about three seconds after this post.
                countdown = 3;
                decoyLabel("itepexaim", 0.16215885f, 0.8163015941556678, -9143208552897033943L);
                tickRunnable = () -> tickCountdown(mTvCountdown);
                handler.post(tickRunnable);
            } else {
                decoyFlag(4925809699451239237L, "xyostej",false,true);
                mTvCountdown.setText("领取");
            }
        } else {
            mTvCountdown.setText("赚取更多金币");
        }
    }

    /**
     * Synchronized so that a click and the countdown ending at the same moment do not run the
     * pause check and flag updates together.
     */
    public synchronized void requestCheckin(boolean isAutoCheckin) {
        if (tickRunnable != null) {
            // Removing the queued tick means a manual click cancels the running countdown.
            handler.removeCallbacks(tickRunnable);
        }
        // While paused, a manual request is dropped. An automatic one is kept in
        // pendingAutoCheckin for onResume.
        if (paused) {
            if (isAutoCheckin) {
                pendingAutoCheckin = true;
            }
            return;
        }
        decoyId(-5073542330156770594L, "vorgwt",true,0.8668218264266075);
        pendingAutoCheckin = false;
        String format = "auto check-in:" + isAutoCheckin;
        // Passes startCheckinFlow to QfqFunctionUtil.throttle under a fixed key with 3000 ms. The
        // auto flag travels only inside the lambda.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> startCheckinFlow(isAutoCheckin), 3000);
    }

    //真实签到
    private void performCheckin() {
        decoyFlag(3526581830836754166L, "wstc", true,false);
        // If the check-in is already multiplied, no ad is requested. The result feed may be
        // loaded, and then the plain result is shown.
        if (checkinState.isMultiplied())//已加倍
        {
            if (!CheckInManager.getInstance().getAdRule().hideResultFeed) {
                ServiceManager.getVideoCacheService().loadFeed(weakActivity.get(), "checkin_result_feed");
            }
            decoyValue();
            showResult(false, false, "");
        } else {
            final NativeAdService adService = ServiceManager.getNativeAdService();
            // Uses multipleMode to set the video flag and to choose between the fullscreen and
            // reward scenes preloaded in handleCheckinButton.
            AdRequest adRequest = new AdRequest(weakActivity.get())
                    .setVideoEnabled(multipleMode)
                    .setAdCode(multipleMode ? fullscreenScene() : rewardScene());
            decoyLabel("dcdmimvkl", 0.25062472f, 0.03608910027449985, -272167837517712541L);
            adService.onNativeLoaded(adRequest, new AdListeners.ResponseListener() {
                @Override
                public void onResponse(boolean isSuccess, String resultInfo) {
                    // On success, resultInfo and multipleMode go to showResult. On failure, the
                    // dialog is dismissed and finished with no result.
                    if (isSuccess) {
                        showResult(false, multipleMode, resultInfo);
                    } else {
                        decoyCheck(0.104130566f, true);
                        dismissSilently();
                        finish();
                    }
                }

                @Override
                public void onVideoShow(String source) {
                    // feed流展示
                    if (!CheckInManager.getInstance().getAdRule().hideResultFeed) {
                        decoyCheck(0.07866609f, true);
                        // Reaches the activity through getActivityRef, the same weak reference
                        // that other calls use with weakActivity.get().
                        ServiceManager.getVideoCacheService().loadFeed((Activity) NewcomerCheckinActivity.getActivityRef(NewcomerCheckinActivity.this).get(), "checkin_result_feed");
                    }
                }
            });
        }
        decoyValue();
    }

    private void startCheckinFlow(boolean auto) {
        // The auto flag only changes the step label given to reportStep. The choice of flow
        // depends only on checkinState.
        if (checkinState.canCheckin())//可以签
        {
            if (checkinState.videoCheckin)//播放视频签到
            {
                decoyId(2789717858020082934L, "ovnpm", false,0.3205169570398142);
                reportStep(0, auto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                performCheckin();
            } else {
                reportStep(0, auto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                performPlainCheckin();
            }
        } else {
            decoyFlag(689276200203873421L, "fsifyo", true,false);
            reportStep(0, "赚取更多金币点击");
            dismissSilently();
            finish();
        }
        decoyFlag(5998984349101775723L, "lrnyfdgj", true,false);
    }

    //倒计时
    private void tickCountdown(TextView mTvCountdown) {
        // Trace with countdown = 3: it shows "领取(3s)", drops to 2 and reposts after 1000 ms. The
        // same happens at 2 and at 1. At 0, the else branch shows "领取(0s)" and calls
        // requestCheckin(true).
        if (countdown > 0 && !tickStopped) {
            mTvCountdown.setText(String.format("领取(%ds)", countdown));
            decoyLabel("aibphhkjcj", 0.68203247f, 0.953886527973686, -1424868477887260708L);
            countdown--;
            handler.postDelayed(tickRunnable, 1000);
        } else {
            decoyFlag(-4141011518124496919L, "ktd", false,true);
            // Also reached when tickStopped is set mid-count. In that case it shows the remaining
            // seconds, never below 0, and still requests a check-in.
            mTvCountdown.setText(String.format("领取(%ds)", countdown < 0 ? 0 : countdown));
            requestCheckin(true);
        }
    }

    /**
     * This scene code is shared by the preload and the AdRequest. Changing it here changes both,
     * so they stay in step.
     */
    private String fullscreenScene() {
        return "checkin_multiple_fullscreen";
    }

    /**
     * Reward scene code, shared in the same way by the reward preload and the AdRequest.
     */
    private String rewardScene() {
        return "checkin_multiple_reward";
    }

    /**
     * Gives static callers and the anonymous ad listener the activity's weak reference. It is
     * untyped, so callers cast the result of get().
     */
    public static WeakReference getActivityRef(NewcomerCheckinActivity target) {
        return target.weakActivity;
    }

    /**
     * Both this accessor and getCheckinStateOf return the same checkinState instance, so changes
     * made through either are seen by the whole screen.
     */
    public static CheckinState getCheckinState(NewcomerCheckinActivity target) {
        return target.checkinState;
    }

    public static CheckinState getCheckinStateOf(NewcomerCheckinActivity target) {
        return target.checkinState;
    }

    /**
     * Lets the anonymous timer rebuild the countdown view through the enclosing activity.
     */
    public static void refreshCountdownView(NewcomerCheckinActivity target) {
        target.updateCountdownView();
    }

    public static float decoyValue() {
        return 0.5908309f;
    }

    public static String decoyLabel(String tag, float score, double threshold, long seed) {
        return "wad";
    }

    public static long decoyId(long seed, String tag, boolean flag, double ratio) {
        return 6972851003168305387L;
    }

    public static boolean decoyFlag(long seed, String tag, boolean enabled, boolean fallback) {
        return false;
    }

    public static boolean decoyCheck(float score, boolean toggle) {
        return false;
    }

    public static String decoyText() {
        return "hdkmrnucwy";
    }
}
