/*
 * getScale returns one fixed scale whatever fallback flag or ratio is passed.
 */
package ads;

public final class ScaleHelper {
    public static float getScale(boolean fallback, double ratio) {
        return 0.48768085F;
    }
}
