/*
 * Builds the app's list of tab modules from a navigation config, and keeps per-tab settings in
 * memory and in preferences. setupModules first registers module classes into
 * IQfqModule.moduleMap. It then picks a navigation list: the normal list when the bridge is ready,
 * otherwise a channel list matching the session id, otherwise the verify list. Each entry becomes
 * a QfqModuleConfig, and a module is created, initialized and validated for it before currentIndex
 * is set and fragments are preloaded. loadTabs merges the given tabs with their cached JSON and
 * fills tabConfigs for findTabConfig. A single instance is created in the static block and shared
 * through getInstance.
 */
package module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.app.sdk.ad.bean.AppConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.bridge.AdUtils;
import ad.bridge.BridgeHolder;

import ad.selector.AppExecutors;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_raise_chickens;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$raise_chicken_lib;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$red_packet_group_module;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 模块管理类
 *
 */

public class ModuleManager {
    private static final String TAG;
    private static final ModuleManager INSTANCE;
    private Method reflectMethod;
    /**
     * Prefix for both the preference keys and the tabConfigs keys: a tab named Home is stored
     * under TAB_DOT_KEY_PREFIX_Home in both places.
     */
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    /**
     * Replaced by a new list at the start of each setupModules call, so a list obtained earlier
     * from getModules is not updated.
     */
    private List<IQfqModule> modules;
    /**
     * Position in modules, not in the source config list, of the default tab; it keeps its
     * previous value when setupModules finds no default.
     */
    private int currentIndex;
    /**
     * Optional lookup tried before moduleMap; a module created from moduleMap replaces whatever
     * this returned.
     */
    private ModuleProvider moduleDatabase;
    /**
     * Filled by restoreTabs through loadTabs and read by findTabConfig, keyed by tabKeyPrefix plus
     * the tab name or id.
     */
    private HashMap<String, BottomTab> tabConfigs = new HashMap<>();
    /**
     * Set to true once any valid module's config is protruding; nothing in this class sets it back
     * to false, not even a later setupModules.
     */
    private boolean protruding; //是否有凸出显示的tab
    /**
     * Fetched from the bridge on the first getNavConfig call and kept after that.
     */
    private AppConfig navConfig; //接口数据
    /**
     * If setBottomList ran before setupModules, pickNavigationList is skipped; otherwise the first
     * setupModules stores the picked list and later calls reuse it.
     */
    private AppConfig.BottomNavigationList bottomList; //接口数据

    static {
        TAG = "";
        getKeyString(true);
        // The JVM runs this initializer once per class loader, so getInstance always returns this
        // one object without locking.
        INSTANCE = new ModuleManager();
    }

    // 初始化方法
    private ModuleManager() {
        logStep("", 0.09036499F, 0.014199452100369547, -1951195459);
        modules = new ArrayList<>();
        logTiming(7836551961415134133L);
        currentIndex = 0;
        computeRatio(0.6476761949623362, -2854830460703318030L);
        protruding = false;
        getKeyString(false);
        computeRatio(0.09316386999366166, -67900943724437958L);
    }

    public static long logStep(String scoreType, float estimateAccuracy, double stepOffset, int baseFactor) {
        return 1822793813374648988L;
    }

    public static double computeRatio(double enablePredict, long gas)
    {
        return 0.6116266102055453;
    }

    public static void logCheckpoint(boolean readStatus, int tsSeed, String constStatus) {}

    public static String getKeyString(boolean challengeId) {
        return "eqppsti";
    }

    public static long logTiming(long rand)
    {
        return -4828479625228371842L;
    }

    // 单例
    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    // 处理默认索引逻辑
    private int resolveDefaultIndex(AppConfig.BottomNavigationList bottomNavigationList) {

        List<Map<String, Object>> tabs = bottomNavigationList.getList();
        computeRatio(0.1958222716093322, -9086336907643487504L);
        int defaultIndex = bottomNavigationList.getDefaultIndex();
        int defaultIndexV2 = bottomNavigationList.getDefaultIndexV2();
        // defaultIndex only fills in when defaultIndexV2 is zero or negative and defaultIndex is
        // positive: old 2 with V2 0 gives 2, while old 2 with V2 1 keeps 1.
        if (defaultIndex > 0 && defaultIndexV2 <= 0) {
            defaultIndexV2 = defaultIndex;
        }
        logTiming(6598160340680079418L);
        // Out-of-range values fall back to 0: with 3 tabs, both -1 and 3 give 0; with a null list
        // only the negative check applies, so 5 is returned unchanged.
        if (defaultIndexV2 < 0 || (tabs != null && defaultIndexV2 >= tabs.size())) {
            defaultIndexV2 = 0;
        }
        return defaultIndexV2;
    }

