/*
 * Builds a bottom navigation bar with one tab per module given to setData, and keeps the tab
 * visuals, the current page index and the dot badges in step with module selection. setData
 * creates or reuses a cached TabViewHolder per position through getOrCreateTab and binds it with
 * bindTabView; each tap goes through selectPosition, which notifies the old and new modules,
 * rebinds both tabs, informs the listener and then records the new index. Dot badges are drawn
 * from tab configs looked up in ModuleManager, bound on window focus and animated by per-index
 * DotAnimator objects. The clipChildren flag chosen during setData fixes which item layout later
 * tabs inflate and how they are sized.
 */
package app.core.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.chicken.goodtiming.R;

import anim.DotAnimator;

import app.adcache.DimenUtil;

import module.BottomTab;
import module.ModuleManager;

import ad.bridge.BridgeHolder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * A horizontal LinearLayout whose height is forced to tabHeight in onMeasure; its children are the
 * tab item views added in position order.
 */
public class BottomTabLayout extends LinearLayout {
    /**
     * Position of the current page; it starts at 0 and changes only in setData and in
     * selectPosition after all notifications have run.
     */
    private int curPageIndex;
    private OnTabSelectedListener tabSelectedListener;
    private List<IQfqModule> modules;
    /**
     * Tab holders keyed by position; setData removes the views but keeps this cache, so a later
     * setData reuses the existing holders at the same positions.
     */
    private final SparseArray<TabViewHolder> tabViews;
    /**
     * Created lazily by toggleDotAnimation; while it stays null, every window focus gain rebinds
     * all dot states.
     */
    private SparseArray<DotAnimator> dotAnimators;
    /**
     * Starts true and is only ever cleared, by the first module whose ext map has clipChildren set
     * to false.
     */
    private boolean clipChildren;
    private int tabHeight;
    /**
     * Copied from ModuleManager.isProtruding in setData and read by updateTabHeight to pick the
     * bar height.
     */
    private boolean useCompactTabs;

    public BottomTabLayout(Context context) {
        this(context, null);
    }

