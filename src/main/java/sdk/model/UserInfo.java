package sdk.model;

/**
 * The signed-in user as the SDK services hand it out (copied from app.feed.UserInfo).
 */
public class UserInfo {
    public int alipayBound;
    public String userId;
    public String avatarUrl;
    public String idCard;
    public boolean newMember;
    public String mobile;
    public String userName;
    public String nickname;
    public String shareCode;
    public String registerTime;
    public int wechatBound;
    public boolean member;

    public boolean isMember() {
        return member;
    }
}
