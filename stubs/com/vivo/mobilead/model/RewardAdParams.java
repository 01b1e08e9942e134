// Stand-in for the vivo ad SDK class com.vivo.mobilead.model.RewardAdParams (called members only; no real SDK here).
package com.vivo.mobilead.model;

public class RewardAdParams {
    private final String positionId;
    private final BackUrlInfo backUrlInfo;

    private RewardAdParams(Builder b) {
        positionId = b.positionId;
        backUrlInfo = b.backUrlInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;
        private BackUrlInfo backUrlInfo;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            backUrlInfo = info;
            return this;
        }

        public RewardAdParams build() {
            return new RewardAdParams(this);
        }
    }
}
