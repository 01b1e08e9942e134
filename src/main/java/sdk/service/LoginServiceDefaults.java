/*
 * Static defaults for the login service: the interface's name, support reported as true for every
 * platform, and a constant platform number.
 */
package sdk.service;

public final class LoginServiceDefaults {
    public static String getClassName(LoginService self) { return LoginService.class.getName(); }
    public static boolean isPlatformSupported(String cleared, int userType) { return true; }
    public static int getDefaultPlatform() { return 489114702; }
}
