/*
 * Builds a fresh map holding the platform name and, when SDK info is given, its SDK version, app
 * id and channel.
 */
package ad.factory;

import java.util.HashMap;
import java.util.Map;

import sdk.service.SdkInfo;

/** The app facts attached to an ad's show report (AdReportBuilder.collectInfo). */
public class AdInfoCollector {

    public static Map<String, Object> collect(SdkInfo sdkInfo, String platform) {
        Map<String, Object> info = new HashMap<>();
        // A null platform is stored as "", so the platform key is always present.
        info.put("platform", platform == null ? "" : platform);
        if (sdkInfo != null) {
            info.put("sdkVersion", sdkInfo.getSdkVersion());
            info.put("appId", sdkInfo.getAppId());
            info.put("channel", sdkInfo.getChannel());
        }
        return info;
    }
}
