// Stand-in for the vivo ad SDK class com.vivo.mobilead.unified.base.AdErrorInfo (called members only; no real SDK here).
package com.vivo.mobilead.unified.base;

public class AdErrorInfo {
    private final int code;
    private final String message;

    public AdErrorInfo(int code, String message) {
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
