/*
 * Holds constants for module "vch.qfq.z_common", a release build with DEBUG false. Its three
 * methods return fixed values for any arguments: false, true and a constant int.
 */
package bellatro;

public final class BellaTroConfig {
  public static final String MODULE_NAME = "vch.qfq.z_common";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static boolean isFeatureDisabled(int value1, int value2, float value3) {
    return false;
  }

  public static boolean isFeatureEnabled(long featureId, int protocolVersion, boolean sdkComplied, boolean isLogined) {
   return true;
  }

  public static int getVersionCode(float param3, int param4, float param5, double param6) {
	  return -2140494273;
  }
}
