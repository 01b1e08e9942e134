/*
 * Hosts the module pages above a BottomTabLayout inflated from qfq_pager, and answers tab queries
 * mostly by delegating to that tab bar. initData must run before the lookups. It has ModuleManager
 * set up the modules, hides the tab bar when there are fewer than two, and hands the list to the
 * tab bar. The tab bar then answers page counts and module lookups by index, by name or by URL
 * suffix.
 */
package app.core.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import com.chicken.goodtiming.R;

import module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 主页面容器
 * 包含模块页面与底部 tab
 * */
public class ModulePagerView extends RelativeLayout {
    // <editor-fold defaultstate="collapsed" desc="定义变量">
    private final ModuleManager manager;
    private final BottomTabLayout bottomTabView;
    // </editor-fold>

    public ModulePagerView(Context context) {
        this(context, null);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Shared ModuleManager singleton; initData reads the module list from it.
        manager = ModuleManager.getInstance();
        //渲染
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.qfq_pager, this);

        //2. 取控件
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public BottomTabLayout getBottomTabView() {
        return bottomTabView;

    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public BottomTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
    }

    public void setOnTabSelectedListener(BottomTabLayout.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
    }

    /** 解析模块数据并初始化底部 tab */
    public void initData(Context context) {
        // 1. 解析渲染数据
        manager.setupModules(context);
        List<IQfqModule> modules = manager.getModules();
        // With zero or one module the bar is gone and the fragment container's padding is cleared;
        // setData below still runs with the same list, null included.
        if (modules == null || modules.size() <= 1) {
            //仅一个模块: 不显示tab
            bottomTabView.setVisibility(GONE);
            View viewById = findViewById(R.id.fragment_container);
            viewById.setPadding(0,0,0,0);
        }

        // 子模块数据装载 - 2. 初始化tab data
        List<IQfqModule> moduleList = manager.getModules();
        bottomTabView.setData(moduleList);
    }

    //拿模块
    public IQfqModule getModule(int index) {
        return bottomTabView.getModuleAt(index);
    }

    /** 通过模块modCode读指定tab序号，无返回-1 */
    public int getTabPosition(String modCode) {
        IQfqModule module = bottomTabView.getModuleByName(modCode);
        // Returns the position stored in the module's config (tmpPos), not an index found in the
        // tab list; it returns -1 when the module or its config is missing.
        return module == null || module.getConfig() == null ? -1 : module.getConfig().getTmpPos();
    }

    /** 通过模块modCode读module */
    public IQfqModule findModule(String modCode) {
        return bottomTabView.getModuleByName(modCode);
    }

    //根据主页链接 找小tab位置
    public int indexOfUrl(String targetUrl) {
        // Guards the suffix test below: every string ends with an empty string, so an empty target
        // would match the first tab that has a URL.
        if (TextUtils.isEmpty(targetUrl)) {
            return -1;
        }
        // Walks the tabs in order and returns the first whose config URL ends with targetUrl,
        // skipping tabs without a URL. Example: URLs ending in /task and /mine with target mine
        // give 1.
        for (int i = 0; i < getPageSize(); i++) {
            QfqModuleConfig config = getModule(i).getConfig();
            if (TextUtils.isEmpty(config.getUrl())) {
                continue;
            }
            //根据url的后缀 找到位置
            if (config.getUrl().endsWith(targetUrl)) {
                return i;
            }
        }
        return -1;
    }
}
