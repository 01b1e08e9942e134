package callback;

/**
 * Splash interceptor (SplashConfig.intercept): decides whether a splash round with this code
 * may start.
 */
public interface SplashInterceptor {
    boolean isAllowed(String code);
}
