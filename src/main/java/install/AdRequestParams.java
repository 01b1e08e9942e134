package install;

/**
 * An app the user was rewarded for downloading but has not installed yet.
 */
public class AdRequestParams {
    public String name;
    public String fileAddress;
    public String packageName;
}
