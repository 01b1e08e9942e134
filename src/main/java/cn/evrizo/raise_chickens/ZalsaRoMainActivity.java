/*
 * Main tab screen of the app, registered as a route, that adds anti-addiction and teenager-mode
 * prompts, an A/B-tested bottom tab layout and extra page routing to the shared tab activity. On
 * resume, once the page is ready, values stored in MMKV decide which prompt dialog to show. On
 * showMainContent, an A/B experiment value may pick a bundled tab JSON, which is parsed and handed
 * to ModuleManager before the parent builds the main content. EventBus delivers GuideEvent
 * messages between onCreate and onDestroy, and openGamePage handles page types the parent does
 * not.
 */
package cn.evrizo.raise_chickens;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.app.sdk.ad.bean.AppConfig;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.pub.main.feature.home.MainTabActivity;

import app.core.view.BottomTabLayout;

import module.ModuleManager;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.util.AssetUtil;

import sdk.service.ServiceManager;

import app.feed.ServerUrls;

import event.GuideEvent;

import ad.bridge.BridgeHolder;
import ad.bridge.AdUtils;

import app.util4.MiscUtils;

import abtest.ABTestManager;
import sdk.service.ConfigService.JsonCallback;
import app.config.ParamsHolder;
import route.PageRoute;
import annotation.AdRequestHint;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

@Route(path = "/app_raise_chickens/main/activity")
public class ZalsaRoMainActivity extends MainTabActivity {
    /**
     * Checked and then reset to true on every tab selection; the red-packet page-view statistic is
     * sent only when it was true before that selection.
     */
    private boolean canShowTips = true;

    /**
     * Created lazily and reused, so repeated resumes show the same fragment instance; the isAdded
     * check keeps it from being shown twice.
     */
    private AntiAddictionTipsDialogFragment antiAddictionDialog;

    private TeenagerModeTipsDialogFragment teenagerDialog;

