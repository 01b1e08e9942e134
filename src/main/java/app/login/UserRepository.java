/*
 * Implements the user service by mirroring the feed's current user into one shared UserInfo object
 * and keeping member status in a LiveData. Status usually arrives through setVipInfo, for example
 * from the HTTP layer's "ext" handling, and is read back by the balance, user-type and observer
 * methods. updateUserInfo waits for the config service and, if the configured anchor matches the
 * given tag, posts a member flag to the server.
 */
package app.login;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.net.HttpRequest;

import org.json.JSONObject;

import sdk.service.ServiceManager;
import sdk.service.UserService;
import sdk.service.UserServiceDefaults;

import sdk.model.UserInfo;
import app.feed.UserViewModel;

import sdk.model.MemberStatus;

/**
 * 用户仓库，用户信息管理
 */
public class UserRepository implements UserService {

    /**
     * Current member status; it is empty until setVipInfo first gets a non-null value.
     */
    private final MutableLiveData<MemberStatus> statusLiveData;
    /**
     * Created once in the constructor and never reassigned, so it also serves as a stable lock in
     * getUserInfo.
     */
    private UserInfo userInfo;
    /**
     * Last feed user copied in, used to skip copying when nothing has changed.
     */
    private app.feed.UserInfo lastUser;

    public UserRepository() {
        statusLiveData = new MutableLiveData<>();
        userInfo = new UserInfo();
    }

    /**
     * The anchor comes from the config key "userLabelAnchor" and defaults to "npVideo" when the
     * config or key is missing or empty. Only a tag equal to the anchor triggers the request. The
     * value joins token and balance with "|", using empty text for empty parts, so token "abc"
     * with a null balance sends "abc|". The response is not used.
     */
    private void handleLabelResult(String tag, String token, String balance, JSONObject json) {
        String anchor = json != null ? json.optString("userLabelAnchor") : null;
        if (TextUtils.isEmpty(anchor)) {
            anchor = "npVideo";
        }
        if (anchor.equals(tag)) {
            HttpRequest.createPost(ServiceManager.getSplashAdService().getBaseUrl(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(token) ? "" : token, TextUtils.isEmpty(balance) ? "" : balance))
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    /**
     * 获取用户信息
     */
    @Override
    public UserInfo getUserInfo() {
        synchronized (userInfo) {
            app.feed.UserInfo info = UserViewModel.getInstance().getUserInfo();
            if (info != null) {
                // Copies only when the feed user differs by equals from the last one. A null feed
                // user leaves the previous fields in place.
                if (lastUser == null || !info.equals(lastUser)) {
                    lastUser = info;
                    // This is the same object as userInfo, not a new one, so fields change in
                    // place and earlier returned references see the update.
                    UserInfo copy = userInfo;
                    copy.alipayBound = info.alipayBound;
                    copy.userId = info.userId;
                    copy.avatarUrl = info.avatarUrl;
                    copy.idCard = info.idCard;
                    copy.newMember = info.newMember;
                    copy.mobile = info.mobile;
                    copy.userName = info.userName;
                    copy.nickname = info.nickname;
                    copy.shareCode = info.shareCode;
                    copy.registerTime = info.registerTime;
                    copy.wechatBound = info.wechatBound;
                }
            }
        }
        return userInfo;
    }

    @Override
    public MemberStatus getVipInfo() {
        return statusLiveData.getValue();
    }

    @Override
    public void updateUserInfo(String tag, String token, String balance) {
        // Without a token no config listener is registered.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Each call adds another listener, so repeated calls can send the member flag more than
        // once.
        ServiceManager.getConfigService().addConfigListener(json -> handleLabelResult(tag, token, balance, json));
    }

    @Override
    public int getUserType() {
        // Returns 0 when no status has been set yet.
        return statusLiveData.getValue() != null ? statusLiveData.getValue().userType : 0;
    }

    @Override
    public boolean isLogin() {
        // A login state that is still null counts as logged out.
        return UserViewModel.getInstance().loginState.getValue() != null
                && UserViewModel.getInstance().loginState.getValue();
    }

    @Override
    public double getBalance() {
        return statusLiveData.getValue() != null ? statusLiveData.getValue().balance : 0;
    }

    @Override
    public boolean isVip() {
        // Membership is read from the mirrored user info, not from the member status LiveData.
        return getUserInfo().isMember();
    }

    @Override
    public void observeUser(LifecycleOwner owner) {
        // Only removes this owner's status observers; it adds none.
        statusLiveData.removeObservers(owner);
    }

    @Override
    public void setVipInfo(MemberStatus status) {
        if (status == null) {
            return;
        }
        // Change detection looks only at user type, balance and expiry time; a status that differs
        // only in other fields is dropped.
        MemberStatus old = statusLiveData.getValue();
        // 检测会员信息是否有变化
        boolean vipChanged = old == null
                || old.userType != status.userType
                || old.balance != status.balance
                || old.expireTime != status.expireTime;

        if (vipChanged) {
            // LiveData allows setValue only on the main thread; from other threads postValue
            // delivers later, so getVipInfo may briefly still return the old status.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                statusLiveData.setValue(status);
            } else {
                statusLiveData.postValue(status);
            }
        }
    }

    @Override
    public void observeVipInfo(LifecycleOwner owner, Observer<? super MemberStatus> observer) {
        // 观察VIP信息变化
        statusLiveData.observe(owner, observer);
    }

    @Override
    public String getName() {
        return UserServiceDefaults.getClassName(this);
    }

    @Override
    public String getVersion() {
        // No version is reported for this service.
        return null;
    }
}
