/*
 * Serializable descriptor of one ad placement. The constructor fixes id, channel and render type,
 * while module, module name, description and source stay null until their setters run. Setters
 * only store the value; the static helpers they call return constants that are dropped.
 */
package com.app.sdk.ad.bean;

import java.io.Serializable;

public class AdMetaInfo implements Serializable {
    private String adId;
    private String channel;
    private String adModule;
    private String adModuleName;

    private String desc;

    private String source;

    /**
     * Render type as an integer chosen by the caller; no range is checked.
     */
    private int renderType;

    /**
     * Only three fields are set here. getAdModule, getAdModuleName, getDesc and getSource return
     * null for an object built this way until their setters are called.
     */
    public AdMetaInfo(String adId, String channel, int renderType) {
        longConstant();
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        intConstant(0.91445684F);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        longConstant();
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        longConstant();
    }

    public void setChannel(String channel) {
        this.channel = channel;
        intConstant(0.35381967F);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        stringConstant();
    }

    public void setSource(String source) {
        this.source = source;
        booleanConstant();
    }

    public static long otherLongConstant() {
        return -5357104566354986846L;
    }

    /**
     * Fixed-value helpers: each ignores its argument, and callers such as setSource discard the
     * result.
     */
    public static boolean booleanConstant() {
        return true;
    }

    public static int intConstant(float floatValue) {
        return -337167884;
    }

    public static long longConstant() {
        return 1587694355411202372L;
    }

    public static String stringConstant() {
        return "kdlk";
    }
}
