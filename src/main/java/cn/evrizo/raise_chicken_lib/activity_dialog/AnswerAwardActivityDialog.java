/*
 * Shows the answer-reward dialog: it reads the chicken's current and award weight from the shared
 * index data, turns them into a coin or cash amount, and plays a flip-in animation on the content
 * card. The close button appears after a delay. Tapping it either finishes the screen or first
 * plays a full-screen video ad, depending on a config flag. Tapping the challenge button builds
 * one two-option question, from a bundled JSON asset or from the server, stores it in a weak cache
 * under "answer_data", and hands over to AnswerActivityDialog. The back key is swallowed
 * throughout.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.client.common.ui.base.BaseDialogActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.core.view.NativeFeedAdView;
import app.ads.facade.AdFacade;

import app.util.AssetUtil;

import adcallback.AdResponseCallback;

import app.endpoints.AdLoader;
import app.endpoints.FeedCallback;

import app.reward.AdConfigStore;

import annotation.AdRequestHint;

import app.index.IndexViewModel;

import app.util4.WeakCache;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 答题获得奖励的界面
 */
public class AnswerAwardActivityDialog extends BaseDialogActivity {

    private TextView tvMoney;

    private ImageView ivClose;

    private ImageView ivChallenge;

    private ConstraintLayout clContent;

    private TextView tvUnit;

    /**
     * Current chicken weight from the index data. showAwardAmount also advances it while it
     * simulates gains, so it is not the original value once that method has run.
     */
    private double weight;

    private LottieAnimationView lottieFinger;

    /**
     * Cloned from clContent in findViews. Later visibility changes for the close button and finger
     * animation are made on this copy and then applied back, so it must exist before
     * scheduleReveal's callback or the entry animation ends.
     */
    private ConstraintSet constraintSet;

    private NativeFeedAdView nativeFeedAd;

    private LoadingDialogFragment loadingDialog;

    /**
     * Set once a video ad request starts and never cleared. The activity finishes on any ad
     * response, so repeated close taps cannot start a second load.
     */
    private boolean requesting = false;

