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

    /** The builder every slot type shares: B is the concrete builder, S the slot it builds. */
    public abstract static class Builder<B extends Builder<B, S>, S extends GMAdSlotBase> {
        private final S slot;

        protected Builder(S slot) {
            this.slot = slot;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption v) {
            slot.baiduOption = v;
            return self();
        }

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption v) {
            slot.gdtOption = v;
            return self();
        }

        public B setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return self();
        }

        public B setMuted(boolean v) {
            slot.muted = v;
            return self();
        }

        public B setVolume(float v) {
            slot.volume = v;
            return self();
        }

        public B setUserID(String v) {
            slot.userId = v;
            return self();
        }

        public B setDownloadType(int v) {
            slot.downloadType = v;
            return self();
        }

        public B setBidNotify(boolean v) {
            slot.bidNotify = v;
            return self();
        }

        public B setOrientation(int v) {
            slot.orientation = v;
            return self();
        }

        public B setCustomData(Map<String, String> v) {
            if (v != null) {
                slot.customData.putAll(v);
            }
            return self();
        }

        public B setUseSurfaceView(boolean v) {
            slot.useSurfaceView = v;
            return self();
        }

        public B setRewardAmount(int v) {
            slot.rewardAmount = v;
            return self();
        }

        public B setRewardName(String v) {
            slot.rewardName = v;
            return self();
        }

        public B setAdCount(int v) {
            slot.adCount = v;
            return self();
        }

        public B setBannerSize(int v) {
            slot.bannerSize = v;
            return self();
        }

        public B setRefreshTime(int v) {
            slot.refreshTime = v;
            return self();
        }

        public B setAllowShowCloseBtn(boolean v) {
            slot.allowShowCloseBtn = v;
            return self();
        }

        public B setTimeOut(int v) {
            slot.timeOut = v;
            return self();
        }

        public B setSplashButtonType(int v) {
            slot.splashButtonType = v;
            return self();
        }

        public B setExtraObject(String key, Object value) {
            slot.extraObjects.put(key, value);
            return self();
        }

        public S build() {
            return slot;
        }
    }
}
