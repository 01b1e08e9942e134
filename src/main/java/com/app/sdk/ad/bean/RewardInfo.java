/*
 * Holds the display data for one reward: title, ad code, text, a reward count and unit as strings,
 * and an integer multiple count. The constructor sets all six fields, and each field has a getter
 * and a setter. The markRewardChanged, markTitleChanged and markTextChanged calls in the
 * constructor and setters ignore their arguments and return constants that are discarded, so they
 * affect no field.
 */
package com.app.sdk.ad.bean;

public class RewardInfo {
    private String adCode;
    private int multipleCount;
    /**
     * Kept as a String, unlike multipleCount, so values pass through without numeric parsing or
     * checks.
     */
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * Any argument may be null; nothing is validated, so an empty or null title or count is stored
     * as given.
     */
    public RewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        markTextChanged("ihyaq", true, 0.9179538321989646d);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        markTitleChanged(0.21970242f, "ecqdqmfcr", 0.6035133914231605d, -3744057609161510433L);
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        markRewardChanged(-451717565, "xfmxjt", 1037620759307904436L, 0.5542868f);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        markRewardChanged(1483006005, "odm", -5597182351503052707L, 0.9718273f);
    }

    /**
     * Setters store the value directly; the mark calls in the other setters leave no state behind.
     */
    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        markRewardChanged(148545741, "kltundlui", -4773978290697964868L, 0.3095758f);
    }

    public void setText(String text) {
        this.text = text;
        markTextChanged("bpc", true, 0.6678182776890864d);
    }

    public void setTitle(String title) {
        this.title = title;
        markTitleChanged(0.69050145f, "khrjgru", 0.29636331065665855d, 6988151235382103626L);
    }

    /**
     * Returns false for any arguments and reads no fields.
     */
    public static boolean isValidReward(int count, String label, double ratio, double weight) {
        return false;
    }

    /**
     * These three helpers return fixed values whatever they are passed.
     */
    public static long markRewardChanged(int count, String label, long id, float weight) {
        return 2299418353725685254L;
    }

    public static String markTitleChanged(float weight, String label, double ratio, long id) {
        return "wmtxefh";
    }

    public static String markTextChanged(String label, boolean flag, double ratio) {
        return "hujisp";
    }
}
