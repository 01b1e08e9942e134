/*
 * Sizing helpers that compute nothing from their inputs: measureSize, getDelay, getWeight and
 * interpolate each return a constant, and reportProgress does nothing with its progress value.
 */
package ads;

public final class SizeHelper {
    public static double measureSize(String content, boolean expand) {
        return 0.7557211872863061;
    }

    public static int getDelay(boolean flag) {
        return 702150447;
    }

    public static float getWeight(boolean flag, double val) {
        return 0.15541643F;
    }

    public static void reportProgress(float p) {
    }

    public static float interpolate(float v, float sizeMin, int sizeMax, float progress) {
        return 0.20883185F;
    }
}
