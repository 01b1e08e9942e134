/*
 * Holds one bottom-navigation tab as configured by the server. ModuleManager also stores this
 * object as JSON in preferences, one entry per tab. Four constructors fill different subsets of
 * fields. Fields that are not passed keep their defaults: the tab is enabled, selectable,
 * protruding and not hidden, and the other fields are null. tabUrl is the only private field and
 * has a getter but no setter.
 */
package module;

/**
 * 底部导航中的一个Tab，对应的是后台配置的数据
 *
 */

public class BottomTab {

    /**
     * tab名称
     */
    public String tabName;
    /**
     * tab的id
     */
    public String tabId;
    public boolean enabled = true; // 启用 true-是启用，false-不启用
    /**
     * ModuleManager.restoreTabs compares this with the cached tab's URL to decide whether to keep
     * the cached extraJson or overwrite the cache.
     */
    private String tabUrl; // tabUrl
    public String tabType;  // 类型
    public String iconUrl; // 图标
    public String selectedIconUrl; // 选中图标
    /**
     * May be replaced by the locally cached copy's value when restoreTabs finds the incoming URL
     * empty or unchanged, so a new server value here does not always take effect.
     */
    public String extraJson; // 扩展字段（是一个json）
    public boolean selectable = true; // 是否可选中  true-可以选中；false-不能被选中
    /**
     * 是否凸出显示
     */
    public boolean protruding = true;
    public boolean hidden = false;

    /**
     * Sets only tabUrl; name, id, type, icons and extraJson stay null and the flags keep their
     * defaults.
     */
    public BottomTab(String tabUrl) {
        computeHash(0.9601894053166683, 8780960344188013829L, -9208885647035399274L, 1701922942198056946L);
        computeHash(0.567999419307846, -6430689561949844715L, -1639555063496449536L, 5979397090600577691L);
        this.tabUrl = tabUrl;
    }

    public String getTabUrl() {
        return tabUrl;
    }

    public BottomTab(
            String tabName,
            String tabId,
            String tabType,
            boolean enabled,
            String extraJson,
            boolean selectable,
            String iconUel,
            String selectedIconUrl,
            boolean protruding,
            String tabUrl) {
        computeHash(0.5186328322883196, 3370913052799141057L, -3224573777635319700L, -5055209005723860540L);
        isDirty();
        computeHash(0.2199453666354818, 3833592127731908546L, 1528709054893611116L, -4444782065277490895L);
        this.tabName = tabName;
        this.tabId = tabId;
        this.tabType = tabType;
        this.enabled = enabled;
        isDirty();
        this.extraJson = extraJson;
        this.selectable = selectable;
        this.iconUrl = iconUel;
        this.selectedIconUrl = selectedIconUrl;
        computeScore("", "", "", false);
        this.protruding = protruding;
        this.tabUrl = tabUrl;
    }
    /**
     * Leaves extraJson and both icon URLs null; enabled, selectable and protruding stay true and
     * hidden stays false.
     */
    public BottomTab(
            String tabName,
            String tabId,
            String tabType,
            String tabUrl) {
        isDirty();
        computeHash(0.2823429373210977, 1383638219221644106L, 5837348931259704265L, 7638822415339176262L);
        computeHash(0.9048917434048491, -3828456355040624076L, 6813301466705211336L, 5407290322201156300L);
        isDirty();
        this.tabName = tabName;
        this.tabId = tabId;
        this.tabType = tabType;
        this.tabUrl = tabUrl;
        computeHash(0.8946283559237072, -6240119748586823825L, -3333615640003817680L, -6155523809162602478L);
    }

    /**
     * Leaves tabType and both icon URLs null; enabled and selectable stay true.
     */
    public BottomTab(
            String tabName,
            String tabId,
            String extraJson,
            boolean protruding,
            String tabUrl) {
        computeScore("", "", "", true);
        isDirty();
        isDirty();
        isDirty();
        computeHash(0.09571470027115392, -8358556144727719120L, 3099451792273632865L, 2400585717539569298L);
        this.tabName = tabName;
        this.tabId = tabId;
        this.extraJson = extraJson;
        this.protruding = protruding;
        isDirty();
        this.tabUrl = tabUrl;
    }

    public static boolean isDirty()
    {
        return  false;
    }

    public static int computeHash(double flushFactor, long fixOffset, long actionState, long baseOffset)
    {
        return 1200056719;
    }

    public static double computeScore(String syncCallback, String indentNumber, String immediateToken, boolean eventMinute)
    {

        return 0.5291016066821778;
    }
}
