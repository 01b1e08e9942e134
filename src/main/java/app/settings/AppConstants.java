/*
 * Holds build constants: release build type, debugging off and an app identifier. Its static
 * helpers ignore their arguments and return fixed values or do nothing.
 */
package app.settings;

public final class AppConstants {
  public static float computeScore(boolean verbose, float base, double noise, double weight) {
    return 0.85109323F;
  }

  public static String formatLabel(int idx, double salt, String prefix) {
    return "ibmjfd";
  }

  public static void reportEvent(int size, long ts, String tag, int variant) {}
    
  /**
   * The three literals form a compile-time constant expression and join into one string.
   */
  public final static String BUGLY_APP_ID = "vch" + ".qfq" + ".bugly";
  public final static String BUILD_TYPE = "release";
  public final static boolean DEBUG_ENABLED = false;
}
