/*
 * Declares three device queries for implementers: two string identifiers and a background-state
 * flag.
 */
package device.info;

public interface DeviceInfoProvider {
    String getAndroidId();
    String getSubscriberId();
    boolean isBackgroundRunning();
}
