/*
 * Static facade that forwards each call to the same-named static method of BaseAdSdkFacade,
 * passing the Context through unchanged. Methods that return ad info wrap the base result with
 * AdInfo.copy, so callers get an AdInfo, or null when the base returns null. getCurrentAdInfo and
 * getToken are synchronized on the AdSdkFacade class, so those two calls never run at the same
 * time.
 */
package ads.bridge;

import android.content.Context;

import ads.base.BaseAdSdkFacade;

@SuppressWarnings("all")
public class AdSdkFacade extends BaseAdSdkFacade {

    public static String getAppId(Context context) {
        return BaseAdSdkFacade.getAppId(context);
    }

    /**
     * 初始化
     * @param context 上下文对象
     */
    public static void init(Context context) {
        BaseAdSdkFacade.init(context);
    }

    public static String getVersion(Context context) {
        return BaseAdSdkFacade.getVersion(context);
    }

    public static AdInfo getAdInfo(Context context) {
        return AdInfo.copy(BaseAdSdkFacade.getAdInfo(context));
    }

    public synchronized static AdInfo getCurrentAdInfo(Context context) {
        AdInfo i = AdInfo.copy(BaseAdSdkFacade.getCurrentAdInfo(context));
        return i;
    }

    public static String getChannel(Context context) {
        return BaseAdSdkFacade.getChannel(context);
    }

    /**
     * Any exception thrown by the base check reaches the caller unchanged.
     */
    public static boolean isEnabled(Context context) throws Exception {
        return BaseAdSdkFacade.isEnabled(context);
    }

    public static String getUserId(Context context) {
        return BaseAdSdkFacade.getUserId(context);
    }

    public static AdInfo getRewardAdInfo(Context context) {
        return AdInfo.copy(BaseAdSdkFacade.getRewardAdInfo(context));
    }

    public synchronized static String getToken(Context context) {
        return BaseAdSdkFacade.getToken(context);
    }
}
