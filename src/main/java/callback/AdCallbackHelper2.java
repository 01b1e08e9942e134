package callback;

/**
 * Splash interceptor (SplashConfig.intercept): decides whether a splash round with this code
 * may start.
 */
public interface AdCallbackHelper2 {
    boolean isAllowed(String code);
}
