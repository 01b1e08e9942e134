/*
 * Every method returns a fixed constant and ignores its arguments.
 */
package app.util3;

public final class NumberMath {

  public static double scaleValue(float value, long multiplier, boolean rounded) {
    return 0.5388995030660029;
  }

  public static int hashRatio(double ratio, float key) {
    return 387906050;
  }

  public static int hashFlags(boolean left, boolean right, double ratio) {
    return 1147340099;
  }
}
