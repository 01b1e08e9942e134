// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.GMDislikeCallback (called members only; no real SDK here).
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
