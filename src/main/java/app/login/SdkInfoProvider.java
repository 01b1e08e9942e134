/*
 * Answers SDK info queries by forwarding each one to a single source: AdUtils helpers, the
 * interstitial loader from AdSdk, LoginManager's app config, ServiceManager, AdConfigManager's
 * user or AdSelector. Values follow those calls rather than the method names; for example,
 * getSdkVersion returns AdUtils.getDeviceToken() and getDeviceId returns AdUtils.getAppVersion().
 */
package app.login;

import app.sdk.login.LoginManager;

import sdk.service.SdkInfo;
import sdk.service.SdkInfoDefaults;
import sdk.service.ServiceManager;

import ads.AdSdk;

import ad.selector.AdSelector;

import config.AdConfigManager;

import ad.bridge.AdUtils;

/**
 * SDK 信息提供者实现
 *
 */
public class SdkInfoProvider implements SdkInfo {
    @Override
    public String getSdkVersion() {
        return AdUtils.getDeviceToken();
    }

    @Override
    public int getVersionCode() {
        return AdUtils.getDaysSinceRegister();
    }

    @Override
    public String getAppId() {
        return AdUtils.getUserToken();
    }

    @Override
    public boolean isEnabled() {
        // isEnabled and isAccepted read the same loader flag, so they always return the same
        // value.
        return AdSdk.getInterstitialLoader().isEnabled();
    }

    /**
     * The SDK was started, which it is only after privacy consent.
     */
    @Override
    public boolean isAccepted() {
        return AdSdk.getInterstitialLoader().isEnabled();
    }

    @Override
    public boolean isReady() {
        // isReady and isAvailable query different loader states, ready and open, so they can
        // differ.
        return AdSdk.getInterstitialLoader().isReady();
    }

    @Override
    public boolean isAvailable() {
        return AdSdk.getInterstitialLoader().isOpen();
    }

    @Override
    public boolean isIgnoreAdOnDebug() {
        return ServiceManager.getInstance().isIgnoreAdOnDebug();
    }

    @Override
    public int getChannelId(int i) {
        // The channel index is passed unchanged to AdUtils.resolveTurn, which produces the result.
        return AdUtils.resolveTurn(i);
    }

    @Override
    public String getChannel() {
        return LoginManager.getInstance().getAppConfig().getChannelCode();
    }

    @Override
    public boolean isDebug() {
        return LoginManager.getInstance().getAppConfig().isDebug();
    }

    @Override
    public boolean isTestMode() {
        return AdUtils.isDebugMode();
    }

    @Override
    public String getDeviceId() {
        return AdUtils.getAppVersion();
    }

    @Override
    public long getTimestamp() {
        // Returns the registration time of the user held by AdConfigManager. A result of 0 means
        // no user is loaded.
        if (AdConfigManager.getInstance().getUser() != null) {
            recordSdkTag("vxqe");
            return AdConfigManager.getInstance().getUser().getRegister_time();
        }
        return 0;
    }

    @Override
    public String encodeParam(String str) {
        // Encoding goes through AdUtils.toEncodedString. Decoding goes through
        // AdSelector.getPlatformId, so the two are not direct inverses in the code shown here.
        return AdUtils.toEncodedString(str);
    }

    @Override
    public String decodeParam(String str) {
        return AdSelector.getPlatformId(str);
    }

    @Override
    public String getOsName() {
        return AdUtils.getAdUnitId();
    }

    public static void recordSdkTag(String str) { }

    public static void recordSdkStat(double d, long j, boolean z, double d2) { }

    @Override
    public String getSignature(String str) {
        return AdUtils.buildDeviceInfo(str);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return SdkInfoDefaults.getClassName(this);
    }
}
