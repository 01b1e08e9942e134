// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.custom;

public class GMCustomAdError {
    private final int code;
    private final String message;

    public GMCustomAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