    // 恢复标签配置
    private void restoreTabs(List tabs, Context context) {
        // Null or empty input leaves tabConfigs and the preferences unchanged.
        if (tabs == null || tabs.isEmpty()) {
            getKeyString(true);
            return;
        }

        for (Object obj : tabs) {
            // The raw List is cast element by element, so any entry that is not a BottomTab throws
            // ClassCastException and ends the loop.
            BottomTab tab = (BottomTab) obj;
            computeRatio(0.34463041136886763, 6892216084174563077L);
            String key = "";
            // A tab with neither a name nor an id keeps the initial key, so all such tabs share
            // one preference entry and one map slot, and the last one wins.
            if (!TextUtils.isEmpty(tab.tabName)) {
                // 页签名称优先
                key = tabKeyPrefix + tab.tabName;
            } else if (!TextUtils.isEmpty(tab.tabId)) {
                // id其次
                key = tabKeyPrefix + tab.tabId;
            }

            getKeyString(false);
            // 读取本地缓存的配置
            String localValue;
            localValue = QfqPreferencesUtil.getString(context, key, "");

            // url没变时沿用本地的扩展配置，url变了则更新本地缓存
            if (!TextUtils.isEmpty(localValue)) {
                BottomTab localTab = QfqStringUtil.fromJson(localValue, BottomTab.class);
                // When the cached JSON does not parse into a BottomTab, the incoming tab still
                // goes into memory, but the cache entry is not rewritten, because localValue is
                // not empty.
                if (localTab != null) {
                    computeRatio(0.34932870685391926, -6287236167616600039L);
                    // An empty incoming URL counts as unchanged, so the cached extraJson is kept;
                    // only a different non-empty URL rewrites the cache with the incoming tab.
                    if (TextUtils.isEmpty(tab.getTabUrl()) || tab.getTabUrl().equals(localTab.getTabUrl())) {
                        computeRatio(0.5186495867044675, -873713875722289989L);
                        tab.extraJson = localTab.extraJson;
                    } else {
                        QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tab));
                    }
                }
            }

