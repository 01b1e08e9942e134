/*
 * Base class for the app's activities: onCreate lets content draw under a colored status bar, pins
 * the orientation, inflates the subclass layout from getLayoutRes, pads the toolbar area, wires
 * the back icon and then calls initViews. Subclasses steer this through overridable hooks such as
 * getStatusBarColors, shouldApplyPadding, canGoBack and getDefaultOrientation. Back clicks from
 * either toolbar type, the system back button and the back key all pass through canGoBack. A small
 * queue runs posted Runnables one at a time on the main handler, only while the activity is
 * resumed. Each task must signal its end with scheduleNextTask.
 */
package app.client.common.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.client.core.widget.toolbar.ToolbarView;
import com.chicken.goodtiming.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util2.GradientDrawables;
import app.util2.ScreenUtils2;

public abstract class BaseActivity extends AppCompatActivity {

    // Object

    public WeakReference<BaseActivity> weakActivity;
    @Deprecated
    public WeakReference<BaseActivity> selfRef;
    /**
     * Main-thread handler created in onCreate. It carries the task-pump posts, and onDestroy drops
     * everything still queued on it.
     */
    public Handler handler;
    /**
     * True from construction until the first onResume, and again after each onPause. Queued tasks
     * are held, not run, while it is true.
     */
    public boolean paused;

    /**
     * 0 means idle; 1 means the head of pendingTasks is scheduled; 2 means it is running.
     */
    private int runState;
    /**
     * Tasks run in posting order. The running task stays at index 0 until finishCurrentTask
     * removes it, or until it throws.
     */
    private List<Runnable> pendingTasks;

    public BaseActivity() {
        paused = true;
        pendingTasks = new ArrayList<>();
    }

    // Specific

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    // Extension

    public boolean shouldShowBackButton() {
        return true;
    }

    public boolean shouldScaleFont() {
        // Returning false lets getResources keep the system font scale.
        return true;
    }

    public boolean hasCustomTransition() {
        // True cancels both the enter animation in onCreate and the exit animation in finish.
        return false;
    }

    public boolean shouldApplyPadding() {
        // If either this or shouldApplyStatusPadding returns false, the status bar padding is
        // skipped.
        return true;
    }

