// Stand-in for the Baidu Mobads ad SDK class com.baidu.mobads.sdk.api.CpuAdView (called members only; no real SDK here).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.standin.ads.AdStandIn;

import java.util.Map;

/** The content feed: a placeholder page; requesting data reports one ad impression. */
public class CpuAdView extends FrameLayout {
    private final String appId;
    private final int channelId;
    private final CpuAdViewInternalStatusListener listener;

    /**
     * The request param is ignored here, and the view shows a fixed text page instead of loading
     * Baidu's web content feed.
     */
    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appId = appId;
        this.channelId = channelId;
        this.listener = listener;
        TextView text = new TextView(context);
        text.setText("Content feed " + channelId);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void requestData() {
        AdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (appId == null || appId.isEmpty()) {
                listener.loadDataError("no app id");
                return;
            }
            listener.onContentImpression("1");
            listener.onAdImpression("1");
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> map);
    }
}
