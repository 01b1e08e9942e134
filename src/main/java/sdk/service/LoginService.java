package sdk.service;

import android.app.Activity;

/**
 * 登录服务接口
 * 支持微信、微信小程序、支付宝登录方式
 *
 */

public interface LoginService extends BaseService {
    
    /** 微信登录 */
    String WECHAT = "wechat";
    /** 微信小程序登录 */
    String MINI_PROGRAM = "xcx";
    /** 支付宝登录 */
    String ALIPAY = "alipay";

    /**
     * The string constants above are the loginType values named here, while loginWithType takes an
     * int user type instead. Both report success and a result code through LoginCallback.
     */
    @Override
    String getName();

    /**
     * 登录回调接口
     */
    interface LoginCallback {
        /**
         * 登录完成回调
         * @param success 是否成功
         * @param code 回调结果
         */
        void onLoginResult(boolean success, String code);
    }
    
    /**
     * 登录
     * @param activity Activity实例
     * @param loginType 登录类型
     * @param callback 登录回调
     */
    void login(Activity activity, String loginType, LoginCallback callback);
    
    /**
     * 按用户类型登录
     * @param activity Activity实例
     * @param userType 用户类型
     * @param callback 登录回调
     */
    void loginWithType(Activity activity, int userType, LoginCallback callback);
}
