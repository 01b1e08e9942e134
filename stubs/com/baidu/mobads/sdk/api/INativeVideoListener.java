// Stand-in for the Baidu Mobads ad SDK class com.baidu.mobads.sdk.api.INativeVideoListener (called members only; no real SDK here).
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
