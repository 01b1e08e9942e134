/*
 * Forwards three config fetches to their sources: A/B test parameters by type, withdraw config and
 * function config. Each result is relayed to the listener only when a listener is given.
 */
package app.client.main.loader;

import app.config.ParamsHolder;
import app.config.ParameterRepo;
import app.config.ConfigClient;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * Static and public, so one holder is shared by every instance of this loader and by any other
     * code that reads it.
     */
    public static ParamsHolder abTestManager = new ParamsHolder();

    @Override
    public void fetchAbTestData(int abType, IConfigResponseListener listener) {
        abTestManager.fetchParams(abType, result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        ConfigClient.getInstance().load(result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        ParameterRepo.getInstance().load(result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }
}
