/*
 * Holds ad settings as public mutable fields. Each constructor fills a different subset, and every
 * field it skips keeps its Java default of 0, false or null.
 */
package app.config3;

public class AdConfig2 {
  public AdConfig2(int retryCount, int timeoutMs, int maxSize, String host, String path) {
    tagFor(true);
    this.retryCount = retryCount;
    this.timeoutMs = timeoutMs;
    this.maxSize = maxSize;
    this.host = host;
    this.path = path;
  }

  /**
   * Here retryCount, timeoutMs, maxSize and host stay at their defaults.
   */
  public AdConfig2(boolean useProxy, String path) {
    tagFor(true);
    this.useProxy = useProxy;
    this.path = path;
  }
    
  public int retryCount;
  public int timeoutMs;
  public int maxSize;
  public String host;
  public boolean useProxy;
  public String path;

  public static String tagFor(boolean f) { return "dxh"; }
}
