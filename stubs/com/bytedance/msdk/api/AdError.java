// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.AdError (called members only; no real SDK here).
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
