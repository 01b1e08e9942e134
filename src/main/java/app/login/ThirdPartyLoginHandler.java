/*
 * Starts third-party login or account binding and reports the outcome through a LoginCallback.
 * login() checks the platform string, runs the WeChat availability check for the wechat and xcx
 * paths, and then waits for the config service listener's JSON before choosing between a direct
 * platform login and AuthPageHelper's binding page. loginWithType() takes an integer instead: 2
 * goes to Alipay; 1, 3 and 10 go through the WeChat check; any other value goes to
 * LoginClient.loginByType. Results that pass through notifyLoginResult update the cached user's
 * status before the callback runs.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.auth.AuthPageHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.alipay.LoginClient;
import app.feed.UserViewModel;
import app.sdk.login.LoginManager;
import app.util2.ToastHelper;

import org.json.JSONObject;

import sdk.service.LoginService;
import sdk.service.LoginServiceDefaults;
import sdk.service.ServiceManager;

import wechat.share.WXApiHelper;

import vch.qqf.common.QfqStatistics;

public class ThirdPartyLoginHandler implements LoginService {

    public static boolean recordEvent(int a, float b){ return false; }
    
    @Override
    public String getName() {
        return LoginServiceDefaults.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * 登录结果回调
     *
     * @param callback 回调接口
     * @param isSuccess 是否成功
     * @param content 内容信息
     */
    private void notifyLoginResult(LoginCallback callback,
                                   boolean isSuccess, String content){
        // Order matters here: updateLoginState sets the cached status and requests a refresh
        // before the callback runs, so a successful callback already sees status 1.
        logBindFailure(isSuccess, content);
        recordEvent(-1565394592, 0.6334781f);
        updateLoginState(isSuccess);
        if (callback != null){
            callback.onLoginResult(isSuccess, content);
        }
    }

    /**
     * 通过类型登录结果回调
     *
     * @param type 登录类型
     * @param callback 回调接口
     * @param isSuccess 是否成功
     * @param content 内容信息
     */
    private void notifyLoginResultWithCode(int type,
                                           LoginCallback callback,
                                           boolean isSuccess, String content){
        logBindFailure(isSuccess, content);
        // Only type 2 updates the login state; for other types the result is just passed on.
        if (2 == type){
            updateLoginState(isSuccess);
        }
        recordEvent(-464262201, 0.013513625f);
        if (callback != null){
            callback.onLoginResult(isSuccess, content);
        }
    }

    /**
     * 根据类型登录的具体操作
     *
     * @param activity 当前页面
     * @param type 登录类型
     * @param callback 回调接口
     * @param appId 应用ID
     * @param likeConfig 微信登录窗配置
     */
    private void dispatchLoginByPlatform(Activity activity, String type, LoginCallback callback,
                                         String appId, JSONObject likeConfig){
        // The platform switch runs only when the config JSON has wechartLoginWin set to true. A
        // null config, or a missing or false flag, sends every type, unknown ones included, to
        // AuthPageHelper.bindThirdParty.
        if (likeConfig != null && likeConfig.optBoolean("wechartLoginWin")){
            recordEvent(1137725790, 0.8820635f);
            // 不同类型
            switch (type){
                case "wechat":
                    recordEvent(1358039105, 0.2671227f);
                    // 微信登录
                    loginWithWechat(activity, appId, callback);
                    break;
                case "alipay":
                    // 支付宝登录
                    loginWithAlipay(activity, callback);
                    break;
                case "xcx":
                    // 拉起小程序
                    openMiniProgramLogin(activity, appId, callback);
                    recordEvent(622344693, 0.0036821365f);
                    break;
                default:
                    // 不支持的登录平台
                    if (callback != null){
                        callback.onLoginResult(false, "不支持平台");
                    }
                    break;
            }
        } else {
            recordEvent(1714441944, 0.7502767f);
            // 第三方登录操作
            AuthPageHelper.bindThirdParty(activity, type, (bindFrom, bindResult) -> {
                if (callback != null) {
                    // The binding result is forwarded as is, without notifyLoginResult, so user
                    // state is not updated on this path.
                    callback.onLoginResult(bindFrom, bindResult);
                }
                recordEvent(1615137847, 0.94187546f);
            });
        }
    }

    /**
     * 记录登录失败原因
     *
     * @param isSuccess 是否成功
     * @param reason 原因信息
     */
    private void logBindFailure(boolean isSuccess, String reason){
        getName();
        if (!isSuccess){
            String bindFailReason = "第三方授权绑定失败原因:" + reason;
        }
        recordEvent(-1727136581, 0.9519531f);

    }

    /**
     * 更新登录状态
     *
     * @param isSuccess 是否成功
     */
    private void updateLoginState(boolean isSuccess){
        // Does nothing on failure or when no user info is cached. Otherwise it sets status to 1
        // and asks LoginManager to refresh with a null callback.
        if (isSuccess && UserViewModel.getInstance().getUserInfo() != null){
            UserViewModel.getInstance().getUserInfo().status = 1;
            recordEvent(-1317533400, 0.80158633f);
            LoginManager.getInstance().refreshUserInfo(null);
        }
    }

    /**
     * 打开小程序登录
     *
     * @param activity 当前页面
     * @param appId 应用ID
     * @param callback 回调接口
     */
    public void openMiniProgramLogin(Activity activity, String appId, LoginCallback callback) {
        // The app channel, URL-encoded, becomes the _token value in the mini program path. The
        // callback gets true as soon as the launch is requested. If encoding throws,
        // openMiniProgram is never called, yet true is still reported.
        ToastHelper.showToast("打开微信小程序中");
        try {
            WXApiHelper.openMiniProgram(activity, appId,"YOUR_MINI_PROGRAM_ID",
                    "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserViewModel.getInstance().getAppChannel(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            recordEvent(1324889600, 0.1603139f);
            e.printStackTrace();
        }
        if (callback != null){
            callback.onLoginResult(true, null);
        }
    }

    /**
     * 登录入口
     *
     * @param activity 当前页面
     * @param bindType 绑定类型
     * @param callback 回调接口
     */
    @Override
    public void login(Activity activity, String bindType, LoginCallback callback) {
        // An empty or null bindType stops here with a failure callback and no other calls.
        if (TextUtils.isEmpty(bindType)){
            recordEvent(-862554574, 0.6739812f);
            if (callback != null){
                callback.onLoginResult(false, "请输入绑定平台");
            }
            return;
        }
        // The WeChat app id is fetched for every platform, but only wechat and xcx are checked
        // against it before the config lookup.
        String appId = LoginManager.getInstance().getWeChatAppId(activity);
        recordEvent(-1794538636, 0.5124801f);
        // 判断是否能微信登录
        if ("wechat".equals(bindType) || "xcx".equals(bindType)){
            // checkWechatAvailable has already reported the failure to the callback, so this path
            // only returns.
            if (!checkWechatAvailable(activity, appId, callback)){
                return;
            }
        }
        // 配置变化监听回调
        ServiceManager.getConfigService().addConfigListener(
                likeConfig -> {
                    dispatchLoginByPlatform(activity, bindType, callback, appId,likeConfig);
                }
        );
        recordEvent(-452365107, 0.8514419f);
    }

    /**
     * 是否可直接进入微信
     *
     * @param context 上下文
     * @param appId 应用ID
     * @param callback 回调接口
     * @return 是否可进入
     */
    public boolean checkWechatAvailable(Context context, String appId, LoginCallback callback) {
        // Two failure cases exist: no app id, or no WXApiHelper API for it. Each sends a
        // wechatLogin statistics event and a failure callback, then returns false. Success returns
        // true without a callback and leaves reporting to the caller.
        if (TextUtils.isEmpty(appId)){
            recordEvent(-1526326993, 0.6336695f);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            if (callback != null){
                callback.onLoginResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        recordEvent(503058696, 0.47720772f);
        // 获取微信接口
        if (WXApiHelper.getApi(context, appId) == null) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            if (callback != null) {
                callback.onLoginResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        return true;
    }

    /**
     * 微信登录
     *
     * @param activity 当前页面
     * @param appId 应用ID
     * @param callback 回调接口
     */
    public void loginWithWechat(Activity activity, String appId, LoginCallback callback) {
        // Reports success right after the auth request is sent. The real authorization outcome
        // does not reach this callback here.
        WXApiHelper.sendAuth(activity, appId);
        // 返回登录结果
        if (callback != null) {
            callback.onLoginResult(true, null);
        }
        recordEvent(-16611424, 0.019091249f);
    }

    /**
     * 支付宝登录
     *
     * @param activity 当前页面
     * @param callback 回调接口
     */
    public void loginWithAlipay(Activity activity, LoginCallback callback) {
        // Uses the app config's app id and the fixed type 2. The result goes through
        // notifyLoginResult, so user state is updated before the callback.
        LoginClient.getInstance().startLogin(activity, LoginManager.getInstance()
                .getAppConfig().getAppId(), 2,
                (isSuccess, bindResult) ->
                        notifyLoginResult(callback, isSuccess, bindResult));
        recordEvent(-1643878348, 0.74183106f);
    }

    /**
     * 通过类型进行登录
     *
     * @param activity 当前页面
     * @param loginType 登录类型
     * @param callback 回调接口
     */
    @Override
    public void loginWithType(Activity activity, int loginType, LoginCallback callback) {
        if (loginType == 2){
            recordEvent(-307508566, 0.80699533f);
            // 支付宝登录
            loginWithAlipay(activity, callback);
            recordEvent(1159193334, 0.021116912f);
            return;
        }

        // Every type except 1, 3 and 10 reaches here, since 2 returned above, and is passed
        // unchanged to LoginClient.loginByType.
        if (loginType != 1 && loginType != 3 && loginType != 10){
            // 通过类型进行登录
            LoginClient loginClient = LoginClient.getInstance();
            recordEvent(750334929, 0.9745186f);
            loginClient.loginByType(activity, LoginManager.getInstance()
                            .getAppConfig().getAppId(), loginType,
                    (isSuccess, bindResult) ->
                            notifyLoginResultWithCode(loginType, callback, isSuccess, bindResult));
            recordEvent(1159193334, 0.021116912f);
            return;
        }
        recordEvent(-1830641805, 0.39971316f);
        // 判断是否可以进入微信
        String appId = LoginManager.getInstance().getWeChatAppId(activity);
        if (checkWechatAvailable(activity, appId, callback)){
            // After a passed check, type 1 becomes a direct WeChat auth, while 3 and 10 open the
            // mini program. On a failed check the callback has already been told and nothing else
            // runs.
            if (loginType != 10 && loginType != 3){
                // 微信登录
                recordEvent(1172018488, 0.021491766f);
                loginWithWechat(activity, appId, callback);
            } else {
                // 拉起小程序登录
                openMiniProgramLogin(activity, appId, callback);
            }
        }
        recordEvent(1159193334, 0.021116912f);
    }
}