    @Deprecated
    public boolean shouldApplyStatusPadding() {
        return true;
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public int getStatusBarColor() {
        // Read in onCreate before super.onCreate. applyBackground may replace this color
        // afterwards.
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * Passing true adds the light-status-bar flag, which gives dark icons for a light background.
     * Both branches keep the layout-fullscreen flags from onCreate, so content stays drawn under
     * the status bar.
     */
    public void setLightStatusBar(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (dark) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    // Lifecycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }

        // Runs before super.onCreate. The window draws its own status bar background in the color
        // from getStatusBarColor, with content laid out beneath it.
        Window window = getWindow();
        if (null != window) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }

        super.onCreate(savedInstanceState);
        // Both weak references point at this instance. weakActivity is the one read by
        // applyStatusBarPadding.
        selfRef = new WeakReference<>(this);
        weakActivity = new WeakReference<>(this);
        handler = new Handler();

        // On API 26 the platform rejects a fixed orientation for translucent or floating
        // activities. In that case the orientation stored in the activity info is cleared instead
        // of requested.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            clearFixedOrientation();
        } else {
            // Otherwise the default orientation is requested only when the current configuration
            // value differs from getDefaultOrientation.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        // Order matters: background, padding and toolbar setup all look up views in the inflated
        // layout, and initViews runs last so subclasses see the finished toolbar.
        setContentView(getLayoutRes());
        applyBackground();
        applyStatusBarPadding();
        initToolbar();
        initViews(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts any tasks that were held while paused.
        startTaskPump();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removes pending pump and finish posts, so no queued task runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    // Layout

    public ToolbarView initToolbar() {
        // Wires only a ToolbarView with id view_toolbar. Returns it, or null when the layout has
        // none.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (null != toolbarView && shouldShowBackButton()) {
            toolbarView.setNavigationIcon(getBackIconRes(), v -> onInlineBackClicked(v));
        }
        return toolbarView;
    }

    public void applyBackground() {
        // Null or empty keeps the theme background. One color paints both the content and the
        // status bar in that color. Two or more, e.g. {top, bottom}, become a vertical gradient
        // with a transparent status bar so the gradient shows behind it.
        int[] bgColors = getStatusBarColors();
        if (bgColors != null && bgColors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (bgColors.length == 1) {
                contentView.setBackgroundColor(bgColors[0]);
            } else {
                contentView.setBackground(GradientDrawables.createVerticalGradient(bgColors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(bgColors.length == 1 ? bgColors[0] : Color.TRANSPARENT);
            }
        }
    }

    private void applyStatusBarPadding() {
        // The padding target is ll_toolbar, then view_toolbar, then the first child of the content
        // view if that child is a ViewGroup.
        if (!shouldApplyStatusPadding() || !shouldApplyPadding()) {
            return;
        }
        View toolbarView = getToolbarView();
        if (toolbarView == null) {
            ViewGroup rootView = findViewById(android.R.id.content);
            if (rootView.getChildCount() > 0) {
                View child = rootView.getChildAt(0);
                if (child instanceof ViewGroup) {
                    toolbarView = child;
                }
            }
        }
        if (toolbarView == null) {
            return;
        }
        // Adds the status bar height to the existing top padding, which offsets content drawn
        // under the status bar. Because the height is added, this must run only once per view.
        toolbarView.setPadding(
                toolbarView.getPaddingStart(),
                toolbarView.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(weakActivity.get()),
                toolbarView.getPaddingEnd(),
                toolbarView.getPaddingBottom());
    }

    @Nullable
    public View getToolbarView() {
        View toolbarView = findViewById(R.id.ll_toolbar);
        // Prefers ll_toolbar and falls back to view_toolbar. Returns null when neither is in the
        // layout.
        return null == toolbarView ? findViewById(R.id.view_toolbar) : toolbarView;
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    public int[] getStatusBarColors() {
        // Subclasses return colors for applyBackground.
        return null;
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    public String getActivityName() {
        return getClass().getName();
    }

    // Navigation

    public void setupBackNavigation() {
        // Unlike initToolbar, this falls back to a plain Toolbar with id toolbar and ignores
        // shouldShowBackButton.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (null != toolbarView) {
            toolbarView.setNavigationIcon(getBackIconRes(), v -> onViewBackClicked(v));
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (null != toolbar) {
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(v -> onToolbarBackClicked(v));
            }
        }
    }

    public void clearToolbarNavigation() {
        // Mirrors setupBackNavigation, removing the icon and listener from whichever toolbar is
        // present.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (null != toolbarView) {
            toolbarView.clearNavigation();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (null != toolbar) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    public void setToolbarMenu(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        // No-op when the layout has no view_toolbar.
        if (null != toolbarView) {
            toolbarView.setMenuItemClickListener(listener, menuRes);
        }
    }

    // Click

    private void onToolbarBackClicked(View v) {
        // Every back-click path ends in onBackPressed, so canGoBack controls all of them.
        onBackPressed();
    }

    private void onViewBackClicked(View v) {
        onBackPressed();
    }

    private void onInlineBackClicked(View v) {
        onBackPressed();
    }

    // Common

    public TextView setTitleText(@IdRes int resId, CharSequence text) {
        // Returns null, without error, when no view has that id.
        TextView tv = findViewById(resId);
        if (null != tv) {
            tv.setText(text);
        }
        return tv;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Ignores requests on API 26 for translucent or floating themes. This also covers the call
        // made from onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentTheme()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    private boolean isTranslucentTheme() {
        // Reads the theme's Window attributes through the platform's internal styleable table and
        // asks ActivityInfo.isTranslucentOrFloating about them. Any reflection failure is logged
        // and treated as not translucent.
        boolean active = false;
        try {
            TypedArray windowStyle = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            active = (Boolean) method.invoke(null, windowStyle);
            windowStyle.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return active;
    }

    private boolean clearFixedOrientation() {
        try {
            // Writes UNSPECIFIED into the activity's own ActivityInfo by reflection rather than
            // going through setRequestedOrientation. Returns false if the field can't be read or
            // written.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // Core

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean isFinishingOrDestroyedCompat() {
        return isFinishing() || isDestroyed();
    }

    public boolean canGoBack() {
        // Subclasses return false to block back navigation. Both onBackPressed and onKeyDown check
        // this.
        return true;
    }

    public int getDefaultOrientation() {
        // Requested in onCreate, except in the API 26 translucent case.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    // Task

    public void postTask(Runnable runnable) {
        // Example: posting A then B while resumed schedules A 300 ms later, and B waits because
        // runState is already 1. A runs (state 2) and calls scheduleNextTask. 100 ms later A is
        // removed, and B is scheduled 300 ms after that.
        pendingTasks.add(runnable);
        startTaskPump();
    }

    private void runNextTask() {
        // When paused or empty, this resets runState to 0, so onResume or the next postTask
        // restarts the pump.
        if (hasPendingTask()) {
            try {
                // The head is run but not removed. If it throws, the head is dropped and the pump
                // moves on to the next task.
                runState = 2;
                // A task that ends without calling scheduleNextTask leaves runState at 2, and no
                // later task runs.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                e.printStackTrace();
                pendingTasks.remove(0);
                runState = 0;
                startTaskPump();
            }
        }
    }

    private boolean hasPendingTask() {
        if (paused || pendingTasks.size() <= 0) {
            runState = 0;
            return false;
        }
        return true;
    }

    private void finishCurrentTask() {
        // Ignored unless the head is running, so an extra call cannot remove a task that hasn't run.
        if (runState == 2) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            runState = 0;
            startTaskPump();
        }
    }

    public void startTaskPump() {
        // A new post is made only from state 0. In states 1 and 2 the current run restarts the
        // pump when it ends.
        if (pendingTasks.isEmpty()) {
            runState = 0;
            return;
        }
        if (runState == 0) {
            runState = 1;
            handler.postDelayed(() -> runNextTask(), 300);
        }
    }

    // Overrides

    @Override
    public Resources getResources() {
        // When the system font scale isn't 1, this returns resources from a context built on a
        // default Configuration, whose scale is 1, so sp text ignores the user's font size. A new
        // context is created on every call in that case.
        if (shouldScaleFont() && super.getResources().getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    @Override
    public void finish() {
        // Overriding after super.finish cancels the exit animation, matching the cancelled enter
        // animation in onCreate.
        super.finish();
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // With canGoBack false, the back key is consumed here and never reaches onBackPressed.
            if (!canGoBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void scheduleNextTask() {
        // Tasks call this when done. finishCurrentTask then removes them after 100 ms and
        // schedules the next one.
        handler.postDelayed(() -> finishCurrentTask(), 100);
    }

    public void cancelViewAnimation(View targetView) {
        // No-op for a null view or one with no animation attached.
        if (targetView == null || targetView.getAnimation() == null) {
            return;
        }
        targetView.getAnimation().cancel();
        targetView.clearAnimation();
    }

}
