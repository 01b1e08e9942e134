/*
 * Exercises the mission, red-packet, feed-success and newcomer screens of the chicken game against
 * GameServer. Each test edits the shared player, opens one screen from an intent, taps it, and
 * checks both the player on the server and the activity started next. Reward videos fail to load
 * in these tests, so a test first checks that the failed video claims nothing and then calls the
 * method a finished video hands its event to, such as submitReward or launchRewardAd, with the
 * event id "ev-1", to drive the crediting path. Screens started by one screen are opened from the
 * intent it produced, so extras pass from screen to screen as in the app. Home tabs come from
 * ChickenHomeTest.openHomeTab and are destroyed through its closeAll after every test.
 */
package cn.evrizo.raise_chicken_lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

import app.index.IndexViewModel;
import app.reward.RewardAdLauncher;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketRewardActivityDialog;
import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.RemitActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.TeenagersModeTest;
import server.GameServer;
import vch.qfq.raise_chicken_lib.R;

/** The mission, red-packet, feed-success and newcomer jobs of the chicken game against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChickenMissionsTest {

    @Rule
    public GameServerRule server = new GameServerRule();

    /**
     * The server's player for this test; tests change its fields before opening a screen and read
     * them afterwards.
     */
    private GameServer.Player player;

    @Before
    public void setUp() {
        // Read before each test from the rule's server.
        player = server.server().getPlayer();
    }

    @After
    public void closeHomeTabs() {
        // Destroys any home tab a test opened, so its LiveData observers do not reach the next
        // test.
        ChickenHomeTest.closeAll();
    }

    private <T extends Activity> T open(Intent intent, Class<T> cls) {
        // The SDK is started before every screen this class opens.
        GameServerRule.startSdk();
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private <T extends Activity> T open(Class<T> cls) { return open(intent(cls), cls); }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** The activity of that class the host started (within timeoutMs), or null. */
    private static Intent started(Activity host, Class<?> cls, long timeoutMs) {
        // One-slot array so the polling lambda can hand the match out.
        Intent[] found = new Intent[1];
        MainLooperWait.until(() -> {
            Intent next;
            // Stops at the first intent of the class; intents of other classes are consumed and
            // dropped while searching, so a later call will not see them.
            while (found[0] == null && (next = shadowOf(host).getNextStartedActivity()) != null) {
                found[0] = next.getComponent().getClassName().equals(cls.getName()) ? next : null;
            }
            // Null is returned if nothing matched within the timeout.
            return found[0] != null;
        }, timeoutMs);
        return found[0];
    }

    /** Lays a mission list out until it shows the row with the given title. */
    private static MissionAdapter.MissionViewHolder waitRow(RecyclerView list, String title) {
        MissionAdapter.MissionViewHolder[] found = new MissionAdapter.MissionViewHolder[1];
        assertTrue(MainLooperWait.until(() -> {
            // RecyclerView binds rows during layout, so each poll measures and lays the list out
            // at a fixed 1080 x 2400 px before scanning its children.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2400);
            // Only the children currently laid out are scanned, and a later match overwrites an
            // earlier one.
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (title.equals(((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString())) {
                    found[0] = (MissionAdapter.MissionViewHolder) holder;
                }
            }
            return found[0] != null;
        }, 10000));
        return found[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The home tab as the main screen hosts it, once its start sequence has read np-setting. */
    private ActivityController<AppCompatActivity> homeTab() {
        ActivityController<AppCompatActivity> controller = ChickenHomeTest.openHomeTab(RaiseChickFragment.newInstance());
        // The start sequence has read np-setting, so its newcomer check has run before the caller
        // looks at started activities.
        assertTrue(MainLooperWait.until(() -> server.server().lastCall("np-setting") != null, 10000));
        return controller;
    }

    /** The home tab's index state: the withdraw-progress mission (type 1) with the server's draws left. */
    private void indexWithExtraDraws(double addWeight) {
        // Type 1 is the mission getRemain(1) reads later; its remain is copied from the server so
        // both start equal.
        IndexMissionData mission = new IndexMissionData();
        mission.setType(1);
        mission.setRemain(player.extraDrawRemain);
        // 50 of 100 shows as "50%" on the extra red-packet dialog.
        mission.setCurrentProgress(50);
        mission.setTotalProgress(100);
        IndexData data = new IndexData();
        data.setIndexMissionDataList(new ArrayList<>(Collections.singletonList(mission)));
        // The gain the account and reward screens show and pass on.
        data.setAddWeight(addWeight);
        IndexViewModel.getInstance().setIndexData(data);
    }

    @Test
    public void freeDailyTaskClaimsFeedThroughTodayMissionAward() {
        int feedBefore = player.feed;
        GetFeedActivityDialog dialog = open(GetFeedActivityDialog.class);
        MissionAdapter.MissionViewHolder free = waitRow(dialog.findViewById(R.id.rv_task), "限时饲料");
        // Read before the claim so the listed count can be matched with what the claim actually
        // gives.
        String listed = ((TextView) free.itemView.findViewById(R.id.tv_count)).getText().toString();
        free.itemView.findViewById(R.id.ll_btn).performClick();
        assertTrue(MainLooperWait.until(() -> dialog.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment") != null, 10000));
        // Type "4" names this free mission both in the today-mission-award call and in
        // player.missions.
        assertEquals("4", server.server().lastCall("today-mission-award").params.optString("type"));
        // what the row lists is what the claim gives
        assertEquals((player.feed - feedBefore) + "份", listed);
        // The free mission has been received once.
        assertEquals(1, player.missions.get(4).receivedcount);
    }

    @Test
    public void videoDailyTaskCreditsOnlyWhenTheVideoHandsOnItsReward() {
        int feedBefore = player.feed;
        GetFeedActivityDialog dialog = open(GetFeedActivityDialog.class);
        RecyclerView tasks = dialog.findViewById(R.id.rv_task);
        MissionAdapter.MissionViewHolder timed = waitRow(tasks, "定时红包");
        timed.itemView.findViewById(R.id.ll_btn).performClick();
        // the video fails in this build: nothing is claimed
        assertTrue(MainLooperWait.until(() -> "加载失败，请稍后重试".equals(TeenagersModeTest.lastToast()), 15000));
        // The failed video sent no today-mission-award call.
        assertNull(server.server().lastCall("today-mission-award"));
        // a finished video hands its event on to submitReward
        MissionBean.DaymissionlistBean mission = new MissionBean.DaymissionlistBean();
        // Type 6 is the timed task, the key the server's mission map uses.
        mission.setType(6);
        ((MissionAdapter) tasks.getAdapter()).submitReward(timed.getAdapterPosition(), mission, timed, "ev-1", 1, 4, null);
        // The claim adds 20 feed.
        assertTrue(MainLooperWait.until(() -> player.feed == feedBefore + 20, 10000));
        GameServer.Call call = server.server().lastCall("today-mission-award");
        assertEquals("6", call.params.optString("type"));
        // The 4 passed to submitReward goes out as adType.
        assertEquals("4", call.params.optString("adType"));
        // After the claim the server freezes the timed mission until a later time.
        assertTrue(player.missions.get(6).freezeUntil > System.currentTimeMillis());
    }

    @Test
    public void finishedHongBaoMissionIsClaimedFromTheRedPacketDialog() {
        GameServer.Mission videos = player.hongBaoMissions.get(1);
        // Completed count at its total with status 2 makes the row claimable; the claim moves it
        // to status 3.
        videos.compeletcount = videos.totalcount;
        videos.status = 2;
        int feedBefore = player.feed;
        RedPacketFeedActivityDialog dialog = open(RedPacketFeedActivityDialog.class);
        MissionAdapter.MissionViewHolder claim = waitRow(dialog.findViewById(R.id.rv_content), "看视频领红包");
        claim.itemView.findViewById(R.id.ll_btn).performClick();
        // The claim adds 20 feed.
        assertTrue(MainLooperWait.until(() -> player.feed == feedBefore + 20, 10000));
        // Type "1" names the video mission in the claim.
        assertEquals("1", server.server().lastCall("today-mission-award").params.optString("type"));
        assertEquals(3, videos.status);
    }

    @Test
    public void extraRedPacketVideoRewardIsCreditedThroughAdAwardAndOpensTheAccount() {
        double weightBefore = player.weight;
        int drawsBefore = player.extraDrawRemain;
        // The remaining draws are copied from the server with a gain of 0.
        indexWithExtraDraws(0);
        ExtraRedPacketActivityDialog dialog = open(ExtraRedPacketActivityDialog.class);
        // The progress comes from the index mission's 50 of 100.
        assertEquals("50%", text(dialog, R.id.tv_current_progress));
        dialog.findViewById(R.id.iv_open).performClick();
        assertTrue(MainLooperWait.until(() -> "加载失败，请稍后重试".equals(TeenagersModeTest.lastToast()), 15000));
        // The failed video sent no ad-award call.
        assertNull(server.server().lastCall("ad-award"));
        // what the finished video hands on to
        RewardAdLauncher.launchRewardAd(RewardAdLauncher.getInstance(), dialog, "ev-1", 1, 4, null, null);
        // The account screen must be started within 10 s of the handed-on video event.
        Intent account = started(dialog, ExtraRPAccountActivityDialog.class, 10000);
        assertNotNull(account);
        // missionType 1 is passed on to the account screen.
        assertEquals(1, account.getIntExtra("missionType", -1));
        // Type "1" marks the extra red-packet award in the ad-award call.
        assertEquals("1", server.server().lastCall("ad-award").params.optString("type"));
        assertEquals(drawsBefore - 1, player.extraDrawRemain);
        // The server adds 0.5 to the weight for the extra draw.
        assertEquals(weightBefore + 0.5, player.weight, 0.001);
        // The index's remain for type 1 follows the server: one draw fewer.
        assertEquals(drawsBefore - 1, IndexViewModel.getInstance().getRemain(1));
        // The red-packet dialog finishes once the account screen is started.
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void extraAccountShowsTheGainAndAcceptOpensTheRewardWithoutDoubling() {
        // A gain of 0.5 with draws still left, which is what offers the double button.
        indexWithExtraDraws(0.5);
        ExtraRPAccountActivityDialog dialog = open(intent(ExtraRPAccountActivityDialog.class).putExtra("missionType", 1),
                ExtraRPAccountActivityDialog.class);
        // The money is a tenth of the gain: 0.5 shows as "0.05", in 元.
        assertEquals("0.05", text(dialog, R.id.tv_money));
        assertEquals("元", text(dialog, R.id.tv_unit));
        // the 3 s progress ends: draws are left, so "double" is offered
        assertTrue(MainLooperWait.until(() -> dialog.findViewById(R.id.iv_click_double).getVisibility() == View.VISIBLE, 10000));
        dialog.findViewById(R.id.iv_click_double).performClick();
        // The double tap sends no ad-award within 2 s, so the gain passed on below stays 0.5.
        MainLooperWait.idleFor(2000);
        assertNull(server.server().lastCall("ad-award"));
        dialog.findViewById(R.id.iv_accept).performClick();
        // Accepting starts the reward screen within 5 s.
        Intent reward = started(dialog, RedPacketRewardActivityDialog.class, 5000);
        assertNotNull(reward);
        // The reward screen receives the undoubled gain as addWeight.
        assertEquals(0.5, reward.getDoubleExtra("addWeight", 0), 0.001);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void extraAccountRoundsTheGainFromItsDecimalValue() {
        indexWithExtraDraws(0.35);
        ExtraRPAccountActivityDialog dialog = open(intent(ExtraRPAccountActivityDialog.class).putExtra("missionType", 1),
                ExtraRPAccountActivityDialog.class);
        // A tenth of 0.35 is 0.035, which shows rounded half up to "0.04".
        assertEquals("0.04", text(dialog, R.id.tv_money));
    }

    @Test
    public void feedSuccessShowsTheServersGainAndHandsItToTheRewardScreen() {
        // Past the newcomer step with no check-ins left, weight 10 and 20 feed.
        player.npDone = true;
        player.checkinRemain = 0;
        player.weight = 10;
        player.feed = 20;
        ActivityController<AppCompatActivity> controller = homeTab();
        AppCompatActivity home = controller.get();
        // 500 ms more so the start sequence has settled before the pause and resume.
        MainLooperWait.idleFor(500);
        // back from the first pass's withdraw dialog: the chick eats its 20 feed (+4 g)
        controller.pause().resume();
        // Feeding ends by starting FeedSuccessActivityDialog from the home activity.
        Intent feedSuccess = started(home, FeedSuccessActivityDialog.class, 15000);
        assertNotNull(feedSuccess);
        FeedSuccessActivityDialog dialog = open(feedSuccess, FeedSuccessActivityDialog.class);
        // 20 feed gave 4.0 g; the money line is a tenth of that, 0.40, and the progress line shows
        // the new weight 14 as 1.40 of 10.
        assertEquals("体重增加4.0g", text(dialog, R.id.tv_add_weight));
        assertEquals("余额增加0.40元", text(dialog, R.id.tv_add_money));
        assertEquals("提现进度：1.40/10元", text(dialog, R.id.tv_withdraw_progress));
        dialog.findViewById(R.id.iv_ok).performClick();
        // Timeout 0, as the tap is expected to have started the reward screen already.
        Intent rewardIntent = started(dialog, RedPacketRewardActivityDialog.class, 0);
        assertNotNull(rewardIntent);
        RedPacketRewardActivityDialog reward = open(rewardIntent, RedPacketRewardActivityDialog.class);
        // The reward screen shows the same 0.40 that feed success handed to it.
        assertEquals("+0.40元", text(reward, R.id.tv_money));
    }

    @Test
    public void newComerFromTheHomeTabClosedClaimsTheGiftThroughNpDoFirst() {
        int coinBefore = player.coin;
        // The player has not done the newcomer step, so the home tab starts NewComerActivity.
        Intent fromHome = started(homeTab().get(), NewComerActivity.class, 5000);
        assertNotNull(fromHome);
        NewComerActivity newComer = open(fromHome, NewComerActivity.class);
        // The amount comes from the intent the home tab built.
        assertEquals("0.3", text(newComer, R.id.tv_money));
        // the close button shows once 5 s are left of the 8 s countdown
        assertTrue(MainLooperWait.until(() -> newComer.findViewById(R.id.iv_close).getVisibility() == View.VISIBLE, 10000));
        newComer.findViewById(R.id.iv_close).performClick();
        // Closing still claims the gift: the coins rise by the server's npGold.
        assertTrue(MainLooperWait.until(() -> player.coin == coinBefore + player.npGold, 10000));
        // The claim carries no adCode, as no video was watched.
        assertFalse(server.server().lastCall("np-do-first").params.has("adCode"));
        assertTrue(player.npDone);
        // After the claim the scroll view is hidden.
        assertTrue(MainLooperWait.until(() -> newComer.findViewById(R.id.scroll_view).getVisibility() == View.GONE, 5000));
    }

    @Test
    public void newComerClaimedThenPausedAndResumedDoesNotGoToRemit() {
        GameServerRule.startSdk();
        // Built directly with the chick_np_money extra rather than from the home tab.
        ActivityController<NewComerActivity> controller = Robolectric.buildActivity(NewComerActivity.class,
                intent(NewComerActivity.class).putExtra("chick_np_money", 0.3)).setup();
        // Clicked at once; performClick works even before the countdown makes the button visible.
        controller.get().findViewById(R.id.iv_close).performClick();
        // Pausing and resuming after the claim is the step that must not start the countdown
        // again.
        controller.pause().resume();
        // the 8 s countdown must not restart and take the double path
        assertNull(started(controller.get(), RemitActivity.class, 10000));
    }

    @Test
    public void newComerDoubleGoesToRemitWhoseFailedVideoCreditsNothing() {
        // Opened with an amount of 0.3 in the chick_np_money extra.
        NewComerActivity newComer = open(intent(NewComerActivity.class).putExtra("chick_np_money", 0.3), NewComerActivity.class);
        newComer.findViewById(R.id.ll_double).performClick();
        // Timeout 0: the double tap is expected to have started RemitActivity already and to
        // finish the newcomer screen.
        Intent remitIntent = started(newComer, RemitActivity.class, 0);
        assertNotNull(remitIntent);
        assertTrue(newComer.isFinishing());
        RemitActivity remit = open(remitIntent, RemitActivity.class);
        // Double of 0.3, shown with two decimals as "0.60".
        assertEquals("0.60", text(remit, R.id.tv_money));
        // no video in this build: the flow reads np-setting and ends without a claim
        assertTrue(MainLooperWait.until(remit::isFinishing, 15000));
        // This toast has an ASCII comma, unlike the full-width one the other flows show.
        assertEquals("加载失败,请稍后重试", TeenagersModeTest.lastToast());
        assertNotNull(server.server().lastCall("np-setting"));
        assertNull(server.server().lastCall("np-do-first"));
        // With no claim sent, the newcomer step stays undone on the server.
        assertFalse(player.npDone);
    }
}
