/*
 * Static defaults for the HTTP service: the interface's name, a fixed mode text and a fixed
 * timeout, whatever the arguments.
 */
package sdk.service;

public final class HttpServiceDefaults {
    public static String getClassName(HttpService self) { return HttpService.class.getName(); }
    public static String getDefaultMode(boolean rt, boolean fg) { return "xee"; }
    public static int getDefaultTimeout() { return -586004606; }
}
