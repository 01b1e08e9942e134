/*
 * Reward page payload: account bind status, the list of withdrawal options, view-count info and a
 * WeChat user flag.
 */
package app.reward.model;

import java.util.List;

public class RewardInfo {

    public BindStatus bind;
    public List<WithdrawItem> list;
    public ViewCountInfo additional;
    public int wechat; //是否是微信用户

    @Deprecated
    public int todayVideoTime;

    public static void resetTotals(long total, int count, double ratio) {
    }

    public static long computeHash(int count, float weight, boolean flag) {

        return -4037019290214910250L;
    }
}
