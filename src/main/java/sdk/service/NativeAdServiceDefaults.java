/*
 * Static defaults for the native ad service: the interface's name and a constant id, whatever the
 * arguments.
 */
package sdk.service;

public final class NativeAdServiceDefaults {
    public static String getClassName(NativeAdService self) { return NativeAdService.class.getName(); }
    public static long getDefaultNativeId(String base, int extra) { return -7450366699361610680L; }
}
