// Stand-in for the vivo ad SDK class com.vivo.mobilead.model.RewardAdError (called members only; no real SDK here).
package com.vivo.mobilead.model;

public class RewardAdError {
    private final int code;
    private final String message;

    public RewardAdError(int code, String message) {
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
