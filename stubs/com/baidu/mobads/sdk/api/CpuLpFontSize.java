// Stand-in for the Baidu Mobads ad SDK class com.baidu.mobads.sdk.api.CpuLpFontSize (called members only; no real SDK here).
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
