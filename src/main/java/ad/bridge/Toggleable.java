package ad.bridge;

/**
 * The host app's switches handed to the SDK through AdSdk.setConfig: whether the app's alternative
 * backend is on, and the industry category sent with reports.
 */
public interface Toggleable {

    boolean isEnabled();

    String getIndustryCategory();
}
