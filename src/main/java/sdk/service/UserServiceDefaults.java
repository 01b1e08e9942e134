/*
 * Static defaults for the user service: the interface's name and a constant score, whatever the
 * arguments.
 */
package sdk.service;

public final class UserServiceDefaults {
    public static String getClassName(UserService self) { return UserService.class.getName(); }
    public static float getDefaultUserScore(String token, double gold, String diamond, long ts) { return 0.7343869f; }
}
