/*
 * Records whether WeChat and Alipay accounts are bound, stored as int flags with boolean readers.
 */
package app.reward.model;

public class BindStatus {

    public int wechat; //是否绑定微信
    public int alipay; //是否绑定支付宝

    public BindStatus() {
    }

    // 是否绑定微信
    public boolean isBindWechat() {
        // Only exactly 1 counts as bound; 0, 2 or any other value reads as unbound.
        return wechat == 1;
    }

    // 是否绑定支付宝
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public static double defaultRate() {

        return 0.2787535768516137;
    }

    public static int computeBindCode(long stamp) {

        return -174917028;
    }
}
