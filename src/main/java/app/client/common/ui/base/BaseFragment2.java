/*
 * Base for the app's fragments: it inflates the subclass layout, pads the toolbar below the status
 * bar, tracks whether the page is visible, and runs queued tasks one at a time. enqueueTask adds a
 * task and scheduleTasks posts a drain after 300 ms; the drain runs the head task only while the
 * page is visible and, when requiresAdCheck is true, the ad state is ready. The running task must
 * call scheduleNextTask, which 100 ms later removes it and schedules the next; until then
 * pendingState stays 2 and no other task runs. Every step shares the handler made in onCreateView
 * and the pendingState field.
 */
package app.client.common.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.client.core.widget.toolbar.ToolbarView;
import com.chicken.goodtiming.R;

import java.util.ArrayList;
import java.util.List;

import adstate.AdManager;

import app.util2.ScreenUtils2;

/**
 * 所有Fragment的基类
 */
public abstract class BaseFragment2 extends Fragment {
    public View rootView;
    public Handler handler;

    /**
     * Changed through updateVisible by the resume, pause, hidden and user-visible-hint callbacks.
     */
    public boolean visible;                 // 页面是否为用户可见
    /**
     * 0 means no drain is posted and no task is running. 1 means a drain is posted. 2 means the
     * head task is running and its runNextTask has not yet removed it.
     */
    private int pendingState;               // 当前任务状态
    /**
     * The head is the task being run; only runNextTask removes it.
     */
    private List<Runnable> pendingTasks= new ArrayList<>();     // 任务列表
    public SwipeRefreshLayout swipeRefreshLayout;

    @LayoutRes
    public abstract int getContentLayoutId();
    public abstract void onCreateView(Bundle savedInstanceState);

    @Deprecated
    public boolean usesToolbar() { return true; }

    public boolean requiresAdCheck() { return false; }

    public boolean isToolbarShown() { return true; }

    /**
     * Returns null before the layout is inflated and after onDestroy.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? this.rootView.findViewById(id) : null;
    }

    // 类名
    public String getFragmentName() {
        return getClass().getName();
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : this.getContext();
    }

    // ========================================================================
    // fragment生命周期
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // appBar初始化
        if (usesToolbar() && isToolbarShown()) {
            applyTopPadding(getToolbarView());
        }
        // 公共参数初始化
        this.handler = new Handler();
        onCreateView(savedInstanceState);
        // Observation is tied to the view lifecycle owner, so it only starts once the view is
        // being created.
        observeAdState();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Clears every posted drain and next-task step so none of them runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        this.rootView= null;
    }


    @Override
    public void onDestroyView() {
        // Drops the observer added in observeAdState while the view lifecycle owner is still
        // available.
        AdManager.getState().unobserve(getViewLifecycleOwner());
        super.onDestroyView();
    }

    // ========================================================================
    // 页面控制
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    /**
     * Overrides should call this, since it keeps visible in step and restarts the queue when the
     * page shows; calling it directly skips the change check in updateVisible.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible= visible;
        if (visible) {
            scheduleTasks();
        }
    }

    private void updateVisible(boolean isVisible) {
        // Repeated events with the same value are ignored, e.g. onResume arriving after
        // setUserVisibleHint(true).
        if (this.visible != isVisible) {
            this.visible = isVisible;
            onFragmentVisible(isVisible);
        }
    }

    // 判断是否能执行任务，不能时重置任务状态
    private boolean canRunPendingTask() {
        if (visible && pendingTasks.size() > 0 && (!requiresAdCheck() || AdManager.getState().isReady())) {
            return true;
        }
        // Resetting to 0 lets a later visibility change or a ready ad state post a fresh drain.
        pendingState = 0;
        return false;
    }

    // 监听广告加载状态
    private void onAdStateChanged(Boolean ready) {
        // Null or false is ignored; the first true stops observing, so this fires at most once per
        // view.
        if (ready != null && ready) {
            AdManager.getState().unobserve(getViewLifecycleOwner());
            scheduleTasks();
        }
    }

    // ========================================================================
    // 公共方法
    public void log(String msg) {
        // 不输出任何内容
    }

    /// 顶部状态栏间距调整
    public void applyTopPadding(View view) {
        if (view == null) {
            return;
        }

        int startPadding = view.getPaddingStart();
        int topPadding = view.getPaddingTop();
        int endPadding = view.getPaddingEnd();
        int bottomPadding = view.getPaddingBottom();
        // Adds to the current top padding, so calling this twice adds the status bar height twice.
        topPadding += ScreenUtils2.getActivityStatusBarHeight(getActivity());
        view.setPadding(startPadding, topPadding, endPadding, bottomPadding);
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = (TextView) findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public void startRefresh() {
        // Assumes initSwipeRefresh found the layout; unlike stopRefresh there is no null check.
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void stopRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void setToolbarMenu(Toolbar.OnMenuItemClickListener listener, int menuId) {
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuId);
        }
    }

    // ========================================================================
    // 任务队列控制
    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        scheduleTasks();
    }

    public void scheduleNextTask() {
        // Has effect only while a task runs: runNextTask acts on state 2 alone, so a second call
        // finds state 0 or 1 and does nothing.
        handler.postDelayed(this::runNextTask, 100);
    }

    private void runNextTask() {
        if (pendingState == 2) {
            pendingState= 0;
            try {
                if (pendingTasks.size() > 0) {
                    // The head is the task that just finished.
                    pendingTasks.remove(0); // 移除自己
                }
            } catch (Exception e) {
                // 忽略移除失败
            }
            scheduleTasks();
        }
    }

    private void drainPendingTasks() {
        // 任务执行条件
        if (canRunPendingTask()) {
            try {
                // 立即执行任务
                pendingState = 2;
                // If the task throws, state returns to 0 with the task still at the head, so the
                // next scheduleTasks call tries it again.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                pendingState = 0;
            }
        }
    }

    public void scheduleTasks() {
        if (pendingTasks.isEmpty()) {
            pendingState = 0;
            return;
        }
        // Only an idle queue posts a drain; while one is posted (1) or a task runs (2), new tasks
        // just wait in the list.
        if (pendingState == 0) {
            pendingState = 1;
            handler.postDelayed(this::drainPendingTasks, 300);
        }
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    // ========================================================================
    /// 公共顶部appbar
    public ToolbarView initToolbar(String title, boolean withBack, @DrawableRes int icon) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            TextView titleTv = toolbarView.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            // The back icon calls the activity's onBackPressed, which assumes the fragment is
            // still attached.
            if (withBack) toolbarView.setNavigationIcon(icon, view -> onBackClicked(view));
        }
        return toolbarView;
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    public View getToolbarView() {
        View toolbarView = findViewById(R.id.ll_toolbar);
        if (toolbarView == null) {
            toolbarView = findViewById(R.id.view_toolbar);
        }
        // Falls back to the root view, so applyTopPadding pads the whole layout when no toolbar is
        // found.
        return toolbarView != null ? toolbarView : rootView;
    }

    @ColorInt
    public int getColorCompat(@ColorRes int colorRes) {
        // With no activity the colour is resolved without a theme.
        return getResources().getColor(colorRes, getActivity() == null ? null : getActivity().getTheme());
    }

    public void initSwipeRefresh() {
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            // Starts disabled; stopRefresh is what enables it.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }

    public void removeRootChild(View view) {
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
    }

    public void observeAdState() {
        if (requiresAdCheck()) {
            AdManager.getState().observe(getViewLifecycleOwner(), this::onAdStateChanged);
        }
    }

    public boolean isFragmentDestory() {
        // True as soon as any one check fails to show a live, attached host activity.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

}
