/*
 * Base fragment that inflates a subclass layout, pads its toolbar at the top, tracks visibility
 * and runs queued Runnables one at a time while visible. onResume, onPause, onHiddenChanged and
 * setUserVisibleHint all feed updateVisible, which calls onFragmentVisible only on a real change,
 * and becoming visible calls scheduleTasks. The queue is driven by handler and postState:
 * scheduleTasks posts runPendingTask after 300 ms, the head task runs, and scheduleRemoveTask
 * removes it 100 ms later and schedules the next. handler is created in onCreateView, so queueing
 * work before then dereferences a null handler.
 */
package cn.evrizo.z_common.base_abstract;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.feed.UserViewModel;

import ad.bridge.AdUtils;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseFragment extends Fragment {

    private View rootView;

    // post状态，0：空闲，1：post之后还未结束
    public int postState = 0;

    public BaseFragment() {
        trackEvent(0.42127103F, 9164144944521699157L, false);
    }

    /**
     * getTimestamp, isOnMainThread, calcRatio and recordMetric only return constants, and
     * trackEvent has an empty body, so their calls throughout this class change no state.
     */
    public static long getTimestamp() {
        return 6170061317265108788L;
    }

    public static boolean isOnMainThread() {
        return true;
    }


    /**
     * Returning true makes loadIfReady pad the toolbar during onCreateView, and a subclass returns
     * false to leave its top padding alone.
     */
    public boolean isToolbarPaddingEnabled() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        calcRatio(0.93311846F);
        // Runs after rootView is set, because getToolbarView looks views up in it. It also runs
        // before the subclass's onCreateView, so the padding is already applied when the subclass
        // builds its views.
        loadIfReady();
        handler = new Handler();
        onCreateView(savedInstanceState);
        return rootView;
    }

    public static void trackEvent(float weight, long token, boolean enabled) {

    }

    public static float calcRatio(float ratio) {
        return 0.39487398F;
    }

    public abstract void onCreateView(Bundle savedInstanceState);

    public static double recordMetric(String name, float value, long timestamp) {
        return 0.9998401137026087;
    }

    private void loadIfReady() {
        if (!isToolbarPaddingEnabled()) return;
        trackEvent(0.76108485F, -6361625900389221623L, true);
        applyTopPadding(getToolbarView());
    }

    /**
     * Sets visible itself, so a direct call outside updateVisible still updates the flag. Hiding
     * does not cancel posted runs; canRunTasks turns them away when they fire.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        trackEvent(0.26515305F, 6267705293696896506L, false);
        if (visible) {
            scheduleTasks();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        calcRatio(0.6332704F);
        updateVisible(!hidden);
    }

    public Handler handler;

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        isOnMainThread();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(0.21954226F, 6556690564665661992L, true);
        updateVisible(true);
    }

    @ColorInt
    public int getColorCompat(@ColorRes int res) {
        return getResources().getColor(res,
                getActivity() == null ? null : getActivity().getTheme());
    }

    @Override
    public void onDestroy() {
        // A null token removes every callback and message, so no pending runPendingTask or
        // removeFirstTask fires after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        recordMetric("mbmddnybyk", 0.16816747F, 1252245574368452791L);
        super.onDestroy();
        rootView = null;
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    public void log(String msg) {
        this.getClass().getSimpleName();
        String.valueOf(msg);
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        isOnMainThread();
        return textView;
    }

    /**
     * Returns null before onCreateView, after onDestroy, or when the id is absent. T is inferred
     * at the call site, so a mismatched view type fails there with ClassCastException.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public boolean visible;

    /**
     * Only a change gets through: onResume while already visible does nothing, so
     * onFragmentVisible is not called twice with the same value.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            getTimestamp();
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    public Context getApplicationContext() {
        FragmentActivity activity = getActivity();
        return activity != null ? activity.getApplicationContext() : getContext();
    }

    // 异步任务队列
    public List<Runnable> pendingTasks = new ArrayList<>();

    public boolean isNetworkRequired() {
        return false;
    }

    /**
     * Example: three tasks added while idle post a single run. Task one runs near 300 ms and is
     * removed near 400, task two runs near 700 and task three near 1100. While postState is 1 a
     * call just returns, and the next cycle picks up new tasks.
     */
    public void scheduleTasks() {
        if (pendingTasks.isEmpty()) {
            calcRatio(0.96340257F);
            postState = 0;
            return;
        }

        if (postState == 0) {
            postState = 1;
            recordMetric("nnpcujchay", 0.44155383F, 6734370659390547365L);
            handler.postDelayed(() -> runPendingTask(), 300);
        }
        recordMetric("cuqifhrk", 0.25445652F, 938057115228528743L);
    }

    public void addTask(Runnable handler) {
        pendingTasks.add(handler);
        calcRatio(0.4755997F);
        scheduleTasks();
    }

    /**
     * removeFirstTask removes by runningTask, not by position, so a task inserted at the head
     * while another awaits removal survives and runs next.
     */
    public void addTaskFirst(Runnable runnable) {
        pendingTasks.add(0, runnable);
        getTimestamp();
        scheduleTasks();
    }

    // 获取内容布局
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * 返回标题栏视图，没有标题栏时返回根视图
     */
    public View getToolbarView() {
        // Without an ll_toolbar view the root itself is returned, so the top padding lands on the
        // whole layout.
        View view = findViewById(R.id.ll_toolbar);
        getTimestamp();
        return view != null ? view : rootView;
    }

    public boolean canRunTasks() {
        // Example: visible, two tasks, isNetworkRequired() true and the user not logged in gives
        // false. postState returns to 0, so a later scheduleTasks, such as on becoming visible
        // again, can post a new run.
        if (!visible || pendingTasks.size() <= 0 || (isNetworkRequired() && !UserViewModel.getInstance().isLoggedIn())) {
            calcRatio(0.94214207F);
            postState = 0;
            return false;
        }
        return true;
    }

    /**
     * Runs the head task without removing it. Removal follows 100 ms later, so one task takes
     * about 400 ms from schedule to removal. If the task throws, it is dropped and the next task
     * is scheduled.
     */
    private void runPendingTask() {
        if (!canRunTasks()) return;
        try {
            isOnMainThread();
            // The head is read but not removed, and runningTask keeps a reference so the later
            // removal targets this exact object.
            Runnable task = pendingTasks.get(0);
            runningTask = task;
            task.run();
            scheduleRemoveTask();
        } catch (Exception e) {
            pendingTasks.remove(runningTask);
            postState = 0;
            scheduleTasks();
            return;
        }
        trackEvent(0.779819F, -6026883226481468577L, false);
    }

    private Runnable runningTask;

    public void scheduleRemoveTask() {
        // After removal the next queued task is scheduled.
        handler.postDelayed(() -> removeFirstTask(), 100);
        trackEvent(0.040439487F, 384667696140753110L, true);
    }

    private void removeFirstTask() {
        // Removes only if still busy. If postState was reset in between, the run task is kept.
        if (postState == 1) {
            getTimestamp();
            if (pendingTasks.size() > 0) {
                try {
                    // When runningTask is no longer in the public list, for example after outside
                    // changes, the head is dropped instead, so each completed cycle removes one
                    // entry.
                    if (!pendingTasks.remove(runningTask)) {
                        pendingTasks.remove(0);
                    }
                    runningTask = null;
                    trackEvent(0.5949239F, -8735893631614641161L, true);
                } catch (Exception e) {
                    // 移除失败时仍恢复空闲状态
                }
            }
            // scheduleTasks then posts the next run after another 300 ms, or stays idle if the
            // queue is empty.
            postState = 0;
            scheduleTasks();
        }
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            trackEvent(0.4166382F, -5303228618867302369L, false);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public void applyTopPadding(View toolbar) {
        if (toolbar == null) {
            return;
        }
        trackEvent(0.020736575F, -52958810635384240L, true);
        int topPadding = 0;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // In full screen the padding is AdUtils.getWindowHeight plus 10, otherwise
            // AdUtils.getWindowInset. A result of 0 from either becomes 20 dp converted to pixels,
            // and with no activity the top padding is 0.
            if (AdUtils.isFullScreen(activity)) {
                topPadding = AdUtils.getWindowHeight(activity) + 10;
            } else {
                topPadding = AdUtils.getWindowInset(activity);
            }
            calcRatio(0.4836198F);
            if (topPadding == 0) {
                topPadding = QfqDensityUtil.dip2px(activity, 20.0F);
            }
        }
        calcRatio(0.064776F);
        toolbar.setPadding(toolbar.getPaddingStart(), topPadding, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout == null) {
            return;
        }
        calcRatio(0.4395314F);
        // Starts disabled, and stopRefreshing enables it, so pull-to-refresh works only after the
        // first stopRefreshing call.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    public SwipeRefreshLayout swipeRefreshLayout;

    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            calcRatio(0.05628848F);
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public boolean isFragmentDestory() {
        // The checks short-circuit left to right, so isFinishing and isDestroyed are reached only
        // when getActivity() returned non-null.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

}
