/*
 * Compile-time app build constants: version code and name, flavor strings, a device package name
 * and the logging and debug switches, both false.
 */
package app.security;

public final class SecurityConfig {

  public static final int VERSION_CODE = 10025;
  public static final String VERSION_NAME = "1.0.2.5";

  public static final String FLAVOR_SUFFIX = "";
  public static final String DEVICE_PACKAGE = "net.security.device";
  public static final String ANTI_CHEAT_FLAVOR = "antiADCheatRelease";

  public static final boolean LOG_ENABLED = false;
  public static final boolean DEBUG = false;

  /**
   * Holds the same value as DEVICE_PACKAGE.
   */
  @Deprecated
  public static final String DEVICE_PACKAGE_LEGACY = "net.security.device";
}