    /**
     * Returns true only when the bridge is enabled and the session id is exactly "0", then
     * compares the stored usage time with the age taken from the stored ID card number.
     */
    private boolean shouldShowAntiAddiction() {
        if (BridgeHolder.getBridge().isEnabled() && !StringUtils.isEmpty(AdUtils.getSessionId())) {
            if (AdUtils.getSessionId().equals("0")) {
                // sessionId 为 "0" 时才做防沉迷检查
                long useTime = MMKV.defaultMMKV().decodeLong("APP_USE_TIME");
                String idCardNum = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
                // Stays 0 when no ID card number is stored, so such a user counts as under 18: for
                // example, 10800001 ms of use with no ID card returns true.
                int age = 0;
                if (!StringUtils.isEmpty(idCardNum)) {
                    age = MiscUtils.getAgeFromIdCard(idCardNum);
                }
                // 累计使用时间满3小时  && 年龄小于18
                if (useTime > 10800000L && age < 18) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showAntiAddictionTips() {
        if (antiAddictionDialog == null) {
            antiAddictionDialog = new AntiAddictionTipsDialogFragment();
        }
        // Skips showing once the fragment manager is destroyed or the dialog is already attached;
        // otherwise it shows under the tag antiAddictionTips.
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionDialog.isAdded()) {
            antiAddictionDialog.show(getSupportFragmentManager(), "antiAddictionTips");
        }
    }

    private void showTeenagerTips() {
        if (teenagerDialog == null) {
            teenagerDialog = new TeenagerModeTipsDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !teenagerDialog.isAdded()) {
            teenagerDialog.show(getSupportFragmentManager(), "teenagerModeTips");
        }
    }

    /**
     * Needs a stored teenager password plus the same bridge and session id "0" checks; 2400000 ms
     * is 40 minutes of teenager-mode use, and exactly 40 minutes already returns true.
     */
    private boolean shouldShowTeenagerTips() {
        String pwd = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        if (BridgeHolder.getBridge().isEnabled() && !StringUtils.isEmpty(AdUtils.getSessionId()) && AdUtils.getSessionId().equals("0")) {
            if (!StringUtils.isEmpty(pwd)) {
                long useTime = MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME");
                if (useTime >= 2400000L) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs on the main thread and acts only on OPEN_WITH_DRAW_WEB events whose data is a non-empty
     * String. It opens that URL as a non-full-screen page through the splash ad service, when one
     * exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(GuideEvent event) {
        if (event == null || QfqStringUtil.isStringEmpty(event.type)) {
            return;
        }

        if (event.type.equals("OPEN_WITH_DRAW_WEB")) {
            if (event.data instanceof String && !StringUtils.isEmpty((String) event.data)) {
                if (ServiceManager.getSplashAdService() != null) {
                    ServiceManager.getSplashAdService().initSplashAd(this, new PageRoute()
                            .setUrl((String) event.data).setFullScreen(false));
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable @AdRequestHint Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guards keep EventBus from rejecting a second registration, and they
        // make unregistering in onDestroy harmless when nothing was registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent with TAG_EXIT set to true ends the whole process rather than just finishing
        // this activity.
        if (intent != null && intent.getBooleanExtra("TAG_EXIT", false)) {
            System.exit(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks run, but the teenager dialog takes precedence, so at most one dialog is
        // shown per resume and only after pageReady is true.
        boolean isMainReady = pageReady;
        if (isMainReady) {
            boolean isTeenagerShow = shouldShowTeenagerTips();
            boolean isAntiShow = shouldShowAntiAddiction();

            if (isTeenagerShow) {
                showTeenagerTips();
            } else if (isAntiShow) {
                showAntiAddictionTips();
            }
        }
    }

    /**
     * Maps the A/B group key to a bundled asset and a group label; any other key leaves config
     * null, so nothing is parsed or reported. Spaces are stripped from the JSON before parsing,
     * and the statistic is sent only after a list was parsed and set.
     */
    public void loadTabConfig(String config) {
        String agroup = null;
        switch (config) {
            case "tab1":
                config = AssetUtil.readAssetText(this, "local_tab/tab1.json");
                agroup = "养鸡";
                break;
            case "tab2":
                config = AssetUtil.readAssetText(this, "local_tab/tab2.json");
                agroup = "红包";
                break;
            default:
                config = null;
        }
        if (!QfqStringUtil.isStringEmpty(config)) {
            AppConfig.BottomNavigationList list = QfqStringUtil.fromJson(config.replaceAll(" ", ""),
                    AppConfig.BottomNavigationList.class);
            if (list != null) {
                ModuleManager.getInstance().setBottomList(list);

                if (!QfqStringUtil.isStringEmpty(agroup)) {
                    // 上报AB分组统计
                    QfqStatistics.create("chickenTabABTest")
                            .params("chicken_ab_group", agroup)
                            .send();
                }
            }
        }
    }

    /**
     * Left empty, as are initTabs and setupViews, so the parent's versions of these steps are not
     * called from here.
     */
    @Override
    public void onMainReady() {

    }

    @Override
    public void onMainShown(int tabPos) {
        super.onMainShown(tabPos);
        // Binds the tab listener each time the main content is shown.
        bindTabListener();
    }

    @Override
    public void initTabs() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public boolean isMemberFlagEnabled() {
        return true;
    }

    /**
     * When the bridge is enabled and the ABTEST_TAB value is an Integer other than -1, parameters
     * are fetched asynchronously and the parent content is shown from the callback. Every other
     * case shows the parent content at once.
     */
    @Override
    public void showMainContent() {
        if (BridgeHolder.getBridge().isEnabled()) {
            // AB测试获取配置
            ParamsHolder holder = new ParamsHolder();
            Object o = ABTestManager.getInstance().get("ABTEST_TAB");

            if (o instanceof Integer && ((int) o) != -1) {
                holder.fetchParams((int) o, new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            String tabs = jsonObject.optString("parameters");
                            if (!StringUtils.isEmpty(tabs) && !"default".equals(tabs)) {
                                try {
                                    // A previously stored group wins over the fetched one, so the
                                    // first non-default group a device receives keeps deciding its
                                    // tabs.
                                    String localTabs = MMKV.defaultMMKV().decodeString("abtest_tab", "");
                                    if (StringUtils.isEmpty(localTabs)) {
                                        MMKV.defaultMMKV().encode("abtest_tab", tabs);
                                        loadTabConfig(tabs);
                                    } else {
                                        loadTabConfig(localTabs);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Returning right after the parent call keeps showMainContent
                                    // from running a second time at the end of the callback.
                                    ZalsaRoMainActivity.super.showMainContent();
                                    return;
                                }
                            }
                        }
                        // Also reached when the response is null or its parameters are empty or
                        // "default", so the parent content is shown with its own tabs.
                        ZalsaRoMainActivity.super.showMainContent();
                    }
                });
            } else {
                super.showMainContent();
            }
        } else {
            super.showMainContent();
        }
    }

    @Override
    public Runnable getPendingRunnable() {
        return null;
    }

    public void bindTabListener() {
        if (tabPager != null) {
            // The red packet tab position is read once when the listener is bound and is captured
            // as a fixed value by the listener.
            int redPacketIndex = tabPager.getTabPosition("RED_PACKET_GROUP");
            tabPager.setOnTabSelectedListener(new BottomTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position) {
                    if (canShowTips) {
                        if (position == redPacketIndex) {
                            QfqStatistics.create("redPacketGroupPv")
                                    .params("redpacketgroup_Pv_source", "底部tab")
                                    .send();
                        }
                    }
                    canShowTips = true;
                }
            });
        }
    }

    @Override
    public boolean openGamePage(String callType) {
        // The parent's result is returned unchanged, so the two page types handled below still
        // report false to the caller.
        boolean result = super.openGamePage(callType);
        if (!result) {
            // 父类未处理的页面类型在这里处理
            switch (callType) {
                // 设置页面
                case "QFQ_SETTING":
                    Intent intent = new Intent(this, UserSettingActivity.class);
                    startActivity(intent);
                    break;
                // Opens the withdraw page under the static server URL through the splash ad
                // service, but only when that service exists.
                case "qfq_video_withdraw":
                    if (ServiceManager.getSplashAdService() != null) {
                        ServiceManager.getSplashAdService().initSplashAd(this, new PageRoute()
                                .setUrl(String.format("%sluckybrush/account/withdraw", ServerUrls.getStaticUrl())));
                    }
                    break;
            }
        }

        return result;
    }
}
