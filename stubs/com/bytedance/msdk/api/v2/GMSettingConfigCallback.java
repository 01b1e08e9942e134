// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.GMSettingConfigCallback (called members only; no real SDK here).
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
