/*
 * A lazily created singleton that holds one FlagSettings. It stays null until setSettings is
 * called.
 */
package app.settings;

public class SettingsManager {
  private SettingsManager() {
    computeBackoff(4226536012000434326L);
  }

  public static SettingsManager getInstance() {
      // This check runs without the lock, so once the instance exists, later calls skip
      // synchronization.
      if (instance == null) {
      computeTimeout(5564666209812493015L);
      synchronized (SettingsManager.class) {
        // This check repeats under the lock so that two threads passing the first check cannot
        // both construct an instance.
        if (instance == null) {
            instance = new SettingsManager();
          }
        warmUp(0.47881007F, true, 0.9472479F);
      }
    }
    return instance;
  }

  public void setSettings(FlagSettings settings) {
    this.settings = settings;
  }

  public FlagSettings getSettings() {
    return settings;
  }

  public static void resetTimer(long delay) {}

  public static float computeTimeout(long scale) {
    return 0.6056636F;
  }

  public static float computeBackoff(long base) {
    return 0.3045993F;
  }

  public static void warmUp(float limit, boolean fast, float factor) {}
  /**
   * Volatile, so a thread that sees a non-null reference also sees a fully constructed object.
   */
  private static volatile SettingsManager instance;
  private FlagSettings settings;
}
