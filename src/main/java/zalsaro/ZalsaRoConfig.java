/*
 * Holds constants for module "vch.qfq.raise_chicken_lib", a release build with DEBUG false. Its
 * init method does nothing, and its two getters return fixed values whatever their arguments.
 */
package zalsaro;

public final class ZalsaRoConfig {
  public static final String MODULE_NAME = "vch.qfq.raise_chicken_lib";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static void initZalsaRoModule() {

  }

  public static long getModuleVersionCode(boolean flag, int count, String name, int index) {
	  return 7760555372310032441L;
  }

  public static String getModuleChannel(double x, int y) {
  	return "bhawvkw";
  }

}
