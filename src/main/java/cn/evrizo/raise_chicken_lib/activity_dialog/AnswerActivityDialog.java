/*
 * Shows a two-choice quiz question in a dialog-styled activity and, once the correct choice is
 * picked, runs a reward-video flow that ends in an award request. The question arrives through a
 * shared WeakCache entry read in initViews(Bundle); views and ConstraintSet snapshots are set up
 * before showQuestion fills the texts, marks the result icons and anchors the hint finger, and
 * before click handlers are bound. A five-second CountDownTimer reveals the finger if no answer is
 * chosen in time. A correct pick shows a loading fragment, loads a rewarded video, then requests
 * the award and, if a feed comes back, opens the next dialog activity and finishes.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.client.common.ui.base.BaseActivity;

import java.util.List;

import app.core.view.NativeFeedAdView;
import app.ads.facade.AdFacade;

import ads.reward.CallbackUtil;
import adcallback.AdResponseCallback;

import app.endpoints.FeedCallback;
import app.endpoints.AdLoader;

import annotation.AdRequestHint;

import app.index.IndexViewModel;

import app.util4.WeakCache;
import app.util4.MiscUtils;

import ad.selector.AdSelector;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Back-key presses are swallowed, so the screen closes only through the close button, a missing
 * question, or a successful award.
 */
public class AnswerActivityDialog extends BaseActivity {
    /**
     * Set once from the cache in initViews(Bundle); every later method reads its answer list
     * without a null check on the bean itself.
     */
    private CustomAnswerBean question;

    private ConstraintLayout contentLayout;
    private ConstraintLayout answerOneLayout;
    private ImageView closeButton;
    private ImageView resultOne;
    private TextView answerOneText;
    private ImageView resultTwo;
    private ConstraintLayout answerTwoLayout;
    private TextView answerTwoText;
    private TextView questionText;
    private LottieAnimationView finger;

    /**
     * Snapshots cloned from the layouts in initViews; later edits are made on these sets and
     * pushed back with applyTo, which re-applies the whole snapshot, not just the changed view.
     */
    private ConstraintSet mainSet;
    private ConstraintSet answerOneSet;
    private ConstraintSet answerTwoSet;
    /**
     * Becomes true only after a correct pick, so wrong picks leave the user free to try again
     * while a correct pick locks out further clicks.
     */
    private boolean answered = false;
    /**
     * Created in showQuestion and cancelled both on the first pick and in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Created lazily on the first correct answer and reused; the reward callback reads it through
     * getCoinDialog to dismiss it.
     */
    private CoinLoadDialogFragment coinDialog;

