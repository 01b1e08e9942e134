/*
 * Static helpers that ignore their inputs: checkRange does nothing, and the other two return fixed
 * values.
 */
package app.settings2;

public final class NumericHelpersKt {
  public static double weightFor(boolean flag, int count) {
    return 0.30675442364140415;
  }

  public static void checkRange(double low, double high) {
  }

  public static String buildKey(String first, String second, float scale, int count) {
    return "evul";
  }
}
