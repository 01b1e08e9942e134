package sdk.core.base.module.ui;

import sdk.core.base.module.model.bean.AppRunningCheck;

/**
 * A page host that can answer whether another app is running.
 */
public interface AppStateListener {
    void checkAppState(AppRunningCheck check);
}
