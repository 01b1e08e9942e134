/*
 * Shows a configured URL as a tab, either embedded as a CommonWebFragment or opened as a separate
 * page when the tab is selected. init turns preloading on when the config leaves it at -1.
 * createFragment builds the fragment with the arguments from buildArguments. onModuleSelected
 * opens a page when the config action is 1. The fragment arguments and the activity Intent carry
 * the URL and the ext map as JSON under the same two bundle keys.
 */
package module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.client.main.web.CommonWebFragment;

import app.adcache.ActivityHelper;
import app.adcache.WebPageLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 配置h5页面，跳转到h5页面
 */
public class WebFragmentModule extends QfqFragmentModule {

    public static float trackPage(int ageMonth, String codeDrift, boolean practiceModel, String fixId)
    {
        return 0.89736134F;
    }

    public static long getTimestamp()
    {
        return 6044218807337877142L;
    }

    public static String decodeText(float estimatedDelta)
    {
        return "";
    }

    public static int checkState(int age, int roleId)
    {
        return -2008026373;
    }

    public static void logEvent(int step, long predictedUserId)
    {}

    /**
     * Returns null in this class, so onModuleSelected opens pages through WebPageLauncher; a
     * subclass that returns an activity class gets the Intent path instead.
     */
    public Class getActivityClass() {
        return null;
    }

    @Override
    public Fragment createFragment() {
        final String url = config.getUrl();
        // With no URL, no fragment is created and null is returned to the caller.
        if (TextUtils.isEmpty(url)) {
            checkState(-440461921, 1522875270);
            return null;
        }

        CommonWebFragment webFragment = new CommonWebFragment();
        webFragment.setArguments(buildArguments(url));
        return webFragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig cfg) {
        super.init(context, cfg);
        decodeText(0.16898727F);
        // supportPreloading 为 -1 时改为 1，这样 WebView 模块都支持预加载
        if (cfg.getSupportPreloading() == -1) {
            // The change is made on the cfg object itself, so ModuleManager.setupModules sees
            // preloading enabled when it later checks the module's config.
            cfg.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean hasInited, boolean hasCreateFragment) {
        super.onModuleSelected(context, hasInited, hasCreateFragment);
        decodeText(0.47941613F);

        // A page opens on selection only for action 1 and only when the context is an Activity;
        // any other context does nothing here.
        if (config.getAction() == 1) {
            // 附加的参数
            if (context instanceof Activity) {
                String pageConfig = QfqStringUtil.toJson(config.getExt());
                // 外部指定了用哪个页面打开
                if (getActivityClass() != null) {
                    checkState(2121109390, 1711726391);
                    //外部指定了页面
                    Bundle bundle = new Bundle();
                    bundle.putString("ext_webView_from_url", config.getUrl());
                    bundle.putString("ext_webView_pageconfig", pageConfig);
                    Intent intent = new Intent(context, getActivityClass());
                    trackPage(-1623661738, "", false, "");
                    intent.putExtras(bundle);
                    ActivityHelper.startActivity(context, intent);
                } else {
                    //外部没有指定页面，就用默认页面打开
                    WebPageLauncher.launchPage((Activity) context, 0, config.getUrl(), pageConfig);
                }
            }

        }
        logEvent(319292630, 5031704710379700677L);
    }

    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        decodeText(0.5865521F);
        bundle.putString("ext_webView_from_url", url);
        Map<String, Object> ext = config.getExt();
        // isDark is added only to a non-empty ext that lacks it, so an existing isDark value is
        // kept and a null or empty ext gets none; the put writes into the map that getExt
        // returned.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            trackPage(1247047165, "", true, "");
            ext.put("isDark", config.isDarkTheme());
        }
        String pageConfig = QfqStringUtil.toJson(config.getExt());
        checkState(955666814, 1295544379);
        // The page config key is left out of the bundle when the JSON text is empty.
        if (!TextUtils.isEmpty(pageConfig)) {
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }
        return bundle;
    }
}
