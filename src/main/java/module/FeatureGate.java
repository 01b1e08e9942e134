/*
 * Reports a feature as enabled: checkEnabled returns true for every argument.
 */
package module;

public final class FeatureGate {

    public static boolean checkEnabled(long installTime, float localYear, String activeUid) {
        return true;
    }
}
