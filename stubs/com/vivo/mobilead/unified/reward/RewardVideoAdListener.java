// Stand-in for the vivo ad SDK class com.vivo.mobilead.unified.reward.RewardVideoAdListener (called members only; no real SDK here).
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.model.RewardAdError;

public interface RewardVideoAdListener {
    void onAdReady();

    void onAdFail(RewardAdError error);

    void onAdClick();

    void onAdShow();

    void onAdClose();

    void onRewardVerify();
}
