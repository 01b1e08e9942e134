/*
 * Keeps a web page's URL, title, colour, host activity, tab name and display flags, set through
 * chained setters that each return the same object. toString() turns only the toolbar, status-bar
 * and button settings into the page config JSON. The URL, activity class, tab name, landscape,
 * share-button and flag values stay out of that JSON and are read through the getters.
 */
package route;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A web page to open: its URL, an optional activity to host it, and the page look. toString()
 * gives the page config JSON the web screens read (com.app.sdk.ad.bean.PageUiConfig: "toolbar",
 * "statusbar", "buttonInfo").
 */
public class PageRoute {

    private String url;
    private String title;
    private String titleColor;
    /**
     * The toolbar and the close button are on unless a caller turns them off; every other flag
     * starts false.
     */
    private boolean showToolbar = true;
    private boolean closable = true;
    private boolean fullScreen;
    private boolean landscape;
    private boolean showShareButton;
    private boolean flag;
    private Class<?> activityClass;
    private String bottomTabName;

    /**
     * Each setter stores its value and returns this, so calls chain, as in new
     * PageRoute().setUrl(u).setTitle(t); a second call on the same field overwrites the first.
     */
    public PageRoute setUrl(String url) {
        this.url = url;
        return this;
    }

    public PageRoute setTitle(String title) {
        this.title = title;
        return this;
    }

    public PageRoute setTitleColor(String titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /**
     * This is an alias for setTitleColor: title colour and toolbar colour share one field, which
     * toString() writes as toolbarBgColor, so whichever setter runs last wins.
     */
    public PageRoute setToolbarColor(String toolbarColor) {
        return setTitleColor(toolbarColor);
    }

    public PageRoute setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
        return this;
    }

    /**
     * setShowTitle and setShowTitleBar both set the single showToolbar flag.
     */
    public PageRoute setShowTitle(boolean showTitle) {
        return setShowToolbar(showTitle);
    }

    public PageRoute setShowTitleBar(boolean showTitleBar) {
        return setShowToolbar(showTitleBar);
    }

    public PageRoute setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    public PageRoute setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public PageRoute setLandscape(boolean landscape) {
        this.landscape = landscape;
        return this;
    }

    public PageRoute setShowShareButton(boolean showShareButton) {
        this.showShareButton = showShareButton;
        return this;
    }

    public PageRoute setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public PageRoute setActivityClass(Class<?> activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public PageRoute setBottomTabName(String bottomTabName) {
        this.bottomTabName = bottomTabName;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }

    public String getBottomTabName() {
        return bottomTabName;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public boolean isShowShareButton() {
        return showShareButton;
    }

    public boolean getFlag() {
        return flag;
    }

    @Override
    public String toString() {
        JSONObject config = new JSONObject();
        try {
            JSONObject toolbar = new JSONObject();
            // A null title is written as "" so the key is always present, while a null colour
            // leaves toolbarBgColor out. With defaults only, the toolbar object is
            // {"title":"","toolbarStatus":0}.
            toolbar.put("title", title == null ? "" : title);
            if (titleColor != null) {
                toolbar.put("toolbarBgColor", titleColor);
            }
            // 0 shows the toolbar, 1 hides it
            toolbar.put("toolbarStatus", showToolbar ? 0 : 1);
            config.put("toolbar", toolbar);
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", fullScreen);
            config.put("statusbar", statusbar);
            JSONObject buttonInfo = new JSONObject();
            // hasBack is always true and the refresh, back-interception and pull-to-refresh
            // switches are always false; hasClose is the only button switch that follows the
            // route.
            buttonInfo.put("hasBack", true);
            buttonInfo.put("hasClose", closable);
            buttonInfo.put("hasRefresh", false);
            buttonInfo.put("hasInterceptBackBtn", false);
            buttonInfo.put("hasPullToRefresh", false);
            config.put("buttonInfo", buttonInfo);
        } catch (JSONException e) {
            // not thrown for these plain values
        }
        return config.toString();
    }
}
