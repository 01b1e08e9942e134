package sdk.core.base.module.model.bean;

/**
 * A page's question whether another app is running: package, option, page time and the page
 * function that gets the answer.
 */
public class AppRunningCheck {
    public String pkgName;
    public String opt;
    public int timestamp;
    public String callback;
}
