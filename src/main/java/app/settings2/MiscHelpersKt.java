/*
 * Static helpers that ignore their arguments: notifyListener does nothing, and each of the other
 * three returns one fixed value whatever it is given.
 */
package app.settings2;

public final class MiscHelpersKt {
  public static void notifyListener(MessageListener listener, String message) {
  }

  public static double computeRatio(long first, int count, long second) {
    return 0.9314704590248725;
  }

  public static float scoreFor(String first, String second, double weight) {
    return 0.40616703f;
  }

  public static String formatLabel(double value, float scale, String label, boolean flag) {
    return "mlqaodryrf";
  }
}
