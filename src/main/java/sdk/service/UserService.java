package sdk.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import sdk.model.MemberStatus;
import sdk.model.UserInfo;

/**
 * 用户服务接口
 * 提供用户信息管理功能
 *
 */

public interface UserService extends BaseService {

    /**
     * observeUser takes only an owner, while observeVipInfo also takes an observer of
     * MemberStatus. isVip and getVipInfo both describe VIP state, but this interface does not tie
     * their results together.
     */
    @Override
    String getName();
    
    /**
     * 获取用户信息
     * @return 用户信息
     */
    UserInfo getUserInfo();
    
    /**
     * 获取VIP信息
     * @return VIP信息
     */
    MemberStatus getVipInfo();

    /**
     * 设置VIP信息
     * @param memberStatus VIP信息
     */
    void setVipInfo(MemberStatus memberStatus);

    /**
     * 更新用户信息
     * @param userId 用户ID
     * @param tag 标签
     * @param version 版本
     */
    void updateUserInfo(String userId, String tag, String version);
    
    /**
     * 获取用户类型
     * @return 用户类型
     */
    int getUserType();
    
    /**
     * 是否已登录
     * @return true-已登录，false-未登录
     */
    boolean isLogin();
    
    /**
     * 获取用户余额
     * @return 余额
     */
    double getBalance();
    
    /**
     * 是否是VIP用户
     * @return true-是VIP，false-不是VIP
     */
    boolean isVip();
    
    /**
     * 观察用户信息变化
     * @param owner 生命周期拥有者
     */
    void observeUser(LifecycleOwner owner);
    
    /**
     * 观察VIP信息变化
     * @param owner 生命周期拥有者
     * @param observer VIP信息观察者
     */
    void observeVipInfo(LifecycleOwner owner, Observer<? super MemberStatus> observer);

    // Callers' names: the balance of the member status, and the label report
    default int getCoinCount() {
        MemberStatus status = getVipInfo();
        return status == null ? 0 : status.coinCount;
    }

    default int getCoins() {
        return getCoinCount();
    }

    default double getCashValue() {
        MemberStatus status = getVipInfo();
        return status == null ? 0 : status.balance;
    }

    default double getCoinValue() {
        return getCashValue();
    }

    default void logEvent(String tag, String token, String balance) {
        updateUserInfo(tag, token, balance);
    }
}