    /**
     * Total weight that the proportion list is spread evenly across; it is read from the index
     * data.
     */
    private double awardWeight;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_answer_award;
    }

    /**
     * Order matters here: the index data must be loaded before showAwardAmount, and the views and
     * constraintSet must be found before listeners, the delayed reveal, the amount text or the
     * animation use them.
     */
    @Override
    public void initViews(@Nullable @AdRequestHint Bundle savedInstanceState) {
        loadIndexData();

        findViews();

        bindListeners();

        scheduleReveal();

        showAwardAmount();

        playEntryAnimation();
    }

    private void playEntryAnimation() {
        // A large camera distance keeps the Y-axis rotation from distorting or clipping the card
        // in perspective.
        float distance = clContent.getResources().getDisplayMetrics().density * 16000;
        //相机角度
        clContent.setCameraDistance(distance);
        // The set's 1000 ms duration applies to every child, so this rotation runs from 500 ms to
        // 1500 ms while the other animators finish at 1000 ms.
        ObjectAnimator headRotation = ObjectAnimator.ofFloat(clContent, "rotationY", 180, 0);
        headRotation.setStartDelay(500);
        ObjectAnimator headOffsetY = ObjectAnimator.ofFloat(clContent, "translationY", ScreenUtils.getScreenHeight(), 0);
        // The seven keyframes are spread evenly over the second, so the card stays at 20% scale
        // through the middle part and then grows to full size.
        ObjectAnimator headScaleX = ObjectAnimator.ofFloat(clContent, "scaleX", 0F, .2F, .2F, .2F, .4F, .8F, 1F);
        ObjectAnimator headScaleY = ObjectAnimator.ofFloat(clContent, "scaleY", 0F, .2F, .2F, .2F, .4F, .8F, 1F);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(clContent, "alpha", 0, 1);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(1000);
        set.playTogether(headOffsetY, headScaleX, headScaleY, alpha, headRotation);
        set.setInterpolator(new LinearInterpolator());
        set.start();
        // Adding the listener after start() still works, because onAnimationEnd fires only once
        // every child has ended, at about 1500 ms. The card can be finished before then, so the
        // isDestroyed check guards the view updates.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isDestroyed()) {
                    return;
                }
                constraintSet.setVisibility(lottieFinger.getId(), View.VISIBLE);
                constraintSet.applyTo(clContent);
                //播放手指动画
                Animation anim = AnimationUtils.loadAnimation(AnswerAwardActivityDialog.this, R.anim.scale_10_to_12);
                // The scale animation repeats forever and reverses each cycle, so it pulses until
                // onDestroy clears it.
                anim.setRepeatCount(Animation.INFINITE);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setDuration(500);
                ivChallenge.startAnimation(anim);

            }
        });
    }

    /**
     * The config string is a comma-separated list of per-interval gain values. awardWeight is
     * split into as many equal intervals, and the interval holding the current weight picks the
     * gain. Trace with "0.1,0.2,0.3", awardWeight 30 and weight 5: the interval size is 10.00, and
     * both passes fall in region 0. The gain becomes 0.1 and then 0.2, and weight goes to 5.1 and
     * then 5.3. Because 0.2 ≥ 0.1, the text shows 0.2/10 = "0.02" 元.
     */
    private void showAwardAmount() {
        String weightGainProportion = AdConfigStore.getInstance().getWeightGainProportion();
        if (!StringUtils.isEmpty(weightGainProportion)) {
            String[] proportionArr = weightGainProportion.split(",");
            for (String proportion : proportionArr) {
                String msg = "对应的兑换比例---》" + proportion;
            }
            // A non-numeric entry or a negative region, from a negative weight, throws here; the
            // catch prints it and leaves the text views unchanged.
            try {
                if (proportionArr.length > 0) {
                    int length = proportionArr.length;
                    //总的重量被分成了多少份
                    BigDecimal bigDecimal = new BigDecimal(awardWeight);
                    // If awardWeight is 0, the size is 0.00 and weight / 0 becomes Infinity, which
                    // casts to Integer.MAX_VALUE and is then clamped to the last entry. A weight
                    // of 0 gives NaN, which casts to 0.
                    BigDecimal divide = bigDecimal.divide(new BigDecimal(length), 2, RoundingMode.HALF_UP);
                    double doubleValue = divide.doubleValue();
                    String msg = "每个区间的体重值--->" + doubleValue;
                    // Two steps are simulated. gainCount accumulates across both steps, and weight
                    // adds the running total each time, so the second lookup uses the shifted
                    // weight.
                    int count = 2;
                    double gainCount = 0;
                    for (int i = 0; i < count; i++) {
                        //算出当前鸡的体重处于哪个区间
                        int region = (int) (weight / doubleValue);
                        String msg2 = "当前处于的区间为:" + region;
                        if (region >= proportionArr.length) {
                            //取最大值
                            region = proportionArr.length - 1;
                        }
                        String proportion = proportionArr[region];
                        gainCount += Double.parseDouble(proportion);
                        weight = weight + gainCount;
                    }
                    // Gains under 0.1 are shown as whole coins at ×1000, so 0.05 shows as 50 金币.
                    // Larger gains are divided by 10 and rounded half-up to two decimals as cash.
                    if (gainCount < .1) {
                        tvMoney.setText(((int) (gainCount * 1000)) + "");//金币
                        tvUnit.setText("金币");
                    } else {
                        BigDecimal finalMoney = new BigDecimal(gainCount);
                        String s = finalMoney.divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                        tvMoney.setText(s + "");//现金
                        tvUnit.setText("元");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The handler is created lazily on the main looper, so showContent touches views on the UI
     * thread.
     */
    private void scheduleReveal() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close button stays hidden for the first 3000 ms.
        handler.postDelayed(this::showContent, 3000);
    }

    /**
     * The stored index selects one question from the bundled asset array. If the list is empty or
     * unparsable, or the index is out of range, control falls through to the server request.
     */
    private void loadLocalAnswer() {
        MMKV mmkv = MMKV.defaultMMKV();
        int localAnswerIndex = mmkv.decodeInt("localAnswerIndex", 0);
        String assetText = AssetUtil.readAssetText(this, "answer/localAnswerData.json");
        String msg = "s--->" + assetText;
        List<CustomAnswerBean> customAnswerBeanList = JSON.parseArray(assetText, CustomAnswerBean.class);
        if (customAnswerBeanList != null && customAnswerBeanList.size() > 0) {
            if (localAnswerIndex >= 0 && localAnswerIndex < customAnswerBeanList.size()) {
                CustomAnswerBean customAnswerBean = customAnswerBeanList.get(localAnswerIndex);
                WeakCache.getInstance().store("answer_data", customAnswerBean);
                Intent intent = new Intent(this, AnswerActivityDialog.class);
                startActivity(intent);
                // Loading is hidden before finish so that the dialog fragment is not left attached
                // to a finishing activity.
                hideLoading();
                finish();
                return;
            }
        }
        loadAnswerFromServer();
    }

    /**
     * Loading is shown before either branch, and each path hides it on success or error. Indices 0
     * through 4 try the bundled questions first.
     */
    private void onChallengeClick() {
        showLoading();
        MMKV mmkv = MMKV.defaultMMKV();
        int localAnswerIndex = mmkv.decodeInt("localAnswerIndex", 0);
        if (localAnswerIndex < 5) {
            loadLocalAnswer();
        } else {
            loadAnswerFromServer();
        }
    }

    /**
     * On success, the first question's correct answer is taken out of its option list and one
     * random wrong option is kept. With answercode 2 and options [A,B,C], C is correct, and A or B
     * is chosen from [A,B]. The resulting pair is cached and the answer screen is opened.
     */
    private void loadAnswerFromServer() {
        AdLoader.getInstance().getAddScore(new FeedCallback<AnswerBean>() {
            @Override
            public void onSuccess(AnswerBean result) {
                hideLoading();
                if (result != null && result.getAnswerList() != null && result.getAnswerList().getList() != null
                        && result.getAnswerList().getList().size() > 0) {
                    AnswerBean.AnswerListBean.ListBean listBean = result.getAnswerList().getList().get(0);
                    List<String> answerList = listBean.getAnswerlist();
                    int answerCode = listBean.getAnswercode();//正确答案的下标值
                    if (answerList != null && answerCode >= 0 && answerCode < answerList.size()) {
                        String correctContent = answerList.get(answerCode);//正确答案
                        // Removing by index mutates the server bean's list, so the random pick
                        // below can only return a wrong option.
                        answerList.remove(answerCode);
                        // If the question had only one option, nothing follows: loading is already
                        // hidden, and the screen stays open with no message.
                        if (answerList.size() > 0) {
                            Random random = new Random();
                            //随即产生错误答案
                            String incorrectContent = answerList.get(random.nextInt(answerList.size()));//错误答案
                            CustomAnswerBean customAnswerBean = new CustomAnswerBean();
                            customAnswerBean.setQuestion(listBean.getQuestion());
                            //先组装数据
                            CustomAnswerBean.AnswerData correctAnswerData = new CustomAnswerBean.AnswerData();
                            correctAnswerData.setCorrect(true);
                            correctAnswerData.setAnswerContent(correctContent);

                            CustomAnswerBean.AnswerData incorrectAnswerData = new CustomAnswerBean.AnswerData();
                            incorrectAnswerData.setCorrect(false);
                            incorrectAnswerData.setAnswerContent(incorrectContent);

                            List<CustomAnswerBean.AnswerData> answerDataList = new ArrayList<>();
                            // This keeps the correct option first only when it was first on the
                            // server; otherwise the wrong option is shown first.
                            if (answerCode > 0) {//说明正确答案不是第一个
                                answerDataList.add(incorrectAnswerData);
                                answerDataList.add(correctAnswerData);
                            } else {//正确答案是第一个
                                answerDataList.add(correctAnswerData);
                                answerDataList.add(incorrectAnswerData);
                            }
                            customAnswerBean.setData(answerDataList);
                            WeakCache.getInstance().store("answer_data", customAnswerBean);

                            Intent intent = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
                            startActivity(intent);
                            finish();

                        }
                    } else {
                        ToastUtils.showShort("答题数据有误");
                    }
                } else {
                    ToastUtils.showShort("暂无答题数据");
                }
            }

            @Override
            public void onError(String message) {
                // An empty error message shows no toast, but loading is still dismissed.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                hideLoading();
            }
        });
    }

    /**
     * One fragment instance is reused. Showing is skipped when it is already added or the fragment
     * manager is destroyed, because show() would fail in that state.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (loadingDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The config flag decides whether closing goes through a full-screen video ad; the ad path
     * finishes the activity itself.
     */
    private void onCloseClick() {
        boolean closed = AdConfigStore.getInstance().isAfterChickAnswerWindowClosed();
        if (closed) {
            showVideoAd("chicken_ansclose_fullscreen");
        } else {
            finish();
        }
    }

    private void showContent() {
        constraintSet.setVisibility(ivClose.getId(), View.VISIBLE);
        constraintSet.applyTo(clContent);
    }

    /**
     * An empty position id finishes right away, as if no ad were configured.
     */
    private void showVideoAd(String posId) {
        if (StringUtils.isEmpty(posId)) {
            finish();
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;
        AdFacade.loadVideo(this, posId, new AdResponseCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                // The activity finishes whether or not the ad succeeded, so closing never depends
                // on the ad result.
                finish();
            }

            @Override
            public void onVideoShow(String message) {
            }
        });
    }

    /**
     * If the index data is missing, weight and awardWeight stay 0, and showAwardAmount then takes
     * the clamped division path.
     */
    private void loadIndexData() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        if (indexData != null) {
            weight = indexData.getWeight();
            awardWeight = indexData.getAwardweight();
        }
    }

    private void findViews() {
        ivClose = findViewById(R.id.iv_close);
        tvMoney = findViewById(R.id.tv_money);
        ivChallenge = findViewById(R.id.iv_challenge);
        clContent = findViewById(R.id.cl_content);
        lottieFinger = findViewById(R.id.lottie_finger);
        tvUnit = findViewById(R.id.tv_unit);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        // The native feed ad starts loading as soon as its view is found, in parallel with the
        // entry animation.
        nativeFeedAd.load();
        constraintSet = new ConstraintSet();
        // The clone captures the current constraints, so only the visibility changes made later
        // differ when applying the set to clContent.
        constraintSet.clone(clContent);
    }

    /**
     * Both taps go through a shared click helper instead of plain listeners.
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(ivChallenge, this::onChallengeClick);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * This is left empty, so the system back action cannot dismiss the dialog; the only exits are
     * the close and challenge flows.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * This stops the infinite scale animation on the challenge button so that it does not keep
     * running on a destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ivChallenge != null) {
            ivChallenge.clearAnimation();
        }
    }

    /**
     * The back key is consumed here as well, so devices that deliver it as a key event cannot
     * bypass the empty onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
