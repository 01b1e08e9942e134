// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.slot.GMAdSlotSplash (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

public class GMAdSlotSplash extends GMAdSlotBase {

    public static class Builder {
        private final GMAdSlotSplash slot = new GMAdSlotSplash();

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption v) {
            slot.baiduOption = v;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption v) {
            slot.gdtOption = v;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setMuted(boolean v) {
            slot.muted = v;
            return this;
        }

        public Builder setVolume(float v) {
            slot.volume = v;
            return this;
        }

        public Builder setUserID(String v) {
            slot.userId = v;
            return this;
        }

        public Builder setDownloadType(int v) {
            slot.downloadType = v;
            return this;
        }

        public Builder setBidNotify(boolean v) {
            slot.bidNotify = v;
            return this;
        }

        public Builder setOrientation(int v) {
            slot.orientation = v;
            return this;
        }

        public Builder setCustomData(Map<String, String> v) {
            if (v != null) {
                slot.customData.putAll(v);
            }
            return this;
        }

        public Builder setUseSurfaceView(boolean v) {
            slot.useSurfaceView = v;
            return this;
        }

        public Builder setRewardAmount(int v) {
            slot.rewardAmount = v;
            return this;
        }

        public Builder setRewardName(String v) {
            slot.rewardName = v;
            return this;
        }

        public Builder setAdCount(int v) {
            slot.adCount = v;
            return this;
        }

        public Builder setBannerSize(int v) {
            slot.bannerSize = v;
            return this;
        }

        public Builder setRefreshTime(int v) {
            slot.refreshTime = v;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean v) {
            slot.allowShowCloseBtn = v;
            return this;
        }

        public Builder setTimeOut(int v) {
            slot.timeOut = v;
            return this;
        }

        public Builder setSplashButtonType(int v) {
            slot.splashButtonType = v;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            slot.extraObjects.put(key, value);
            return this;
        }

        public GMAdSlotSplash build() {
            return slot;
        }
    }
}
