// Stand-in for the GDT (Tencent Ads) ad SDK class com.qq.e.ads.nativ.NativeADUnifiedListener (called members only; no real SDK here).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> list);

    void onNoAD(AdError adError);
}
