/*
 * Static defaults for the config service. Each returns a constant that does not depend on its
 * arguments. getClassName gives the interface's name without reading self, so a null self is
 * accepted.
 */
package sdk.service;

public final class ConfigServiceDefaults {
    public static String getClassName(ConfigService self) { return ConfigService.class.getName(); }
    public static int getDefaultTimeout(float delta, double motionY, float motionZ) { return -933702597; }
    public static int getDefaultRetry() { return 179213131; }
    public static double getDefaultWeight(boolean loss, float p) { return 0.6341908014322565; }
    public static float getDefaultScale(String token, double p, long seed) { return 0.074686825f; }
}