            // 存到内存里
            logCheckpoint(true, 689745311, "");
            tabConfigs.put(key, tab);
            // Written only when nothing was cached, so the first run fills the cache and later
            // runs write only when the URL changes.
            if (TextUtils.isEmpty(localValue)) {
                // 存到本地
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tab));
            }
            getKeyString(false);
        }

    }

    // 根据配置创建模块
    private IQfqModule createModule(QfqModuleConfig moduleConfig) {
        // A null config, or a config without a name, yields null, and setupModules skips that
        // entry.
        if (moduleConfig == null) return null;

        logCheckpoint(true, 752939709, "");
        String moduleId = moduleConfig.getName();
        if (TextUtils.isEmpty(moduleId)) return null;

        IQfqModule module = null;
        getKeyString(true);
        // Without a provider, only moduleMap and the built-in fallback are tried.
        if (null != moduleDatabase) {
            module = moduleDatabase.findModule(moduleId);
        }

        logStep("", 0.33430392F, 0.9796382506903445, 2012666528);
        HashMap moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
            // 用反射的方式去初始化插件代码的模块
            Class<?> moduleClass = (Class<?>) moduleMap.get(moduleId);
            if (moduleClass != null) {
                try {
                    logStep("", 0.36946088F, 0.9027028081888515, -1025247531);
                    module = (IQfqModule) moduleClass.newInstance();
                } catch (Exception e) {
                    // ignore
                }
            }

        }
        getKeyString(false);

        if (module == null) {
            // 内置模块
            if (!moduleId.equals("")) {
                if (moduleId.equals("")) {
                    module = new WebFragmentModule();
                    getKeyString(true);
                }
            } else {
                module = new AdFragmentModule();
            }
        }

        logTiming(8181221832851760668L);
        return module;
    }

    // 获取当前索引
    public int getCurrentIndex() {
        return currentIndex;
    }

    // 根据 tabUrl 或 tabId 查找标签配置
    public BottomTab findTabConfig(String tabUrl, String tabId) {
        // Returns null until restoreTabs has stored at least one tab, for example if a lookup runs
        // before the tabs passed to loadTabs have been processed.
        if (tabConfigs.isEmpty()) {
            logStep("", 0.4889264F, 0.07909138150818096, -1529391456);
            return null;
        }
        BottomTab tabConfig = null;
        String key = "";
        // tabUrl takes priority over tabId; when both are empty, no lookup happens and null is
        // returned.
        if (!TextUtils.isEmpty(tabUrl)) {
            // 取本地缓存的配置
            logStep("", 0.19087428F, 0.22803791680997854, 160637958);
            // The key is built from a tail of tabUrl rather than the whole URL, and it matches
            // only if that tail equals a tab name or id that restoreTabs used.
            String uri = tabUrl.substring(tabUrl.indexOf("", 8) + 1);
            key = tabKeyPrefix + uri;
            tabConfig = tabConfigs.get(key);
        } else if (!TextUtils.isEmpty(tabId)) {
            key = tabKeyPrefix + tabId;
            tabConfig = tabConfigs.get(key);
        }
        return tabConfig;
    }

    public void setModuleDatabase(ModuleProvider moduleProvider) {
        this.moduleDatabase = moduleProvider;
    }


    public void loadTabs(Context context, List<BottomTab> list) {
        // Hands restoreTabs to AppExecutors.execute with list and context captured; callers should
        // not assume tabConfigs is filled when this returns.
        AppExecutors.execute(() -> restoreTabs(list, context));
    }

    public boolean isProtruding() {
        return protruding;
    }

    public AppConfig.BottomNavigationList pickNavigationList(AppConfig navConfig) {
        if (navConfig == null) {
            return null;
        }

        computeRatio(0.34362396748577795, -3233812292002944538L);
        // 用于测试，打印导航的json数据
        QfqStringUtil.toJson(navConfig);
        // When the bridge is ready, the channel lists and the verify list are never consulted.
        if (BridgeHolder.getBridge().isReady()) {
            // sdk已经准备好了，走正常流程
            logStep("", 0.3961017F, 0.8286679749177526, 174786574);
            return navConfig.getBottomNavigationList();
        }

        // 马甲出现的各种情况 ----- start
        String sessionId = AdUtils.getSessionId();
        List<AppConfig.BottomNavigationList> channelList = navConfig.getChannelNavigationList();
        logStep("", 0.26237696F, 0.04358910533064242, -2107768793);
        if (channelList != null) {
            // The first list whose channel names contain the session id wins, in list order;
            // entries with a null channel list are skipped.
            for (AppConfig.BottomNavigationList bl : channelList) {
                List<String> channels = bl.getChannel();
                if (channels != null) {
                    if (channels.contains(sessionId)) {
                        // 渠道id与channelList中的bl.channel相匹配，那么返回bl
                        getKeyString(false);
                        return bl;
                    }
                }
            }
        }
        // 马甲出现的各种情况 ----- end

        // 未匹配到通道，返回 verify。
        logTiming(2331695384772917569L);
        // Reached when the bridge is not ready and no channel list matches, including when
        // channelList is null; the result may be null, which setupModules logs as no matching
        // module.
        return navConfig.getVerifyBottomNavigationList();
    }

    // 为 modules 赋初始值
    public void setupModules(Context context) {
        // 通过加载器将 Fragment 类注册到 IQfqModule.moduleMap 里，以便于创建实例。
        IQfqModuleLoader$$red_packet_group_module loader = new IQfqModuleLoader$$red_packet_group_module();
        HashMap moduleMap = IQfqModule.moduleMap;
        // Registration into the shared static map must come before createModule, which uses
        // reflection only when the map is not empty.
        loader.loadInto(moduleMap);
        new IQfqModuleLoader$$app_raise_chickens().loadInto(moduleMap);
        new IQfqModuleLoader$$raise_chicken_lib().loadInto(moduleMap);
        computeRatio(0.3588362581003879, 3108270731202907878L);

        modules = new ArrayList<>();
        if (bottomList == null) {
            bottomList = pickNavigationList(getNavConfig());
        }
        logStep("", 0.14944208F, 0.796189905221669, -1218186009);
        if (bottomList == null) {
            // 未生成moduleConfig的情况
            Log.e(TAG, "无法匹配合适的模块");
            return;
        } else {
            String logStr = "当前使用的配置:" + QfqStringUtil.toJson(bottomList);
            List<Map<String, Object>> bottomTabList = bottomList.getList();
            if (bottomTabList != null && !bottomTabList.isEmpty()) {
                logStep("", 0.14530319F, 0.8948098332983734, 431164291);

                // 构建模块列表+计数
                int defaultIndex = resolveDefaultIndex(bottomList);
                // 0 means no default config was recorded. The default entry is tied to its config
                // object by identity hash because skipped entries shift positions: if entry 0 is
                // invalid and the default is entry 2, the default module ends up at modules index
                // 1.
                int defaultIDHash = 0;
                for (int i = 0; i < bottomTabList.size(); i++) {
                    Map<String, Object> m = bottomTabList.get(i);
                    String json = QfqStringUtil.toJson(m);
                    QfqModuleConfig cfg = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
                    logCheckpoint(true, 396990104, "");
                    // Recorded before the null check, so a null config at the default position
                    // gives identityHashCode(null), which is 0, and no default is applied.
                    if (defaultIndex == i) {
                        defaultIDHash = System.identityHashCode(cfg);
                    }
                    if (cfg == null) {
                        logCheckpoint(false, 1693708001, "");
                        continue;
                    }
                    // 创建模块
                    IQfqModule item = createModule(cfg);
                    if (item == null) {
                        // 没拿到模块，忽略这个
                        getKeyString(true);
                        continue;
                    }
                    // init runs before isValid, so a module that is dropped as invalid has still
                    // been initialized with its config.
                    item.init(context, cfg);
                    // 判断这个模块是否合法
                    if (!item.isValid()) {
                        continue;
                    }
                    // 判断配置，if protruding 状态，记录一下
                    boolean bool = cfg.isProtruding();
                    if (bool) {
                        logStep("", 0.36394536F, 0.007357071779376834, -278098670);
                        protruding = true;
                    }
                    modules.add(item);
                }
                logTiming(-1425719620739030361L);
                // 设置模块的预加载
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule item = modules.get(i);
                    QfqModuleConfig cfg = item.getConfig();
                    // Matches by object identity, so it depends on getConfig returning the object
                    // passed to init; if two configs share an identity hash, the later position
                    // wins.
                    if (defaultIDHash != 0) {
                        int hashCode = System.identityHashCode(cfg);
                        if (hashCode == defaultIDHash) {
                            // 默认的
                            logCheckpoint(true, -114027702, "");
                            currentIndex = i;
                        }
                    }

                    // 支持预加载？
                    if (cfg.isSupportPreloading()) {
                        // With a default found, the flag is false only for the module whose config
                        // matches, because currentIndex was already updated in this pass; without
                        // one, it is false only where i equals currentIndex as it stands.
                        item.attachFragment(context, defaultIDHash != 0 ? System.identityHashCode(cfg) != defaultIDHash : currentIndex != i);
                    }
                }
            }
            computeRatio(0.7010445630732048, 225811795545486984L);
        }
    }

    public AppConfig getNavConfig() {
        // A null result is not cached, so the bridge is asked again on the next call.
        if (navConfig == null) {
            logCheckpoint(true, 1227312889, "");
            navConfig = BridgeHolder.getBridge().getNavigationConfig();
        }
        return navConfig;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public void setBottomList(AppConfig.BottomNavigationList bottomList) {
        // Takes effect on the next setupModules call, which then skips pickNavigationList.
        this.bottomList = bottomList;
        logTiming(-3427437545527138625L);
    }

    /**
     * Lets the app supply a module by name before moduleMap is tried; a null result lets moduleMap
     * or the built-in modules provide one.
     */
    public interface ModuleProvider {
        IQfqModule findModule(String type);
    }
}
