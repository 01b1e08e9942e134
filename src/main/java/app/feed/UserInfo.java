/*
 * Gson model of a user record, where SerializedName maps JSON keys onto the Java field names. The
 * two integer binding flags are turned into booleans by the helper methods.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息。
 */
public class UserInfo {

    // 时间
    @SerializedName("time")
    public String registerTime;

    // 用户ID
    @SerializedName("id")
    public String userId;

    // 昵称
    @SerializedName("nickname")
    public String nickname;

    // 用户名
    @SerializedName("name")
    public String userName;

    // 头像地址
    @SerializedName("icon")
    public String avatarUrl;

    // 手机号
    @SerializedName("mobile")
    public String mobile;

    // 是否绑定微信，1-已绑定
    @SerializedName("wechat")
    public int wechatBound;

    // 是否绑定支付宝，1-已绑定
    @SerializedName("alipay")
    public int alipayBound;

    /**
     * The JSON key isNewMember fills the boolean newMember.
     */
    @SerializedName("isNewMember")
    public boolean newMember;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("idcard")
    public String idCard;

    // 登录状态：第三方授权登录成功后为 1
    public int status;

    /**
     * 微信是否已绑定
     *
     * @return true:已绑定,false:未绑定
     */
    public boolean isWechatBound() {
        // Only the exact value 1 counts as bound. A missing key leaves the int at 0, which gives
        // false, as does any other number.
        return 1 == wechatBound;
    }

    /**
     * 支付宝是否已绑定
     *
     * @return true：已绑定，false：未绑定
     */
    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }
}
