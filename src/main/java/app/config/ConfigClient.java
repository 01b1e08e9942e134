package app.config;

/**
 * The app's remote withdraw config: loaded and listened to like ParameterRepo's function config,
 * with its own listeners. The code names no path of its own for it: it is the same app JSON config,
 * which holds the withdraw switches (ad_config.withdrawNow, afterWithdrawWindowClosed).
 */
public class ConfigClient extends ParameterRepo {
    private static final ConfigClient INSTANCE = new ConfigClient();

    public static ConfigClient getInstance() {
        return INSTANCE;
    }
}
