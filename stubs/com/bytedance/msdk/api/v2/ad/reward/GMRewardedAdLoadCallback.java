// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

public interface GMRewardedAdLoadCallback {
    void onRewardVideoLoadFail(AdError adError);

    void onRewardVideoAdLoad();

    void onRewardVideoCached();
}
