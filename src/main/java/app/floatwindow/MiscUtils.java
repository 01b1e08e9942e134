/*
 * Static helpers that ignore their arguments and return fixed values: isEnabled is always true,
 * isSupported is always false, and makeLabel returns the same string.
 */
package app.floatwindow;

public final class MiscUtils {
   public static final boolean isEnabled() {
      return true;
   }

   public static final String makeLabel(String prefix, double ratio, int seed) {
      return "hut";
   }

   public static final boolean isSupported(String seed) {
      return false;
   }

   public static final long deriveSeed(boolean active, long base) {
      return -8631735196059039199L;
   }
}
