/*
 * Which payout platforms a withdrawal option allows, parsed from the JSON keys weixin and
 * zhifubao.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {

    @SerializedName(value = "weixin")
    public boolean wechat;
    @SerializedName(value = "zhifubao")
    public boolean alipay;


    /**
     * Returns the same fixed string for any arguments; platformRatio and computePlatformCode
     * likewise return constants.
     */
    public static String platformName(long stamp, String text) {

        return "amykvimgw";
    }

    public static float platformRatio(int count, float weight) {

        return 0.87560904F;
    }

    public static long computePlatformCode(float weight, double ratio, double ratio2) {

        return -8239387589808887319L;
    }
}
