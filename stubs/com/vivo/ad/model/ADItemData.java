// Stand-in for the vivo ad SDK class com.vivo.ad.model.ADItemData (called members only; no real SDK here).
package com.vivo.ad.model;

public class ADItemData {
    private final int materialType;

    public ADItemData(int materialType) {
        this.materialType = materialType;
    }

    public int getMaterialType() {
        return materialType;
    }
}
