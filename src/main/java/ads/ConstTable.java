/*
 * Static checks with fixed answers: isAllowed is always true and checkFlag always false, while
 * computeAverage and getMagic return fixed constants regardless of arguments.
 */
package ads;

public final class ConstTable {
    public static boolean isAllowed(double rate, long min) {
        return true;
    }

    public static double computeAverage(double rotation, float scale, boolean flip) {
        return 0.797439633678573;
    }

    public static long getMagic() {
        return 5506797081954902901L;
    }

    public static boolean checkFlag(boolean opt, double rate, String label) {
        return false;
    }
}
