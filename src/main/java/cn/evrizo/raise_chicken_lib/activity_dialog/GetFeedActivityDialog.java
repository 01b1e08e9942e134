/*
 * Shows a check-in strip and a daily task list fetched from AdLoader, and moves an animated finger
 * over the one button the user should press next. initViews wires both RecyclerViews and calls
 * loadData, whose callback filters and orders the tasks, starts a one-second countdown for frozen
 * tasks and calls updateHighlight. updateHighlight points the finger at today's check-in button if
 * it is unclaimed; otherwise selectHighlight picks a task by type priority, scrolls to it and
 * measures its button. The finger is then moved by updateFingerLayout. targetRect,
 * highlightType/highlightIndex and the mission objects in pendingMissions are shared between these
 * steps and the countdown ticks, and GuideEvent messages from EventBus trigger the task guide
 * overlay.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.endpoints.AdLoader;
import app.endpoints.FeedCallback;
import app.client.common.ui.base.BaseActivity;
import app.sdk.login.LoginManager;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.SignDecoration;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import event.GuideEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import annotation.AdRequestHint;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Implements OnGlobalLayoutListener so the finger bounds are applied again after every layout
 * pass, because bounds set directly with setLeft/setTop are replaced when the parent lays the view
 * out again.
 */
public class GetFeedActivityDialog extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    private RelativeLayout rootLayout;
    private ConstraintLayout parentLayout;
    private ImageView closeButton;

    private RecyclerView signRecycler;
    private LottieAnimationView fingerView;
    private LinearLayoutManager layoutManager;
    private SignAdapter signAdapter;
    private MissionBean missionBean;

    /**
     * Guards startCountdown so at most one timer runs; cleared again in onFinish and onDestroy.
     */
    private boolean countingDown = false;
    private boolean countdownPending = false;
    private CountDownTimer countDownTimer;
    /**
     * Screen rectangle from getGlobalVisibleRect of the current finger target; null means the
     * finger is hidden.
     */
    private Rect targetRect;
    /**
     * Tasks of types 3 to 6 in display order, handed to missionAdapter; the countdown notifies the
     * adapter with indices into this list, so its order must match the adapter positions.
     */
    private List<MissionBean.DaymissionlistBean> pendingMissions; // 展示的
    /**
     * Every task from the response, with type 4 tasks moved to the front.
     */
    private List<MissionBean.DaymissionlistBean> allMissions; // 全部的
    /**
     * Compared with a guide step to choose the guide text; at -1 no step matches.
     */
    private int guideFreeIndex = -1;
    private int guideAdIndex = -1;

    private RecyclerView taskRecycler;
    private MissionAdapter missionAdapter;

    /**
     * -1 means no target, 0 means the check-in button, 3 to 6 mean a task of that type at
     * highlightIndex in pendingMissions.
     */
    public int highlightType = -1;
    public int highlightIndex = -1;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_get_feed;
    }

    @Override
    public void onCreate(@Nullable @AdRequestHint Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before teardown so its ticks no longer change missions or notify
        // the adapter of a closing screen.
        countingDown = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Removes the listener added in initViews so layout passes after destroy do not move the
        // finger.
        if (fingerView != null) {
            fingerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void initViews(@Nullable @AdRequestHint Bundle savedInstanceState) {
        closeButton = findViewById(R.id.iv_close);
        signRecycler = findViewById(R.id.rv_sign);
        taskRecycler = findViewById(R.id.rv_task);
        parentLayout = findViewById(R.id.cl_parent);
        rootLayout = findViewById(R.id.rl_parent);
        fingerView = findViewById(R.id.sign_finger);
        // The close button is the only way out besides starting a task, since the back key is
        // consumed.
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

        // Horizontal check-in strip with 12dp item spacing.
        signRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        signRecycler.addItemDecoration(new SignDecoration(this, SizeUtils.dp2px(12)));
        signAdapter = new SignAdapter(this, getSupportFragmentManager());
        signAdapter.setListener(new SignAdapter.RectVisibilityListener() {
            @Override
            public void onVisibleRectChanged(Rect rect, boolean changed) {

            }

            @Override
            public void onDismiss() {
                updateHighlight();
            }
        });
        signRecycler.setAdapter(signAdapter);

        // Needed so updateFingerLayout runs again whenever the finger's view tree is laid out.
        fingerView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        layoutManager = new LinearLayoutManager(this);
        taskRecycler.setLayoutManager(layoutManager);
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        missionAdapter.setListener(new MissionAdapter.MissionListener() {
            @Override
            public void onCountdownStart() {
                startCountdown();
            }

            @Override
            public void onRefresh() {
                updateHighlight();
            }

            @Override
            public void onTaskStart() {
                // The web page URL comes from one of two string resources, picked by the session
                // flag of the app config; this screen then closes.
                ARouter.getInstance().build("/red_packet_group_module/rp/web")
                        .withString("ext_webView_from_url", LoginManager.getInstance().getAppConfig().getSessionInfo() ? getString(R.string.red_packet_group_inner_web_url_test) : getString(R.string.red_packet_group_inner_web_url_normal))
                        .navigation();
                finish();
            }
        });
        taskRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), RecyclerView.VERTICAL, false));
        taskRecycler.setAdapter(missionAdapter);

        // Runs last because the callback writes into both adapters.
        loadData();
    }

    /**
     * Posting waits for pending layout so the visible range read in focusGuideItem is current.
     */
    public void showGuideStep(int step) {
        taskRecycler.post(() -> focusGuideItem(step));
    }

    /**
     * The visible range runs from the first fully visible item to the last partly visible one.
     * Example: range 0 to 3 and step 5 scrolls to 5, then refreshGuideText checks the range again
     * on the next frame without scrolling a second time.
     */
    private void focusGuideItem(int step) {
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (step >= first && step <= last) {
            String content = null;
            // The text depends on whether the step is the free-claim index or the ad index; it
            // stays null when neither matches.
            if (step == guideFreeIndex) {
                content = "点击免费领1份";
            } else if (step == guideAdIndex) {
                content = "点击看视频领1份";
            }
            showGuideView(step, content);
        } else {
            if (taskRecycler.getAdapter() != null) {
                taskRecycler.getAdapter().getItemCount();
            }
            // Scrolls only to positions below the adapter item count.
            if (step < taskRecycler.getAdapter().getItemCount()) {
                taskRecycler.scrollToPosition(step);
                taskRecycler.post(() -> {
                    refreshGuideText(step);
                });
            }
        }
    }

    /**
     * Called one frame after a scroll; the finger is placed only if the item has come into range.
     */
    private void showGuideAfterScroll(int step) {
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (step >= first && step <= last) {
            positionFinger(step);
        }
    }

    /**
     * Same range check as focusGuideItem, but without scrolling, so a step still out of range
     * shows nothing.
     */
    private void refreshGuideText(int step) {
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (step >= first && step <= last) {
            String content = null;
            if (step == guideFreeIndex) {
                content = "点击免费领1份";
            } else if (step == guideAdIndex) {
                content = "点击看视频领1份";
            }
            showGuideView(step, content);
        }
    }

    /**
     * The step is an adapter position, resolved through the layout manager. The finger update is
     * posted so the button has its final bounds.
     */
    public void positionFinger(int step) {
        // findViewByPosition returns null for items that are not laid out, so off-screen positions
        // leave the finger unchanged.
        View targetView = layoutManager.findViewByPosition(step);
        if (targetView != null) {
            // The cast requires every row of taskRecycler to use MissionViewHolder.
            MissionAdapter.MissionViewHolder holder = (MissionAdapter.MissionViewHolder) taskRecycler.getChildViewHolder(targetView);
            if (holder != null) {
                LinearLayout btn = holder.itemView.findViewById(R.id.ll_btn);
                if (btn != null) {
                    btn.post(() -> updateFingerPosition(btn));
                }
            }
        }
    }

    private void showGuideView(int step, String actionText) {
        // A step whose row is not laid out dismisses the guide instead of showing it.
        View itemView = layoutManager.findViewByPosition(step);
        if (itemView == null) {
            dismissGuide();
            return;
        }
        MissionAdapter.MissionViewHolder holder = (MissionAdapter.MissionViewHolder) taskRecycler.getChildViewHolder(itemView);
        if (holder == null) {
            dismissGuide();
            return;
        }
        // The overlay targets the row's ll_btn button with text on its right; the icon sits 34dp
        // above it and the text is shifted 6dp up and 10dp left.
        GuideView guideView = new GuideView(this)
                .setTargetView(holder.itemView.findViewById(R.id.ll_btn))
                .setContentText("" + actionText)
                .setIconTargetView(holder.itemView.findViewById(R.id.ll_btn))
                .setShowFinger(false)
                .setIconOffsetY(-SizeUtils.dp2px(34))
                .setContentLocation(GuideView.ContentLocation.RIGHT)
                .setContentOffsetY(-SizeUtils.dp2px(6))
                .setContentOffsetX(-SizeUtils.dp2px(10));

        // Two extra views are passed to the overlay, the whole row with 10dp and the button with 0
        // as their third argument.
        List<GuideViewBean> extraViews = new ArrayList<>();
        extraViews.add(new GuideViewBean(itemView, false, SizeUtils.dp2px(10), new Rect()));
        extraViews.add(new GuideViewBean(holder.itemView.findViewById(R.id.ll_btn), false, 0, new Rect()));
        // The overlay is attached to the activity's content frame.
        guideView.show((ViewGroup) findViewById(android.R.id.content), extraViews);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void onCloseClicked() {
        finish();
    }

    public void loadData() {
        // On success the check-in data goes to the check-in adapter, the tasks are filtered and
        // ordered, a countdown starts if any task is frozen, and the finger target is chosen.
        AdLoader.getInstance().getChickMission(new FeedCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean response) {
                if (response != null) {
                    missionBean = response;
                    if (missionBean.getCheckin() != null && missionBean.getCheckin().getList() != null) {
                        if (signAdapter != null) {
                            signAdapter.setCheckinData(missionBean.getCheckin().getDay(), missionBean.getCheckin().getList());
                        }
                    }

                    if (missionBean.getDaymissionlist() != null) {
                        // Both lists are reused and cleared, so a second load replaces the tasks
                        // rather than appending them.
                        if (pendingMissions == null) {
                            pendingMissions = new ArrayList<>();
                        }
                        pendingMissions.clear();

                        if (allMissions == null) {
                            allMissions = new ArrayList<>();
                        }
                        allMissions.clear();

                        // Each type 4 task is inserted at index 0, so several of them end up in
                        // reverse order ahead of the rest: server order 3, 4a, 5, 4b gives 4b, 4a,
                        // 3, 5.
                        for (int i = 0; i < missionBean.getDaymissionlist().size(); i++) {
                            MissionBean.DaymissionlistBean missionItem = missionBean.getDaymissionlist().get(i);
                            if (missionItem.getType() == 4) {
                                allMissions.add(0, missionItem);
                            } else {
                                allMissions.add(missionItem);
                            }
                        }

                        // Walking backwards and inserting at the front keeps the order of tasks
                        // not in status 3, while status 3 tasks are appended and so come out
                        // reversed. Example: 4b(1), 4a(3), 3(1), 5(3) gives 4b, 3, 5, 4a.
                        for (int i = allMissions.size() - 1; i >= 0; i--) {
                            MissionBean.DaymissionlistBean missionBean = allMissions.get(i);
                            // Only types 3 to 6 are shown, each with its own drawable icon.
                            if (missionBean.getType() == 3 || missionBean.getType() == 4 || missionBean.getType() == 5 ||
                                    missionBean.getType() == 6) {
                                if (missionBean != null) {
                                    switch (missionBean.getType()) {
                                        case 6:
                                            missionBean.setResIcon(R.drawable.mission_type_6);
                                            break;
                                        case 5:
                                            missionBean.setResIcon(R.drawable.mission_type_5);
                                            break;
                                        case 4:
                                            missionBean.setResIcon(R.drawable.mission_type_4);
                                            break;
                                        case 3:
                                            missionBean.setResIcon(R.drawable.mission_type_3);
                                            break;
                                    }

                                    // 状态为3的排在后面，其余排在前面
                                    if (missionBean.getStatus() == 3) {
                                        pendingMissions.add(missionBean);
                                    } else {
                                        pendingMissions.add(0, missionBean);
                                    }

                                    // Any task still frozen means the countdown must run.
                                    if (missionBean.getFreezeseconds() > 0) {
                                        countdownPending = true;
                                    }
                                }
                            }
                        }

                        if (countdownPending) {
                            startCountdown();
                        }

                        // The adapter gets the list before updateHighlight, which reads rows from
                        // it.
                        missionAdapter.setMissions(pendingMissions);
                        updateHighlight();
                    }
                }
            }

            @Override
            public void onError(String string) {
                // Failures only show a toast when a message is present.
                if (!StringUtils.isEmpty(string)) {
                    ToastUtils.showShort("" + string);
                }
            }
        });
    }

    public void startCountdown() {
        if (countingDown) {
            return;
        }
        countingDown = true;
        // A duration of Long.MAX_VALUE keeps the one-second ticks going for as long as the screen
        // lives, so onFinish is not reached in practice.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (pendingMissions != null && !pendingMissions.isEmpty()) {
                    // 有任务在倒计时
                    // 找到所有taskButton，并设置内容
                    for (int i = 0; i < pendingMissions.size(); i++) {
                        MissionBean.DaymissionlistBean missionBean = pendingMissions.get(i);
                        // Each tick subtracts one second from every frozen task. Example: 3
                        // seconds becomes 2, then 1, then 0 on the third tick, which switches the
                        // task to status 2 and sets its button text.
                        if (missionBean.getFreezeseconds() > 0) {
                            missionBean.setFreezeseconds(missionBean.getFreezeseconds() - 1);
                            if (missionBean.getFreezeseconds() <= 0) {
                                missionBean.setStatus(2);

                                if (missionBean.getType() == 3) {
                                    missionBean.setButton("领1份");
                                } else if (missionBean.getType() == 4) {
                                    missionBean.setButton("领1份");
                                } else if (missionBean.getType() == 6) {
                                    if (missionBean.getData() != null) {
                                        // Type 6 fills the award count into the getNumberPart
                                        // format string and is left unchanged when its data is
                                        // null.
                                        missionBean.setButton(String.format(getResources().getString(R.string.getNumberPart), missionBean.getData().getAwardcount()));
                                    }
                                } else {
                                    missionBean.setButton("");
                                }

                                // 可领取态，刷新引导
                                updateHighlight();
                            }
                            // The payload asks the adapter for a partial rebind of that row, on
                            // every tick of a frozen task.
                            missionAdapter.notifyItemChanged(i, "更新按钮背景");
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                countingDown = false;
            }
        };
        // Any exception from start is printed and the screen stays open without a countdown.
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting highlightType to 0 before selectHighlight keeps the finger on check-in unless a
     * claimable type 4 task exists. While pendingMissions is null, selectHighlight does nothing
     * and the finger does not move.
     */
    private void showFingerOnView(TextView targetView) {
        // 获取目标View在屏幕中的位置
        targetRect = new Rect();
        targetView.getGlobalVisibleRect(targetRect);
        highlightType = 0;
        selectHighlight();
    }

    private void updateFingerPosition(LinearLayout targetView) {
        // 获取目标View在屏幕中的位置
        targetRect = new Rect();
        // Reads the button's on-screen rectangle; it is posted from positionFinger, so its bounds
        // are final.
        targetView.getGlobalVisibleRect(targetRect);
        updateFingerLayout();
    }

    @Override
    public void onGlobalLayout() {
        updateFingerLayout();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, and onBackPressed does nothing, so back never closes this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread. Step event 7 shows the guide at the ad task index, and
     * LAST_GUIDE_END dismisses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(GuideEvent event) {
        if (event == null || StringUtils.isEmpty(event.name)) {
            return;
        }
        if (event.name.equals("NEXT_GUIDE_STEP") && event.data instanceof Integer && (int) event.data == 7) {
            //跳到指定位置
            showGuideStep(guideAdIndex);
        } else if (event.name.equals("LAST_GUIDE_END")) {
            dismissGuide();
        }
    }

    /**
     * Centres the finger on targetRect, shifted 20px left, using the rectangle's screen
     * coordinates directly as bounds. Example: rect 100,500 to 300,560 and an 80x80 finger give
     * top 490, left 140, right 220, bottom 570.
     */
    public void updateFingerLayout() {
        if (targetRect != null) {
            int fingerWidth = fingerView.getMeasuredWidth();
            int fingerHeight = fingerView.getMeasuredHeight();

            fingerView.setTop(targetRect.bottom - targetRect.height() / 2 - fingerHeight / 2);

            int leftMargin = targetRect.right - targetRect.width() / 2 - fingerWidth / 2 - 20;
            fingerView.setLeft(leftMargin);
            fingerView.setRight(fingerView.getLeft() + fingerWidth);
            fingerView.setBottom(fingerView.getTop() + fingerHeight);
            fingerView.setVisibility(View.VISIBLE);
            // Animation starts only when stopped, so repeated layout passes do not restart it.
            if (!fingerView.isAnimating()) {
                fingerView.playAnimation();
            }
        } else {
            fingerView.setVisibility(View.INVISIBLE);
            if (fingerView.isAnimating()) {
                fingerView.cancelAnimation();
            }
        }
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {

    }

    public void dismissGuide() {

    }

    public void scrollToItem(int position) {
        // Returns early when the views or layout manager are not set up yet.
        if (taskRecycler == null || layoutManager == null) {
            return;
        }
        taskRecycler.post(() -> {
            ensureGuideVisible(position);
        });
    }

    /**
     * Same range logic as focusGuideItem, but it places the finger instead of showing the text
     * overlay.
     */
    private void ensureGuideVisible(final int position) {
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();

        if (position >= first && position <= last) {
            // item 已可见，直接显示引导
            positionFinger(position);
        } else {
            // 滚动到目标项
            if (position < taskRecycler.getAdapter().getItemCount()) {
                taskRecycler.scrollToPosition(position);
                taskRecycler.post(() -> {
                    showGuideAfterScroll(position);
                });
            }
        }
    }

    private void updateHighlight() {
        // Reset first, because selectHighlight keeps a target only when it is not outranked by the
        // current highlightType.
        highlightType = -1;
        highlightIndex = -1;
        if (missionBean != null && missionBean.getCheckin() != null && missionBean.getCheckin().getList() != null) {
            MissionBean.CheckinBean checkinBean = missionBean.getCheckin();
            // Check-in day is 1-based: day 3 is list index 2. When that index is outside the list,
            // neither branch runs and the finger stays where it was.
            int targetIndex = checkinBean.getDay() - 1;
            if (targetIndex >= 0 && targetIndex < missionBean.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean signItem = missionBean.getCheckin().getList().get(targetIndex);
                boolean shouldGuide = signItem != null && !signItem.isIscheckin();
                if (shouldGuide) {
                    if (signRecycler != null) {
                        // Posted so the check-in strip has laid out its children before one is
                        // looked up.
                        signRecycler.post(() -> animateSignItem(targetIndex));
                    }
                } else {
                    selectHighlight();
                }
            }
        } else {
            selectHighlight();
        }
    }

    private void animateSignItem(int targetPos) {
        // getChildAt indexes the attached child views, so targetPos matches the adapter position
        // only while the first attached child is item 0.
        View targetView = signRecycler.getChildAt(targetPos);
        if (targetView != null) {
            SignAdapter.SignViewHolder holder = (SignAdapter.SignViewHolder) signRecycler.getChildViewHolder(targetView);
            TextView getFeed = holder.itemView.findViewById(R.id.tv_get_feed);
            if (getFeed != null) {
                getFeed.post(() -> {
                    showFingerOnView(getFeed);
                });
            }
        }
    }

    /**
     * Priority is type 4, then check-in (0), then 6, 5 and 3. A task is claimable when it is not
     * in status 3 and not frozen, and type 5 needs status 2. Within one type the last match wins.
     * Example: claimable 3, 6, 6 picks type 6 at index 2.
     */
    public void selectHighlight() {
        if (pendingMissions != null) {
            for (int i = 0; i < pendingMissions.size(); i++) {
                MissionBean.DaymissionlistBean missionBean = pendingMissions.get(i);
                if (missionBean.getType() == 4 && missionBean.getStatus() != 3 && missionBean.getFreezeseconds() <= 0) {
                    highlightType = 4;
                    highlightIndex = i;
                } else if (missionBean.getType() == 6 && missionBean.getStatus() != 3 && missionBean.getFreezeseconds() <= 0) {
                    if (highlightType != 4 && highlightType != 0) {
                        highlightType = 6;
                        highlightIndex = i;
                    }
                } else if (missionBean.getType() == 5 && missionBean.getStatus() == 2) {
                    if (highlightType != 4 && highlightType != 0 && highlightType != 6) {
                        highlightType = 5;
                        highlightIndex = i;
                    }
                } else if (missionBean.getType() == 3 && missionBean.getStatus() != 3 && missionBean.getFreezeseconds() <= 0) {
                    if (highlightType != 4 && highlightType != 0 && highlightType != 6 && highlightType != 5) {
                        highlightType = 3;
                        highlightIndex = i;
                    }
                }
            }
            // No target clears the rectangle and hides the finger. Check-in reuses the rectangle
            // set in showFingerOnView. A task is scrolled into view and its button is measured
            // after that.
            if (highlightType == -1) {
                targetRect = null;
                updateFingerLayout();
            } else if (highlightType == 0) {
                updateFingerLayout();
            } else {
                int highlightPos = highlightIndex;
                if (highlightPos != -1) {
                    scrollToItem(highlightPos);
                }
            }
        }
    }
}
