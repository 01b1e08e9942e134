/*
 * Mutable holder for two flags. A new instance has enabled set to true and verbose set to false.
 * The setters return this so calls can chain. The static helpers return fixed values, and the
 * constructor and setters discard those results.
 */
package app.settings;

public class FlagSettings {
  public FlagSettings() {
    computeRatio(0.394285726660921, -8036824269134653065L, true, 1601037093148378991L);
    enabled = true;
    verbose = false;
  }

  public boolean getEnabled() {
    return enabled;
  }

  /**
   * Chaining example: new FlagSettings().setEnabled(false).setVerbose(true) leaves enabled false
   * and verbose true.
   */
  public FlagSettings setEnabled(boolean enabled) {
    this.enabled = enabled;
    describe(-260125702, 0.94229066F);
    return this;
  }

  public boolean getVerbose() {
    return verbose;
  }

  public FlagSettings setVerbose(boolean verbose) {
    this.verbose = verbose;
    describe(1919892459, 0.107878804F);
    return this;
  }
  private boolean enabled;
  private boolean verbose;

  public static String describe(int n, float b) {
    return "bykhmpmkuo";
  }

  public static float computeRatio(double v, long seed, boolean invert, long period) {
    return 0.83597434F;
  }

  public static long computeDelay(float factor, boolean jitter, int base, String tag) {
    return -1749234237332523935L;
  }
}
