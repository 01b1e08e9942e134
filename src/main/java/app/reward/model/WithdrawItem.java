/*
 * One withdrawal option: coin amount, remaining count, its view-count conditions and which payout
 * platforms it supports.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawItem {

    // 金额
    public int coin;
    public ViewCountInfo additional;
    public int remain;
    /**
     * The JSON key drawtypesupport fills withdrawPlatform.
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    @Deprecated
    public String message;
    @Deprecated
    public int status;
    @Deprecated
    public boolean isMeetViewCount;

    public static int computeItemCode(long stamp, double ratio) {

        return -1147596432;
    }
}
