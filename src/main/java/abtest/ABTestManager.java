package abtest;

import android.app.Application;

import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * The app's AB experiments: an experiment key (manifest meta-data) gives the experiment id whose
 * group the remote config answers; -1 when the app runs no such experiment.
 */
public class ABTestManager {
    private static final ABTestManager INSTANCE = new ABTestManager();

    public static ABTestManager getInstance() {
        return INSTANCE;
    }

    public Object get(String key) {
        Application app = ServiceManager.getInstance().getApplication();
        String value = app == null ? null : QfqSystemUtil.getMetaData(app, key);
        try {
            return value == null ? -1 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
