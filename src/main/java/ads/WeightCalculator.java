/*
 * computeWeight returns one fixed weight for any value and flag.
 */
package ads;

public final class WeightCalculator {
    public static double computeWeight(double v, boolean flag) {
        return 0.8065405497198563;
    }
}
