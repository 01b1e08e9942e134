package app.config;

/**
 * The app's remote withdraw config: loaded and listened to like ParameterRepo's function config,
 * with its own listeners. The code names no backend path for it, so a load answers null (every
 * value at its default).
 */
public class ConfigClient extends ParameterRepo {
    private static final ConfigClient INSTANCE = new ConfigClient();

    public static ConfigClient getInstance() {
        return INSTANCE;
    }
}
