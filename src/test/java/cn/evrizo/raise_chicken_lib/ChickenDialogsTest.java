/*
 * Opens the game's dialog activities one at a time from an explicit intent and checks what they
 * send to GameServer and which activity they start next. The quiz dialogs share their question
 * through WeakCache under the key "answer_data": the eviction before each test and the strong
 * reference in the field question keep one test's question from reaching another and from being
 * collected during a test. Started intents are drained from a host's shadow into the list started,
 * so one activity can be looked for again after an earlier check consumed its intent. Reward-video
 * tests first check that the failed video credits nothing and then call the method a finished
 * video hands its event to. Withdraw tests set the login state on UserViewModel, open the dialog,
 * wait for the withdraw list call and then tap the ll_wechat_withdraw row.
 */
package cn.evrizo.raise_chicken_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import app.feed.UserViewModel;
import app.index.IndexViewModel;
import app.util4.WeakCache;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.TeenagersModeTest;
import server.GameServer;
import vch.qfq.raise_chicken_lib.R;

/** The game dialogs opened from the home tab, each from its own intent, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChickenDialogsTest {

    @Rule
    public GameServerRule server = new GameServerRule();

    /**
     * Class names of every activity a host has started so far in this test, filled by
     * startedActivity.
     */
    private final List<String> started = new ArrayList<>();

    /**
     * Strong reference that keeps the quiz question reachable for the whole test, as WeakCache
     * alone may let it be collected.
     */
    private CustomAnswerBean question;

    @Before
    public void noQuestionHandedOver() {
        // the cache outlives a test: a question an earlier test kept alive must not be read here
        WeakCache.getInstance().evict("answer_data");
    }

    private <T extends Activity> T open(Class<T> cls) {
        // The SDK is started before each activity is built, as every test opens its first screen
        // through here.
        GameServerRule.startSdk();
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The quiz dialog with a two-answer question; the cache holds it weakly, so the test keeps it. */
    private AnswerActivityDialog openQuiz(int correctIndex) {
        GameServerRule.startSdk();
        question = twoAnswers(correctIndex);
        // Stored before the activity is built, so the question is already in the cache when the
        // dialog is set up.
        WeakCache.getInstance().store("answer_data", question);
        AnswerActivityDialog quiz = open(AnswerActivityDialog.class);
        assertFalse(quiz.isFinishing());
        return quiz;
    }

    /**
     * The quiz screen gets its question through WeakCache, which may lose it to a collection: it
     * is read right after the main-thread task that stores it.
     */
    private static CustomAnswerBean questionHandedOver() throws InterruptedException {
        // Polls for at most 10 s of wall-clock time and returns null if the question never
        // appears.
        long deadline = System.currentTimeMillis() + 10000;
        Object question;
        while ((question = WeakCache.getInstance().fetch("answer_data")) == null
                && System.currentTimeMillis() < deadline) {
            // With nothing queued, time is moved on by one frame delay so delayed and frame
            // callbacks come due, and the short sleep lets work on other threads go on. Otherwise
            // exactly one task runs before the cache is checked again, so the question is read
            // right after the task that stores it, before it can be collected.
            if (shadowOf(getMainLooper()).isIdle()) {
                shadowOf(getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
                Thread.sleep(1);
            } else {
                shadowOf(getMainLooper()).runOneTask();
            }
        }
        return (CustomAnswerBean) question;
    }

    private boolean startedActivity(Activity host, Class<?> cls) {
        Intent intent;
        // getNextStartedActivity removes each intent it returns, so the loop ends once the
        // shadow's queue is empty.
        while ((intent = shadowOf(host).getNextStartedActivity()) != null) {
            started.add(intent.getComponent().getClassName());
        }
        return started.contains(cls.getName());
    }


    @Test
    public void firstQuizQuestionsComeFromTheBundledAsset() {
        // Local question index 1 is expected to be served from the bundled asset without any
        // server call.
        MMKV.defaultMMKV().encode("localAnswerIndex", 1);
        AnswerAwardActivityDialog award = open(AnswerAwardActivityDialog.class);
        award.findViewById(R.id.iv_challenge).performClick();
        // Read at once without running the looper, so the asset path must have stored the question
        // during the click itself.
        CustomAnswerBean question = (CustomAnswerBean) WeakCache.getInstance().fetch("answer_data");

        assertTrue(startedActivity(award, AnswerActivityDialog.class));
        assertEquals("小鸡是从什么里孵出来的？", question.getQuestion());
        // Index 1 is the second answer of the asset question.
        assertTrue(question.getData().get(1).isCorrect());
        // No chick-answer call was made, which shows the question did not come from the server.
        assertNull(server.server().lastCall("game/chick/chick-answer/chick-answer"));
    }

    @Test
    public void quizFromTheServerReachesChickAnswer() throws InterruptedException {
        // Local question index 5 is expected to be fetched through the chick-answer call instead
        // of the asset.
        MMKV.defaultMMKV().encode("localAnswerIndex", 5);
        AnswerAwardActivityDialog award = open(AnswerAwardActivityDialog.class);
        award.findViewById(R.id.iv_challenge).performClick();
        // The server's reply arrives through looper tasks, so the weakly held question is caught
        // by stepping the looper task by task.
        CustomAnswerBean question = questionHandedOver();

        assertTrue(startedActivity(award, AnswerActivityDialog.class));
        assertNotNull(server.server().lastCall("game/chick/chick-answer/chick-answer"));
        assertEquals("母鸡一般多大开始下蛋？", question.getQuestion());
    }

    @Test
    public void correctQuizAnswerAsksForTheVideoAndItsRewardIsCreditedThroughAdAward() {
        GameServer.Player player = server.server().getPlayer();
        int coinBefore = player.coin;
        int remainBefore = player.answerRemain;
        // the home tab's index state, which the award's gain goes into
        IndexViewModel.getInstance().setIndexData(new IndexData());
        // Answer index 1 is correct, so the second row, cl_answer_two, is the right answer.
        AnswerActivityDialog quiz = openQuiz(1);

        quiz.findViewById(R.id.cl_answer_two).performClick();

        // The reward video is asked for behind the coin dialog. In this build it fails (the ad
        // factory's network names are hidden strings): the failure credits nothing.
        assertTrue(MainLooperWait.until(() -> "加载失败，请稍后重试".equals(TeenagersModeTest.lastToast()), 15000));
        // The failed video has sent no ad-award call.
        assertNull(server.server().lastCall("game/chick/ad-award/ad-award"));

        // A finished video hands its event to requestAwardFor: the server credits the quiz award
        // and the next dialog opens.
        AnswerActivityDialog.requestAwardFor(quiz, "ev-1", 1, 4, null);
        assertTrue(MainLooperWait.until(() -> startedActivity(quiz, ExtraRPAccountActivityDialog.class), 10000));
        // Type "2" marks the quiz award in the ad-award call, which also uses up one of the
        // player's remaining answers.
        assertEquals("2", server.server().lastCall("game/chick/ad-award/ad-award").params.optString("type"));
        assertEquals(remainBefore - 1, player.answerRemain);
        // The quiz screen finishes once the award is credited.
        assertTrue(quiz.isFinishing());
        // the reward screen shows the coins the server credited
        ExtraRPAccountActivityDialog reward = open(ExtraRPAccountActivityDialog.class);
        assertTrue(player.coin > coinBefore);
        // Shows exactly the coins the server added, e.g. 1000 before and 1040 after gives "40".
        assertEquals(String.valueOf(player.coin - coinBefore), ((TextView) reward.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("金币", ((TextView) reward.findViewById(R.id.tv_unit)).getText().toString());
    }

    @Test
    public void wrongQuizAnswerClaimsNothing() {
        // Index 1 is correct, so the first row, cl_answer_one, is the wrong answer.
        AnswerActivityDialog quiz = openQuiz(1);

        quiz.findViewById(R.id.cl_answer_one).performClick();

        // Runs the looper for 2 s so any claim the tap would trigger has had time to be sent
        // before the checks.
        MainLooperWait.idleFor(2000);
        assertNull(server.server().lastCall("game/chick/ad-award/ad-award"));
        assertFalse(quiz.isFinishing());
    }

    @Test
    public void withdrawWhenSignedOutAsksForWeChatFirst() {
        // Signed out before the dialog is built, so it reads that state from the start.
        UserViewModel.getInstance().loginState.setValue(false);
        WithDrawActivityDialog dialog = open(WithDrawActivityDialog.class);
        assertTrue(MainLooperWait.until(() -> server.server().lastCall("Withdraw/WithdrawList2") != null, 10000));
        // The extra 300 ms lets the withdraw list reply reach the views before the tap.
        MainLooperWait.idleFor(300);

        dialog.findViewById(R.id.ll_wechat_withdraw).performClick();
        MainLooperWait.idleFor(1000);

        // While signed out, neither the pre-withdraw add call nor the withdraw call is sent.
        assertNull(server.server().lastCall("application/per-with-draw-add"));
        assertNull(server.server().lastCall("Withdraw/Withdraw"));
    }

    @Test
    public void withdrawWhenSignedInSucceedsThroughTheServer() {
        GameServer.Player player = server.server().getPlayer();
        int remainBefore = player.perWithdrawRemain;
        UserViewModel.getInstance().loginState.setValue(true);
        WithDrawActivityDialog dialog = open(WithDrawActivityDialog.class);
        assertTrue(MainLooperWait.until(() -> server.server().lastCall("Withdraw/WithdrawList2") != null, 10000));
        MainLooperWait.idleFor(300);

        dialog.findViewById(R.id.ll_wechat_withdraw).performClick();

        assertTrue(MainLooperWait.until(() -> startedActivity(dialog, WithDrawSuccessActivityDialog.class), 15000));
        // The server consumed one pre-withdraw use.
        assertEquals(remainBefore - 1, player.perWithdrawRemain);
    }

    @Test
    public void withdrawTheServerRefusesOpensTheFailDialog() {
        GameServer.Player player = server.server().getPlayer();
        // No pre-withdraw uses remain, and the coin balance is fixed so its being unchanged after
        // the refusal can be checked.
        player.perWithdrawRemain = 0;
        player.coin = 5000;
        UserViewModel.getInstance().loginState.setValue(true);
        WithDrawActivityDialog dialog = open(WithDrawActivityDialog.class);
        assertTrue(MainLooperWait.until(() -> server.server().lastCall("Withdraw/WithdrawList2") != null, 10000));
        MainLooperWait.idleFor(300);
        // the tier is used up elsewhere before the tap
        player.withdrawRemain[0] = 0;

        dialog.findViewById(R.id.ll_wechat_withdraw).performClick();

        // The refusal appears as a fragment tagged withdrawFail inside this activity, not as a
        // started activity.
        assertTrue(MainLooperWait.until(() -> dialog.getSupportFragmentManager().findFragmentByTag("withdrawFail") != null, 10000));
        // The refused withdraw took no coins.
        assertEquals(5000, player.coin);
        assertFalse(startedActivity(dialog, WithDrawSuccessActivityDialog.class));
    }

    private static CustomAnswerBean twoAnswers(int correctIndex) {
        // Builds a two-answer question whose answer at correctIndex is marked correct; rows 0 and
        // 1 are the only answers, so an index outside 0..1 leaves none correct.
        CustomAnswerBean bean = new CustomAnswerBean();
        bean.setQuestion("鸡有几条腿？");
        List<CustomAnswerBean.AnswerData> data = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            CustomAnswerBean.AnswerData answer = new CustomAnswerBean.AnswerData();
            answer.setAnswerContent(i == 0 ? "四条" : "两条");
            answer.setCorrect(i == correctIndex);
            data.add(answer);
        }
        bean.setData(data);
        return bean;
    }
}
