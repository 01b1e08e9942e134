/*
 * Subclass of BaseAdInfo holding a key, value and time; copy turns a base instance into an AdInfo
 * and passes null through as null.
 */
package ads.bridge;

import ads.base.BaseAdInfo;

public class AdInfo extends BaseAdInfo {

    public AdInfo(String key, String value, long time) {
        super(key, value, time);
    }

    public static AdInfo copy(BaseAdInfo baseAdInfo) {
        if (baseAdInfo == null) {
            return null;
        }
        return new AdInfo(baseAdInfo.getKey(), baseAdInfo.getValue(),
                baseAdInfo.getTime());
    }
}
