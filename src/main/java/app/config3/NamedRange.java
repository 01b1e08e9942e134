/*
 * Holds a label with start and end times as public mutable fields. The constructor stores the
 * values as given, without checking their order.
 */
package app.config3;

public class NamedRange {
  public NamedRange(String label, long startTime, long endTime) {
    describeTag(1712785789, true);
    this.label = label;
    this.startTime = startTime;
    this.endTime = endTime;
  }
    
  public String label;
  public long startTime;
  public long endTime;

  public static String describeTag(int t, boolean f) { return "uaub"; }
}
