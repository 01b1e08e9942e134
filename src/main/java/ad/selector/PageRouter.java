package ad.selector;

import com.app.sdk.ad.bean.AdConfig2;

import config.AdConfigManager;

/** Page and config switches the ad SDK reads. */
public class PageRouter {

    /** The config asks for a download confirmation before an ad's app download. */
    public static boolean isPopConfirmEnabled() {
        AdConfig2.AdConfigModel config = AdConfigManager.getInstance().getConfig();
        return config != null && config.getAdPopConfirm() != 0;
    }

    public static String getChannel() {
        return AdConfigManager.getInstance().getChannel();
    }

    public static String getUserId() {
        return AdConfigManager.getInstance().getUserId();
    }
}