    public BottomTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.curPageIndex = 0;
        this.modules = new ArrayList<>();
        this.tabViews = new SparseArray<>();
        this.clipChildren = true;
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // useCompactTabs is still false here, so the bar starts at 49 dp until setData runs.
        updateTabHeight();
    }

    // ── Inner ViewHolder ──────────────────────────────────────────────────────

    public static class TabViewHolder {
        public View itemView;
        public ImageView iconView;
        public TextView titleView;
        public View contentView;
        public TextView dotView;
        public ConstraintSet constraintSet;

        public TabViewHolder(View itemView) {
            this.itemView = itemView;
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.content);
            dotView = itemView.findViewById(R.id.view_dot);
            if (itemView instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) this.itemView);
            }
        }
    }

    // ── Public API ────────────────────────────────────────────────────────────

    public void setCurPosition(int position) {
        // Passes fromUser as false, so the listener still fires but no statistics call is made.
        selectPosition(position, false);
    }

    public void setData(List<IQfqModule> modules) {
        // Null or empty input keeps the current tabs and modules untouched.
        if (modules == null || modules.isEmpty()) return;
        useCompactTabs = ModuleManager.getInstance().isProtruding();
        curPageIndex = ModuleManager.getInstance().getCurrentIndex();
        updateTabHeight();
        this.modules = modules;
        removeAllViews();
        // Each iteration first checks for the no-clip flag, so module i itself and every later tab
        // inflate the no-clip layout, while tabs added in earlier iterations keep the clipped
        // layout.
        for (int i = 0; i < modules.size(); i++) {
            if (clipChildren) {
                Map<String, Object> extras = modules.get(i).getConfig().getExt();
                if (extras != null) {
                    // The stored value is cast directly, so only a Boolean false switches clipping
                    // off.
                    Boolean clip = (Boolean) extras.get("clipChildren");
                    if (clip != null && !clip) {
                        this.clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        Object bg = extras.get("backgroundColor");
                        if (bg != null) {
                            setBackgroundColor(Color.parseColor(String.valueOf(bg)));
                        }
                    }
                }
            }
            // The initial page module is told it is selected with fromUser false, and its
            // statistics call, if enabled, gets false as well.
            if (curPageIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (BridgeHolder.getBridge().isStatEnabled()) {
                    module.statistics(false);
                }
            }
            QfqModuleConfig cfg = modules.get(i).getConfig();
            // Records the tab position on the config before the tab is built.
            cfg.setTmpPos(i);
            addTab(i);
        }
    }

    public IQfqModule getModuleAt(int index) {
        // Any index outside 0..size-1 returns null instead of throwing.
        if (null != modules && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    public IQfqModule getModuleByName(String name) {
        if (TextUtils.isEmpty(name)) return null;
        // Modules with a null config are skipped; the first config whose name equals the argument
        // wins.
        for (IQfqModule m : modules) {
            QfqModuleConfig c = m.getConfig();
            if (c != null) {
                if (name.equals(c.getName())) return m;
            }
        }
        return null;
    }

    public int getCurPageIndex() { return curPageIndex; }
    public OnTabSelectedListener getOnTabSelectedListener() { return tabSelectedListener; }

    public int getTabSize() { return modules == null ? 0 : modules.size(); }

    /**
     * Any state other than VISIBLE, INVISIBLE included, maps to GONE, and a running dot animation
     * is cancelled first so it does not keep playing on a hidden view.
     */
    public void setDotState(int index, int state) {
        TabViewHolder tvHolder = tabViews.get(index);
        if (tvHolder != null) {
            if (state != View.VISIBLE && tvHolder.dotView.getAnimation() != null) {
                tvHolder.dotView.getAnimation().cancel();
            }
            if (null != tvHolder.constraintSet) {
                tvHolder.constraintSet.setVisibility(tvHolder.dotView.getId(),
                        state == View.VISIBLE ? View.VISIBLE : View.GONE);
                tvHolder.constraintSet.applyTo((ConstraintLayout) tvHolder.itemView);
            }
        }
    }

    /**
     * Binding happens before addView, so the tab already has its colors, icon and click listeners
     * when it is attached.
     */
    public void addTab(int position) {
        TabViewHolder tvHolder = getOrCreateTab(position);
        if (tvHolder != null) {
            bindTabView(tvHolder, position);
            addView(tvHolder.itemView);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    // ── Public overrides ──────────────────────────────────────────────────────

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The bar always takes exactly the configured tab height
        int height = tabHeight | MeasureSpec.EXACTLY;
        // OR-ing the size with EXACTLY builds the measure spec directly because tabHeight fits in
        // the size bits; for example 147 px gives an exact 147 px height whatever the parent asked
        // for.
        super.onMeasure(widthSpec, height);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && dotAnimators == null) {
            // Looks up holders by key i and stops at the shorter of the two collections, so a
            // missing holder is passed as null.
            for (int i = 0; i < tabViews.size() && i < modules.size(); i++) {
                bindDotState(i, tabViews.get(i));
            }
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    public void setCurPositionNoCallback(int position, boolean fromUser) {
        // Goes through the same selectPosition path as a tap, listener included, and differs from
        // setCurPosition only in passing fromUser through.
        selectPosition(position, fromUser);
    }

    /**
     * Runs after a tab becomes current: for a selectable tab with dots enabled it hides a text
     * badge once by clearing extraJson, stops any dot animation and, for hidden tabs, stores the
     * whole tab config as JSON.
     */
    private void updateTabDot(int position, QfqModuleConfig cfg) {
        BottomTab tabCfg = ModuleManager.getInstance().findTabConfig(cfg.getUrl(), cfg.getName());
        if (tabCfg == null || !tabCfg.selectable) return;
        if (!cfg.isShowTabDot()) return;
        if (tabCfg.extraJson != null) {
            setDotState(position, View.GONE);
            tabCfg.extraJson = null;
        }
        if (!TextUtils.isEmpty(tabCfg.tabType)) {
            toggleDotAnimation(position, tabCfg, false);
        }
        if (tabCfg.hidden) {
            // Key falls back to tabId when tabName is empty, so a tab named "" with id "mine" is
            // saved under TAB_DOT_KEY_PREFIX_mine.
            String key = TextUtils.isEmpty(tabCfg.tabName) ? tabCfg.tabId : tabCfg.tabName;
            QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tabCfg));
        }
    }

    /**
     * Keeps at most one animator per index; stopping also removes it, so the next start builds a
     * fresh one from the current tabCfg, and a stop with no animator first creates one and then
     * stops it.
     */
    public void toggleDotAnimation(int index, final BottomTab tabCfg, boolean start) {
        TabViewHolder tvHolder = tabViews.get(index);
        if (tvHolder == null) return;
        if (dotAnimators == null) dotAnimators = new SparseArray<>();
        DotAnimator a = dotAnimators.get(index);
        if (a == null) {
            a = new DotAnimator(getContext(), tabCfg.enabled).withAnimation(tabCfg.tabType);
            dotAnimators.put(index, a);
        }
        if (start) {
            a.start(tvHolder.itemView);
        } else {
            a.stop();
            dotAnimators.remove(index);
        }
    }

    private void bindTabAt(int index) {
        TabViewHolder tvHolder = tabViews.get(index);
        if (tvHolder == null) return;
        bindTabView(tvHolder, index);
    }

    /**
     * Chooses the selected or normal look from module.isShowing, so it must run after the module
     * has been notified of its new state.
     */
    private void bindTabView(TabViewHolder tvHolder, int index) {
        if (index < 0 || index >= modules.size()) return;
        IQfqModule module = modules.get(index);

        QfqModuleConfig cfg = module.getConfig();

        boolean isUseIconTint = cfg.isUseIconTint();
        String img;
        if (module.isShowing()) {
            img = cfg.getSelectedImg();
            // Tint is applied only when tinting is enabled and no selected image exists, because
            // the normal image is then reused and the tint alone marks selection.
            if (isUseIconTint && TextUtils.isEmpty(img)) {
                tvHolder.iconView.setImageTintList(ColorStateList.valueOf(parseColorSafe(cfg.getSelectedColor())));
            } else {
                tvHolder.iconView.setImageTintList(null);
            }
            img = TextUtils.isEmpty(img) ? cfg.getNormalImg() : img;
            tvHolder.titleView.setTextColor(parseColorSafe(cfg.getSelectedColor()));
        } else {
            img = cfg.getNormalImg();
            tvHolder.iconView.setImageTintList(isUseIconTint ? ColorStateList.valueOf(parseColorSafe(cfg.getNormalColor())) : null);
            tvHolder.titleView.setTextColor(parseColorSafe(cfg.getNormalColor()));
        }
        // In no-clip mode the selected tab grows to 66 dp with a 48x44 dp icon and 16 dp text,
        // letting it extend past the bar, while the others wrap content with a 32 dp square icon
        // and 12 dp text.
        if (!clipChildren) {
            ViewGroup.LayoutParams params = tvHolder.itemView.getLayoutParams();
            if (module.isShowing()) {
                int height = DimenUtil.dp2px(getContext(), 66);
                params.height = height;
                tvHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (null != tvHolder.constraintSet) {
                    tvHolder.constraintSet.constrainWidth(tvHolder.iconView.getId(), DimenUtil.dp2px(getContext(), 48));
                    tvHolder.constraintSet.constrainHeight(tvHolder.iconView.getId(), DimenUtil.dp2px(getContext(), 44));
                }
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int size = DimenUtil.dp2px(getContext(), 32);
                if (null != tvHolder.constraintSet) {
                    tvHolder.constraintSet.constrainWidth(tvHolder.iconView.getId(), size);
                    tvHolder.constraintSet.constrainHeight(tvHolder.iconView.getId(), size);
                }
            }
            tvHolder.itemView.setLayoutParams(params);
            if (null != tvHolder.constraintSet) {
                tvHolder.constraintSet.applyTo((ConstraintLayout) tvHolder.itemView);
            }
        }
        QfqImageUtil.load(tvHolder.iconView, img, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding tabs react to taps on the icon and title only, and other tabs to their whole
        // content view; listeners are set again on every bind, replacing the earlier ones.
        if (cfg.isProtruding()) {
            tvHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            tvHolder.iconView.setOnClickListener((v) -> onIconClick(index, v));
            tvHolder.titleView.setOnClickListener((v) -> onTextClick(index, v));
        } else {
            if (clipChildren) {
                tvHolder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            tvHolder.contentView.setOnClickListener((v) -> onContentClick(index, v));
        }
        tvHolder.titleView.setText(cfg.getTitle());
    }

    /**
     * The layout is picked once when the holder is created, protruding first and then by
     * clipChildren, and is not changed by later rebinds.
     */
    private TabViewHolder getOrCreateTab(int position) {
        if (position < 0 || position >= modules.size()) return null;
        final QfqModuleConfig cfg = modules.get(position).getConfig();
        TabViewHolder tvHolder = tabViews.get(position);
        if (tvHolder == null) {
            View child;
            if (cfg.isProtruding()) {
                child = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                child = clipChildren ? LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false) :
                        LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
            tvHolder = new TabViewHolder(child);
            tabViews.append(position, tvHolder);
        }
        return tvHolder;
    }

    /**
     * Empty or unparsable strings give TRANSPARENT instead of an exception; "#FF0000" gives opaque
     * red, while "xyz" gives TRANSPARENT.
     */
    private int parseColorSafe(String color) {
        if (TextUtils.isEmpty(color)) return Color.TRANSPARENT;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    private void bindDotState(final int index, final TabViewHolder tvHolder) {
        QfqModuleConfig cfg = modules.get(index).getConfig();
        final BottomTab tabCfg = ModuleManager.getInstance().findTabConfig(cfg.getUrl(), cfg.getName());
        if (null != tvHolder && null != tvHolder.itemView) {
            // Lower indexes get a higher z, for example index 2 gets -2, so an enlarged tab draws
            // over the tabs to its right.
            tvHolder.itemView.setZ(-index);
        }
        if (tabCfg == null || !cfg.isShowTabDot()) return;
        // A non-null extraJson is shown as the badge text, and optional resource names in iconUrl
        // and selectedIconUrl set its background drawable and start an anim resource; lookup
        // errors are only logged.
        if (null != tabCfg.extraJson) {
            tvHolder.dotView.setText(tabCfg.extraJson);
            if (null != tvHolder.constraintSet) {
                tvHolder.constraintSet.setVisibility(tvHolder.dotView.getId(), View.VISIBLE);
                tvHolder.constraintSet.applyTo((ConstraintLayout) tvHolder.itemView);
            }
            if (!StringUtils.isEmpty(tabCfg.iconUrl)) {
                try {
                    int resId = QfqResourceUtil.getDrawableId(getContext(), tabCfg.iconUrl);
                    if (0 != resId) {
                        tvHolder.dotView.setBackground(getResources().getDrawable(resId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (!StringUtils.isEmpty(tabCfg.selectedIconUrl)) {
                try {
                    int resId = QfqResourceUtil.getAnimId(getContext(), tabCfg.selectedIconUrl);
                    if (0 != resId) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), resId);
                        if (null != animation) {
                            tvHolder.dotView.startAnimation(animation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        if (null != tvHolder.constraintSet) {
            // Protruding tab configs get a square dot whose height follows its width through the
            // 1:1 ratio with match-constraint height; others wrap their content.
            if (tabCfg.protruding) {
                tvHolder.constraintSet.setDimensionRatio(tvHolder.dotView.getId(), "h,1:1");
                tvHolder.constraintSet.constrainHeight(tvHolder.dotView.getId(), 0);
            } else {
                tvHolder.constraintSet.setDimensionRatio(tvHolder.dotView.getId(), "");
                tvHolder.constraintSet.constrainHeight(tvHolder.dotView.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            tvHolder.constraintSet.applyTo((ConstraintLayout) tvHolder.itemView);
        }

        if (!TextUtils.isEmpty(tabCfg.tabType)) {
            // The animation starts 500 ms later on the dot view's handler; this creates
            // dotAnimators, which stops later focus gains from rebinding the dots.
            tvHolder.dotView.postDelayed(() -> refreshDotDelayed(index, tabCfg), 500);
        }

    }

    private void refreshDotDelayed(int index, BottomTab tabCfg) {
        toggleDotAnimation(index, tabCfg, true);
    }

    private void selectTab(int position) {
        selectPosition(position, true);
    }

    /**
     * Order matters: the old module is notified and rebound before the new one, and curPageIndex
     * is updated only after the listener runs, so getCurPageIndex inside onTabSelected still
     * returns the previous index.
     */
    private void selectPosition(int position, boolean fromUser) {
        IQfqModule newModule = modules.get(position);
        QfqModuleConfig cfg = newModule.getConfig();
        boolean enableStats = BridgeHolder.getBridge().isStatEnabled();
        // Action modules only fire their action and never become the current page
        if (1 == cfg.getAction()) {
            newModule.onModuleSelected(getContext(), false, fromUser);
            if (fromUser && enableStats) newModule.statistics(true);
            return;
        }
        // Reselecting the current tab does nothing, not even a listener call.
        if (curPageIndex == position) return;
        IQfqModule oldModule = modules.get(curPageIndex);
        oldModule.onModuleSelected(getContext(), false, false);
        bindTabAt(curPageIndex);
        newModule.onModuleSelected(getContext(), true, fromUser);
        if (tabSelectedListener != null) tabSelectedListener.onTabSelected(position);
        if (fromUser && enableStats) newModule.statistics(true);
        bindTabAt(position);
        curPageIndex = position;
        updateTabDot(position, cfg);
    }

    private void onIconClick(final int index, final View v) {
        // All three click handlers lead to selectTab, so every tap counts as fromUser true.
        selectTab(index);
    }

    private void onContentClick(final int index, final View v) {
        selectTab(index);
    }

    private void onTextClick(final int index, final View v) {
        selectTab(index);
    }

    private void updateTabHeight() {
        // Gives 72 dp for compact tabs and 49 dp otherwise, read by onMeasure.
        if (useCompactTabs) {
            this.tabHeight = DimenUtil.dp2px(getContext(), 72);
        } else {
            this.tabHeight = DimenUtil.dp2px(getContext(), 49);
        }
    }

}
