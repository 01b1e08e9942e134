// Stand-in for the maker's SDK (vch.qqf.common): a bottom-tab module and the registry the module loaders fill.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

public abstract class IQfqModule {
    /** Module name (config "name") -> module class, filled by the IQfqModuleLoader$$... classes. */
    public static HashMap<String, Class<?>> moduleMap = new HashMap<>();
    /** Activities over which no background splash is shown. */
    public static Set<String> splashWhiteList = new HashSet<>();

    protected QfqModuleConfig config;
    protected boolean showing;

    public void init(Context context, QfqModuleConfig cfg) {
        this.config = cfg;
    }

    public boolean isValid() {
        return config != null;
    }

    public QfqModuleConfig getConfig() {
        return config;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Creates the module's page and adds it to the host, hidden when hide is set. */
    public abstract void attachFragment(Context context, boolean hide);

    public abstract Fragment getFragment();

    public void onModuleSelected(Context context, boolean selected, boolean fromUser) {
        if (config != null && config.getAction() == 1) {
            return;
        }
        showing = selected;
    }

    public void statistics(boolean fromUser) {
        if (config == null) {
            return;
        }
        QfqStatistics.create("qfq_bottom_tab")
                .params("name", config.getName())
                .params("title", config.getTitle())
                .params("from_user", fromUser)
                .send();
    }
}