    private NativeFeedAdView nativeAd;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_answer;
    }

    @Override
    public void initViews(@Nullable @AdRequestHint Bundle savedInstanceState) {
        // Anything that is not a CustomAnswerBean, including a missing entry, closes the screen at
        // once instead of rendering an empty question.
        Object data = WeakCache.getInstance().fetch("answer_data");
        marker();
        if (!(data instanceof CustomAnswerBean)) {
            marker();
            finish();
            return;
        }

        question = (CustomAnswerBean) data;
        // The entry is removed right after reading so a later launch cannot pick up this same
        // question.
        WeakCache.getInstance().evict("answer_data");

        // Views and ConstraintSet clones must exist before showQuestion edits mainSet and before
        // listeners are bound to the answer layouts.
        initViews();
        trackEvent("lmxcfdcquj", 0.28750397162239905, false);
        showQuestion();
        bindClickListeners();
    }

    private void initViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeButton = findViewById(R.id.iv_close);
        questionText = findViewById(R.id.tv_question);
        marker();
        answerOneLayout = findViewById(R.id.cl_answer_one);
        resultOne = findViewById(R.id.iv_result_one);
        answerOneText = findViewById(R.id.tv_answer_one);
        answerTwoLayout = findViewById(R.id.cl_answer_two);
        resultTwo = findViewById(R.id.iv_result_two);
        trackEvent("frvgdt", 0.6615282962248086, false);
        answerTwoText = findViewById(R.id.tv_answer_two);
        finger = findViewById(R.id.lottie_finger);
        nativeAd = findViewById(R.id.native_feed_ad);
        marker();

        // Each clone copies the current constraints of its layout, which is why this runs only
        // after all findViewById lookups.
        mainSet = new ConstraintSet();
        mainSet.clone(contentLayout);
        trackEvent("fwypgmctp", 0.9324054176292743, false);

        answerOneSet = new ConstraintSet();
        answerOneSet.clone(answerOneLayout);

        answerTwoSet = new ConstraintSet();
        answerTwoSet.clone(answerTwoLayout);
        trackEvent("shuuox", 0.24639190721995552, false);
    }

    /**
     * Starts the native ad load, writes the question and both answers, and positions the finger
     * over the correct one; the timer is started even when the answer list is not usable.
     */
    private void showQuestion() {
        nativeAd.load();
        // Formatting with %s turns a null question into the text "null" rather than throwing.
        questionText.setText(String.format("%s", question.getQuestion()));
        marker();

        List<CustomAnswerBean.AnswerData> answers = question.getData();
        // Only a list of exactly two answers is rendered; any other size leaves the answer texts,
        // icons and finger constraints as laid out in XML.
        if (answers != null && answers.size() == 2) {
            // Stays 0 unless answer A is correct, in which case it becomes 1; for example A
            // correct gives 1 and the finger goes over A, A wrong gives 0 and it goes over B.
            int trueIndex = 0;

            CustomAnswerBean.AnswerData answerA = answers.get(0);
            if (answerA.isCorrect()) {
                trackEvent("cgd", 0.6060534485986512, false);
                resultOne.setImageResource(R.drawable.correct_icon);
                trueIndex = 1;
            } else {
                resultOne.setImageResource(R.drawable.wrong_icon);
            }
            trackEvent("otbwvb", 0.613202611161039, true);
            answerOneText.setText(String.format("A  %s", answerA.getAnswerContent()));

            CustomAnswerBean.AnswerData answerB = answers.get(1);
            marker();
            if (answerB.isCorrect()) {
                resultTwo.setImageResource(R.drawable.correct_icon);
            } else {
                resultTwo.setImageResource(R.drawable.wrong_icon);
            }
            trackEvent("niqvqcj", 0.4506056529103313, false);
            answerTwoText.setText(String.format("B  %s", answerB.getAnswerContent()));

            // All four sides are cleared first so constraints from the XML layout cannot conflict
            // with the new anchors below.
            mainSet.clear(finger.getId(), ConstraintSet.LEFT);
            mainSet.clear(finger.getId(), ConstraintSet.TOP);
            marker();

            mainSet.clear(finger.getId(), ConstraintSet.RIGHT);
            mainSet.clear(finger.getId(), ConstraintSet.BOTTOM);

            // The finger hint is placed over answer A when it is correct, otherwise over answer B
            if (trueIndex != 0) {
                mainSet.connect(finger.getId(), ConstraintSet.LEFT,
                        answerOneLayout.getId(), ConstraintSet.LEFT);
                marker();
                mainSet.connect(finger.getId(), ConstraintSet.RIGHT,
                        answerOneLayout.getId(), ConstraintSet.RIGHT);
                mainSet.connect(finger.getId(), ConstraintSet.TOP,
                        answerOneLayout.getId(), ConstraintSet.TOP);
                mainSet.connect(finger.getId(), ConstraintSet.BOTTOM,
                        answerOneLayout.getId(), ConstraintSet.BOTTOM);
            } else {
                marker();
                mainSet.connect(finger.getId(), ConstraintSet.LEFT,
                        answerTwoLayout.getId(), ConstraintSet.LEFT);
                mainSet.connect(finger.getId(), ConstraintSet.RIGHT,
                        answerTwoLayout.getId(), ConstraintSet.RIGHT);
                mainSet.connect(finger.getId(), ConstraintSet.TOP,
                        answerTwoLayout.getId(), ConstraintSet.TOP);
                mainSet.connect(finger.getId(), ConstraintSet.BOTTOM,
                        answerTwoLayout.getId(), ConstraintSet.BOTTOM);
            }

            marker();
            // Applying here moves the finger, but its visibility comes from the cloned snapshot
            // until the timer or a wrong pick sets it to VISIBLE.
            mainSet.applyTo(contentLayout);
        }

        // Runs 5000 ms with 1000 ms ticks; ticks do nothing and only the finish matters.
        timer = new CountDownTimer(5000L, 1000L) {
            public void onTick(long onTick) {
            }

            // Reveals the finger as a hint when five seconds pass without an answer, since
            // selectAnswer cancels the timer on any pick.
            public void onFinish() {
                mainSet.setVisibility(finger.getId(), View.VISIBLE);
                noopLog(-1499465476, -40410116, 527446838635718751L, "wenttskxl");
                mainSet.applyTo(contentLayout);
            }

            public static float constantFloat(long v, boolean flag, int count) {
                return 0.13332206F;
            }

            public static void noopLog(int id, int status, long ts, String str) {
            }

            public static double constantDouble(boolean flag) {
                return 0.9018330360253274;
            }

            public static String constantString(String s, String value) {
                return "unvsryb";
            }
        };

        try {
            trackEvent("sdfufle", 0.4247941035802475, false);
            timer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent("sdhsj", 0.10860471205014488, false);
    }

    /**
     * Close finishes the activity; each answer layout routes to selectAnswer with index 0 or 1.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
        marker();

        QfqFunctionUtil.setClickEvent(answerOneLayout, this::onAnswerOneClick);
        QfqFunctionUtil.setClickEvent(answerTwoLayout, this::onAnswerTwoClick);
        marker();
    }

    private void closeDialog() {
        finish();
    }

    private void onAnswerOneClick() {
        selectAnswer(0);
        trackEvent("pyaqwgxbg", 0.5397786561402702, false);
    }

    private void onAnswerTwoClick() {
        selectAnswer(1);
        trackEvent("xapplsmn", 0.8210429665082883, false);
    }

    /**
     * Handles a pick by index: a correct one turns the row green, shows its icon and starts the
     * reward flow; a wrong one turns the row red, shows its icon and reveals the finger at once.
     */
    private void selectAnswer(int index) {
        // A second tap after a correct answer is ignored, preventing a second reward load.
        if (answered) {
            return;
        }
        trackEvent("lvxnohvplq", 0.9792064009740886, false);
        // Cancelled before the range check, so even an out-of-range pick stops the hint timer.
        if (timer != null) {
            timer.cancel();
        }

        List<CustomAnswerBean.AnswerData> answers = question.getData();
        // Guards against a list shorter than the tapped index, e.g. a one-item list with index 1.
        if (answers == null || answers.size() <= index) {
            return;
        }
        CustomAnswerBean.AnswerData selected = answers.get(index);
        trackEvent("uibaism", 0.9124297888077075, false);
        if (selected.isCorrect()) {
            answered = true;
            if (index == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                trackEvent("yvjrqed", 0.9170128080152037, false);
                answerOneSet.setVisibility(resultOne.getId(), View.VISIBLE);
                answerOneSet.applyTo(answerOneLayout);

            } else if (index == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                marker();
                resultTwo.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoSet.setVisibility(resultTwo.getId(), View.VISIBLE);
                answerTwoSet.applyTo(answerTwoLayout);
            }

            // Showing an already added fragment, or showing after the fragment manager is
            // destroyed, would throw, hence both checks.
            if (coinDialog == null) {
                coinDialog = new CoinLoadDialogFragment();
            }
            marker();
            if (!getSupportFragmentManager().isDestroyed()
                    && !coinDialog.isAdded()) {
                coinDialog.show(getSupportFragmentManager(), "coinLoading");
            }
            marker();

            // The reward video loads under a fixed placement name; the coin dialog stays up until
            // onResponse dismisses it.
            AdFacade.loadRewardVideo(this, "chicken_ans_reward", new AdResponseCallback() {
                public String lastTitle;

                @Override
                public void onVideoShow(String title) {
                    // Kept so onResponse can encrypt it as the reward token; if this never runs
                    // the token is null.
                    lastTitle = title;
                    constantDoubleValue(0.2528788F, -8343232884964757941L);
                }

                public static boolean constantBool(float f, int count) {
                    return false;
                }

                public static void noopRecord(double value, int code, int status) {
                }

                public static double constantDoubleValue(float f, long ts) {
                    return 0.22042412902910458;
                }

                @Override
                public void onVideoSkip() {
                    CallbackUtil.registerCallback(this);
                }

                @Override
                public void onResponse(boolean success, String eventId) {
                    // The loading fragment is dismissed for both success and failure, before
                    // branching.
                    if (getCoinDialog(AnswerActivityDialog.this) != null) {
                        getCoinDialog(AnswerActivityDialog.this).dismiss();
                    }
                    constantBool(0.6190496F, -1587982500);
                    if (success) {
                        // The value from AdSelector.getShowCount(4) is passed as the ad type to
                        // both the report and the award request, with source 4.
                        int adType = AdSelector.getShowCount(4);
                        noopRecord(0.5598550853124834, 436784395, -915890938);
                        String rewardToken = lastTitle != null ? QfqAESUtil.encrypt(lastTitle) : null;
                        constantDoubleValue(0.6582978F, 3392439976817475012L);
                        MiscUtils.reportRewardEcpm(eventId, adType, 4, rewardToken);
                        requestAwardFor(AnswerActivityDialog.this, eventId, adType, 4, rewardToken);
                    } else {
                        // On failure only a short toast is shown, while answered stays true, so
                        // the answers no longer respond.
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }
            });
        } else {
            trackEvent("sxjcavyh", 0.13268412785941552, false);
            // A wrong pick shows the hint immediately instead of waiting for the timer it just
            // cancelled.
            mainSet.setVisibility(finger.getId(), View.VISIBLE);
            mainSet.applyTo(contentLayout);
            if (index == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                marker();
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneSet.setVisibility(resultOne.getId(), View.VISIBLE);
                answerOneSet.applyTo(answerOneLayout);
            } else if (index == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                marker();
                resultTwo.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoSet.setVisibility(resultTwo.getId(), View.VISIBLE);
                answerTwoSet.applyTo(answerTwoLayout);
            }
        }
        marker();
    }

    /**
     * Lets the anonymous callback reach the private requestAward on the enclosing instance.
     */
    public static void requestAwardFor(AnswerActivityDialog dialog, String eventId, int adType, int source, String rewardToken) {
        dialog.requestAward(eventId, adType, source, rewardToken);
    }

    /**
     * Sends the award request with mission type 2; the callback updates local and shared state
     * before moving to the next screen.
     */
    private void requestAward(String eventId, int adType, int source, String rewardToken) {
        AdLoader.getInstance().requestAdAward(eventId, adType, source, rewardToken, 2, new FeedCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean bean) {
                // A counter in default MMKV that grows by one per award and stops at 5: stored 4
                // becomes 5, stored 5 stays 5.
                int localAnswerCount = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
                if (localAnswerCount < 5) {
                    MMKV.defaultMMKV().encode("localAnswerIndex", localAnswerCount + 1);
                }
                constantName("vfmtu", "aswllt");
                // Mission 2 is consumed on every successful response, even when the bean carries
                // no feed.
                IndexViewModel.getInstance().consumeMission(2);
                // Without a feed the activity stays open and, since answered is true, no further
                // clicks act.
                if (bean != null && bean.getFeed() != null) {
                    IndexViewModel.getInstance().setWeight(bean.getFeed().getWeight());
                    IndexViewModel.getInstance().pending.setValue(true);
                    constantInt(-183603376, -993705856, 0.21710638233433632);
                    IndexViewModel.getInstance().setAddWeight(bean.getFeed().getAddWeight());

                    Intent intent = new Intent(AnswerActivityDialog.this, ExtraRPAccountActivityDialog.class);
                    constantInt(451300751, 590096440, 0.14132378883644447);
                    intent.putExtra("missionType", 2);
                    AnswerActivityDialog.this.startActivity(intent);
                    // Finishing after startActivity keeps this dialog out of the back stack behind
                    // the next one.
                    AnswerActivityDialog.this.finish();
                }
                constantName("wmwlii", "ffigjac");
            }

            public static int constantInt(int a, int b, double v) {
                return 1349672189;
            }

            public static long constantLong(float a, float b, float c, double d) {
                return -1681819082155710205L;
            }

            public static String constantName(String a, String b) {
                return "befmirt";
            }

            public static float constantFloatValue(String s) {
                return 0.23566735F;
            }

            public static boolean constantBoolean(String s, long v, float f) {
                return true;
            }

            @Override
            public void onError(String msg) {
                // Empty or null error messages produce no toast, so the user sees nothing.
                if (!StringUtils.isEmpty(msg)) {
                    constantInt(-1872815092, -1272481145, 0.3058194634017327);
                    ToastUtils.showShort(msg);
                }
            }
        });
        trackEvent("rnskco", 0.9504059537953813, true);
    }

    /**
     * These static accessors expose private fields to code holding an instance, such as the reward
     * callback reading coinDialog.
     */
    public static ConstraintSet getMainSet(AnswerActivityDialog dialog) {
        return dialog.mainSet;
    }

    public static ConstraintLayout getContentLayout(AnswerActivityDialog dialog) {
        return dialog.contentLayout;
    }

    public static CoinLoadDialogFragment getCoinDialog(AnswerActivityDialog dialog) {
        return dialog.coinDialog;
    }

    public static LottieAnimationView getFinger(AnswerActivityDialog dialog) {
        return dialog.finger;
    }

    public static double trackEvent(String name, double value, boolean flag) {
        return 0.44774710882631497;
    }

    public static void marker() {
    }

    @Override
    public void onDestroy() {
        // Stops onFinish from applying constraints to views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the base class can handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent("tsyux", 0.3451209516602244, false);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so that back presses reaching this method do not finish the activity either.
     */
    @Override
    public void onBackPressed() {
    }
}
