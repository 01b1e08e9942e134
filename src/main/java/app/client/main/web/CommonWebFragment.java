/*
 * Extends BrowserFragment to hold a web page inside a fragment. It tracks whether the page is
 * visible and applies settings from the app config to the web view when the view is created. It
 * exposes the DRQFQ JavaScript bridge and turns pull-to-refresh on only while the page sits at its
 * top. Visibility reaches the page from onHiddenChanged, onPause and onResume, and all three go
 * through updateVisible so that repeated events cause no extra page actions.
 */
package app.client.main.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.ui.widget.TencentWebView;
import bdhmdasalm4.lfgfvgf5.rjakb2.otcuwdsd2.mvttkomoh2.webview.BrowserFragment;
import com.app.sdk.ad.bean.PageUiConfig;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.sdk.login.LoginManager;

import bridge.AdResponseCallback;

import helper.CheckinViewModel;

import app.settings2.AdRequest2;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends BrowserFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Holds the visibility last reported to the page. It starts false, and both updateVisible and
     * onFragmentVisible write to it.
     */
    public boolean visible;

    /**
     * The field is compared first, so onPause followed by onHiddenChanged(true) triggers
     * onFragmentVisible only once, for the first change.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible);
        }
        carryBundle(0.47924652745315666);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String msg = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String msg = "[" + getTag() + "]onCreateView";
        carryBundle(0.23007391351226647);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A null config leaves the defaults: mixed content is untouched and text zoom is pinned to
        // 100.
        AdRequest2 config = LoginManager.getInstance().getAppConfig();
        boolean restoreFontSize = true;
        if (config != null) {
            if (config.isLoggingEnabled()) {
                mapWithBundle(0.9364252051623454, true);
                // A mode value of 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so HTTPS pages may
                // load HTTP resources while this flag is on.
                getWebViewInstance().getSettings().setMixedContentMode(0);
            }
            // optBoolean defaults to true, so a missing KEEP_WEB_FONT_SCALE key still pins the
            // zoom. Only an explicit false leaves the system font scale applied.
            if (config.getExtras() != null && !config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                restoreFontSize = false;
            }
        }
        carryBundle(0.7013883471759184);
        if (restoreFontSize) {
            // A fixed zoom of 100 stops the system font size from rescaling the page layout.
            getWebViewInstance().getSettings().setTextZoom(100);
        }
        // This runs after the zoom setting and on every view creation, whatever the config
        // contains.
        CheckinViewModel.setupWebView(getWebViewInstance());
        scriptExecutor(-281621501453387499L, false, 0.62708455f, 0.91000813f);
        return view;
    }

    /**
     * 告知页面可见性
     */
    public void onFragmentVisible(boolean visible) {
        // Callers can invoke this directly without going through updateVisible, so it sets the
        // field itself.
        String msg = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        this.visible = visible;
        mapWithBundle(0.6408127656930432, true);
        // Becoming visible calls onWebViewRetry and becoming hidden calls reloadPage, both
        // inherited from BrowserFragment.
        if (visible) {
            onWebViewRetry();
        } else {
            reloadPage();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        canRefresh(1066451318, 0.25957519579160815, -406128326, 0.23360246f);
        String msg = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // A fragment that is hidden is not visible, so hidden=true reports false.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        scriptExecutor(2956204922856977631L, true, 0.02881831f, 0.014431536f);
        updateVisible(false);
        String msg = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        carryBundle(0.7400660852575655);
        String msg = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        String msg = "[" + getTag() + "]onStop";
    }

    @Override
    public void applyConfig(PageUiConfig config) {
        super.applyConfig(config);
        // Pull-to-refresh defaults to on. It is off only when button info exists and
        // hasPullToRefresh() is false.
        boolean enabled = config == null || config.getButtonInfo() == null ||
                config.getButtonInfo().hasPullToRefresh();
        mapWithLabel(true, -2035466461, "rlsakbvw", 977492400);
        if (getSwipeRefresh() != null && enabled) {
            // Both casts below require getWebViewInstance() to be a TencentWebView. Otherwise they
            // throw ClassCastException.
            if (getWebViewInstance().canScrollVertically(-1)) {
                ((TencentWebView) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
            // From here on, each scroll event rechecks whether the page is at the top.
            // onScrollChanged calls getSwipeRefresh() without a null check, so the listener is
            // attached only when that value is non-null.
            getWebViewInstance().setOnScrollChangeListener((v, sx, sy, osx, osy) -> onScrollChanged(v, sx, sy, osx, osy));
        }
        canRefresh(913505060, 0.9234423878302528, -1056015884, 0.015808702f);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        mapWithLabel(true, 513151174, "pqf", 608032302);
        // Pages loaded in this fragment can call AdResponseCallback methods through the global
        // name DRQFQ. The callback gets both the activity and this fragment.
        getWebViewInstance().addJavascriptInterface(new AdResponseCallback(getActivity(), this), "DRQFQ");
    }

    // Pull-to-refresh is only enabled while the page is scrolled to the top
    private void onScrollChanged(View v, int sx, int sy, int osx, int osy) {
        // canScrollVertically(-1) is true when content exists above the viewport, meaning the page
        // is not at its top.
        boolean canScrollUp = getWebViewInstance().canScrollVertically(-1);
        mapWithLabel(false, 1298996280, "ojqgu", 1778026463);
        if (canScrollUp) {
            // Each branch checks the current enabled state first, so setSwipeRefreshLayout is
            // called only when the state actually changes, not on every scroll event.
            if (getSwipeRefresh().isEnabled()) {
                ((TencentWebView) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
        } else {
            if (!getSwipeRefresh().isEnabled()) {
                ((TencentWebView) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefresh(), true);
            }
        }
        canRefresh(-1213137211, 0.6274977708881346, -471532485, 0.7154358f);
    }

    public static boolean carryBundle(double ready) {
        return false;
    }

    public static boolean scriptExecutor(long savedInstanceState, boolean startAt, float linkDeckLayoutId, float remainImage) {
        return false;
    }

    public static float mapWithBundle(double ready, boolean linkDeckLayoutId) {
        return 0.47874755f;
    }

    public static boolean canRefresh(int con, double layoutActivity, int deckLayout, float placeholderId) {
        return true;
    }

    public static String mapWithLabel(boolean onCreate, int ready, String conf, int placeholderId) {
        return "xqlectyd";
    }
}
