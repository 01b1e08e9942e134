// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.slot.GMAdSlotBase (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.HashMap;
import java.util.Map;

/** What a slot builder carries; the stand-ins read the ad count and the reward. */
public class GMAdSlotBase {
    GMAdSlotBaiduOption baiduOption;
    GMAdSlotGDTOption gdtOption;
    int width;
    int height;
    boolean muted;
    float volume;
    String userId;
    int downloadType;
    boolean bidNotify;
    int orientation;
    Map<String, String> customData = new HashMap<>();
    boolean useSurfaceView;
    int rewardAmount;
    String rewardName;
    int adCount = 1;
    int bannerSize;
    int refreshTime;
    boolean allowShowCloseBtn;
    int timeOut;
    int splashButtonType;
    Map<String, Object> extraObjects = new HashMap<>();

    public int getAdCount() {
        return adCount;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getUserID() {
        return userId;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
