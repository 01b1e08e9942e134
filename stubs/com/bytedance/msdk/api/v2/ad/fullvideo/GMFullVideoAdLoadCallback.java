// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;

public interface GMFullVideoAdLoadCallback {
    void onFullVideoLoadFail(AdError adError);

    void onFullVideoAdLoad();

    void onFullVideoCached();
}
