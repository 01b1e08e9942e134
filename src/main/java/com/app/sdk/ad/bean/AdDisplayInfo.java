/*
 * Holds what an ad card shows: icon, title, a text with its multiplier, the button label, and the
 * reward amount and unit. All of these are set at once through the constructor and can be changed
 * through setters. Values are stored as given with no validation, and the reward count is kept as
 * a string rather than a number.
 */
package com.app.sdk.ad.bean;

public class AdDisplayInfo {

    private String iconUrl;//app图标
    private String title;//标题
    private String adCode;//展示文案
    private int multipleCount;//展示文案的倍率
    private String text;//按钮的文案
    private String rewardCount;//奖励的数量
    private String rewardUnit;//奖励的单位

    /**
     * Assigns every field from its matching argument. The interleaved noOp and intConstant calls
     * change no state and their results are dropped, so moving or removing them does not affect
     * the stored values.
     */
    public AdDisplayInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        noOp(2081407789, true, 0.5406260262337976, "ibstgp");
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        intConstant();
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        intConstant();
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        noOp(-1212900259, false, 0.45711431357473953, "mdtv");
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        noOp(897724035, false, 0.10238722324143001, "bpqeeg");
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        noOp(1514303887, false, 0.40144535969311435, "foofq");
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
        noOp(1440179721, false, 0.4376856559176415, "ynnphra");
    }

    /**
     * Returns a fixed value whatever the caller passes; the constructor and setIconUrl discard it.
     */
    public static int intConstant() {
        return -737276207;
    }

    public static float floatConstant(int intValue, long longValue, long otherLongValue, String text) {
        return 0.5392492F;
    }

    /**
     * Has an empty body, so the setters that call it only perform their assignment.
     */
    public static void noOp(int intValue, boolean flag, double doubleValue, String text) {}
}
