/*
 * Its only method, updateProgress, has an empty body, so calling it changes nothing.
 */
package app.index;

public final class ViewHelper {
  public static void updateProgress(float level, boolean value) {
  }
}
