// Stand-in for the AnyThink (TopOn) ad SDK class com.anythink.nativead.api.ATNativeAdView (called members only; no real SDK here).
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
