// Stand-in for the Baidu Mobads ad SDK class com.baidu.mobads.sdk.api.XNativeView (called members only; no real SDK here).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.standin.ads.AdStandIn;

/** The video player view: plays nothing; render reports start then completion. */
public class XNativeView extends FrameLayout {
    private NativeResponse item;
    private INativeVideoListener listener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }

    public void render() {
        final INativeVideoListener l = listener;
        if (l == null || item == null) {
            return;
        }
        AdStandIn.post(() -> {
            l.onRenderingStart();
            l.onCompletion();
        });
    }
}
