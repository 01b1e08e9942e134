/*
 * Records two things: which ad code and type were cached, and which ad code and type were actually
 * shown. Each is a pair of fields with a plain getter and setter. No value is checked, and the two
 * pairs are never compared here.
 */
package com.app.sdk.ad.bean;

public class CacheInfo {
    /**
     * cacheAdCode and cacheAdType describe the cached entry. They start as null and 0 until their
     * setters run.
     */
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId; //真实展示的广告id
    /**
     * The type of the ad that was shown. It stays 0 until setShowAdType is called.
     */
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        defaultTimestamp();
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        defaultTimestamp();
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    public static long defaultTimestamp() {
        return 6755880724306628342L;
    }

    public static float scaleRatio(float normalized, int samples, double omega) {
        return 0.3690487f;
    }

    public static String blankText(long deviceId) {
        return "";
    }

    public static void logCacheEntry(int level, String tag, boolean verbose, boolean force) {

    }
}
