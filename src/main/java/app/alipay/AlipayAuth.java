/*
 * Links a user's Alipay account to the backend in one of two ways: startAuth runs the SDK's
 * OpenAuthTask web flow, while startSignedAuth has the server sign a sorted, URL-encoded parameter
 * string and then runs AuthTask.authV2 on a worker thread. When appId is empty, both first load
 * appId and pid through fetchThirdAppId, which then calls back into the start method chosen by the
 * signFirst flag. A successful authorization yields an auth code that bindAlipay2 posts to the
 * bind endpoint. The callback, appId, pid and signedParams are instance state shared across these
 * asynchronous steps, and deliverResult hands each callback at most one result.
 */
package app.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import auth.AlipayAuthContract;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * An instance holds state for one authorization at a time: a new start call overwrites callback
 * and signFirst, and a loaded appId is reused by every later call on the same instance.
 */
public class AlipayAuth implements AlipayAuthContract {

    private final String logTag = AlipayAuth.class.getSimpleName();

    /**
     * Static, so each startZfbAuth2 call replaces the handler for every instance; the worker
     * thread posts the map returned by authV2 to whichever handler is current when it finishes.
     */
    private static Handler mainHandler;

    /**
     * Static as well, and reassigned on every successful sign response.
     */
    private static Runnable authRunnable;
    /**
     * 标记是否需要先拿签名，再授权
     */
    private boolean signFirst;

    /**
     * Empty until fetchThirdAppId succeeds; once set, later start calls skip the fetch. It goes
     * into the open-auth URL and into the signed app_id parameter.
     */
    private String appId;
    private String pid;

    /**
     * First holds the encoded query without sign; the server's sign is appended to it before
     * authV2 reads it.
     */
    private String signedParams; // 参与签名的参数,包含 sign

    private QfqSdkInfo sdkInfo;

    private AuthResultCallback callback;

    /**
     * Uses the debug host only when sdkInfo is present and reports debug; a null sdkInfo gives the
     * production host.
     */
    private String getBaseUrl() {
        if (sdkInfo != null && sdkInfo.isDebug()) {
            return "http://test.api.service.example/";
        }
        return "https://api.service.example/";
    }

    @Override
    public void startAuth(Activity activity, String sdkTag, int bizType, AuthResultCallback callback) {
        // Resetting signFirst to false makes a successful fetch in fetchThirdAppId return to this
        // method rather than to startSignedAuth.
        this.callback = callback;
        signFirst = false;
        if (TextUtils.isEmpty(appId)) {
            fetchThirdAppId(activity, sdkTag, bizType);
        } else {
            // https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=appId&scope=auth_user&state=init
            Map<String, String> param = new HashMap<String, String>();
            // The URL is built by plain concatenation, so appId is inserted without encoding.
            param.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK" + "&app_id=" + appId + "&scope=auth_user&state=init");

            // The scheme is derived from sdkTag; for example, tag "abc" gives "qfq_alipay_abc".
            String scheme = "qfq_alipay_" + sdkTag;

            new OpenAuthTask(activity).execute(scheme, OpenAuthTask.BizType.AccountAuth, param, (resultCode, memo, result) -> {
                onResult(activity, resultCode, memo, result);
            }, false);
        }
    }

    /**
     * Code 9000 is treated as success, and the bundle's auth_code goes to bindAlipay2. Code 4001
     * is reported as Alipay not installed, and every other code as a generic failure.
     */
    private void onResult(Activity activity, int resultCode, String memo, Bundle result) {
        String resultInfo = " onResult()>> " + String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, memo, bundleToString(result));

        if (resultCode == 9000) {
            String authCode = result.getString("auth_code");
            bindAlipay2(activity, authCode);

        } else if (resultCode == 4001) {
            deliverResult(false, "未安装支付宝");
        } else {
            deliverResult(false, "支付宝授权失败！");
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void startSignedAuth(Activity activity, String sdkTag, int bizType, AuthResultCallback callback) {
        // signFirst is set before any fetch, so the fetch's success path re-enters this method
        // once appId is loaded.
        this.signFirst = true;
        this.callback = callback;
        if (TextUtils.isEmpty(appId)) {
            fetchThirdAppId(activity, sdkTag, bizType);
        } else {
            startZfbAuth2(activity, callback);
        }
    }

    @Override
    public void fetchThirdAppId(Activity activity, String sdkTag, int bizType) {
        // A missing sdkInfo or loader only logs and returns, without calling deliverResult.
        if (sdkInfo == null) {
            Log.e(logTag, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(logTag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }

        // This repeats the callers' check, so a direct call while appId is already set sends no
        // request.
        if (TextUtils.isEmpty(appId)) {
            JSONObject obj = new JSONObject();
            try {
                // The backend receives sdkTag under "_appid" to look up the Alipay app id and pid.
                obj.put("_appid", sdkTag);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", obj, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    String responseInfo = "getThirdAppId onResponse()>> " + response;

                    try {
                        // Status 0 means success; a null response or any other status goes to
                        // onErrorResponse with an empty message.
                        if (response != null && response.optInt("status") == 0) {
                            JSONObject model = response.optJSONObject("model");

                            // When "model" is missing, optJSONObject returns null and optString
                            // throws a NullPointerException, which the catch below reports through
                            // onErrorResponse.
                            appId = model.optString("aliPayId");
                            pid = model.optString("pid");


                            if (TextUtils.isEmpty(appId)) {
                                Log.e(logTag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                deliverResult(false, "支付宝平台应用id为空");
                            } else {
                                // This re-enters the method that began the flow; appId is now
                                // non-empty, so that method takes the authorization branch instead
                                // of fetching again.
                                if (signFirst) {
                                    startSignedAuth(activity, sdkTag, bizType, callback);
                                } else {
                                    startAuth(activity, sdkTag, bizType, callback);
                                }
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    Log.e(logTag, "getThirdAppId 支付宝授权失败：" + error);
                    deliverResult(false, "获取支付宝平台应用id失败");
                }
            });
        }
    }

    /**
     * Asks the server to sign the auth parameters, runs AuthTask.authV2 off the main thread, and
     * handles its result on the main looper through mainHandler.
     */
    public void startZfbAuth2(Activity activity, AuthResultCallback callback) {
        if (sdkInfo == null) {
            Log.e(logTag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(logTag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }

        // A fresh request id becomes target_id, and RSA2 is requested as sign_type.
        Map<String, String> param = buildAuthParams(createRequestId(), true);

        // The same string is sent as "content" for signing and later extended with "&sign=".
        signedParams = buildSignedQuery(param);

        JSONObject obj = new JSONObject();
        try {
            // Here "_appid" is the SDK's own app id from sdkInfo, not the Alipay appId fetched
            // earlier.
            obj.put("_appid", sdkInfo.getAppId());
            obj.put("content", signedParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e(logTag, "请求参数：" + obj.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", obj, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e(logTag, "onResponse: sign" + response.toString());

                try {
                    if (response != null && response.optInt("status") == 0) {
                        JSONObject model = response.optJSONObject("model");
                        String sign = model.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            // The sign is appended as returned, without URLEncoder, after all
                            // other parameters.
                            signedParams += "&sign=" + sign;
                            Log.e(logTag, "startZfbAuth()>> sign:" + signedParams);

                            // Made for each authorization, so it runs on this call's activity.
                            authRunnable = () -> {
                                AuthTask authTask = new AuthTask(activity);
                                Map<String, String> resultMap = authTask.authV2(signedParams, true);
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = resultMap;
                                mainHandler.sendMessage(msg);
                            };
                            // authV2 is called on a new thread and its result map is passed on as
                            // a what=0 message, so the result is handled on the UI thread.
                            Thread authThread = new Thread(authRunnable);
                            authThread.start();

                        } else {
                            Log.e(logTag, " 支付宝授权失败：支付宝签名为空");
                            deliverResult(false, "支付宝签名为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                Log.e(logTag, "getThirdAppId 支付宝签名为空：" + error);
                deliverResult(false, "获取支付宝签名为空");
            }
        });

        // Built for each authorization and bound to the main looper, so handleMessage and the bind
        // request it may start run on the UI thread, for this call's activity and callback.
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // msg.obj is the map from authV2. resultStatus selects the branch, and an empty
                // resultStatus ends without any callback.
                Map<String, String> resultMap = (Map<String, String>) msg.obj;
                String resultStatus = (String) resultMap.get("resultStatus");
                Set<Map.Entry<String, String>> set = resultMap.entrySet();
                for (Map.Entry<String, String> entry : set) {
                    String entryInfo = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                }
                if (!TextUtils.isEmpty(resultStatus)) {
                    String result = (String) resultMap.get("result");
                    if (resultStatus.equals("9000")) {
                        String resultCode = "";
                        String authCode = "";
                        // The result string is split into key=value pairs, and each value is taken
                        // as the text after the first '='.
                        String[] splitResult = splitParams(result);
                        for (String splitChildResult : splitResult) {
                            // The whole pair is matched with contains, and result_code is tested
                            // first, so a pair holding "result_code" is never read as the auth
                            // code.
                            if (splitChildResult.contains("result_code")) {
                                resultCode = (splitChildResult.split("="))[1];
                            } else if (splitChildResult.contains("auth_code")) {
                                String[] childData = splitChildResult.split("=");
                                authCode = (childData)[1];
                            }
                        }
                        // Only result_code 200 within status 9000 goes on to binding; any other
                        // code is reported as a system error.
                        if (resultCode.equals("200")) {
                            bindAlipay2(activity, authCode);
                        } else {
                            deliverResult(false, "系统异常");
                        }
                    } else if (resultStatus.equals("6001")) {
                        // Status 6001 is reported as the user cancelling midway.
                        deliverResult(false, "用户中途取消");
                    } else {
                        deliverResult(false, "系统异常");
                    }
                }
            }
        };
    }

    /**
     * Drops the last character of result before splitting on '&'; for example, "a=1&b=2x" becomes
     * ["a=1", "b=2"].
     */
    private String[] splitParams(String result) {
        String[] array = result
                .substring(0, result.length() - 1)
                .split("&");
        return array;
    }


    /**
     * 构造authInfo 信息
     */
    private Map<String, String> buildAuthParams( String sdkTag, boolean useRsa2  ) {

        // Fixed parameters for the SDK's auth-code request; only app_id, pid, target_id and
        // sign_type vary between calls.
        Map<String, String> authInfoMap = new HashMap<>();
        authInfoMap.put("app_id", appId);
        // A null or empty pid falls back to a fixed constant.
        authInfoMap.put("pid", TextUtils.isEmpty(pid)? "ALIPAY_PID_PLACEHOLDER" : pid);
        authInfoMap.put("apiname", "com.alipay.account.auth");
        authInfoMap.put("method","alipay.open.auth.sdk.code.get");
        authInfoMap.put("app_name", "mc");
        authInfoMap.put("biz_type", "openservice");
        authInfoMap.put("product_id", "APP_FAST_LOGIN");
        authInfoMap.put("scope", "kuaijie");
        // target_id takes the first argument, which startZfbAuth2 fills with createRequestId().
        authInfoMap.put("target_id", sdkTag);
        authInfoMap.put("halfScreenAuth", "true");
        authInfoMap.put("auth_type", "AUTHACCOUNT");
        authInfoMap.put("sign_type", useRsa2?"RSA2":"RSA");
        return authInfoMap;
    }

    /**
     * Posts the auth code to Share/BindAlipay. Status 0 counts as success; any other status is
     * passed on with its msg, so status 3 with msg "x" gives "3：x".
     */
    private void bindAlipay2(Activity activity, String auth_code) {
        if (sdkInfo == null) {
            Log.e(logTag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(logTag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }

        JSONObject bindZfbObj = new JSONObject();
        try {
            bindZfbObj.put("code", auth_code);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", bindZfbObj, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                String responseInfo = "bindAlipay onResponse()>> " + response;

                try {
                    if (response != null) {
                        // When callback is already null, nothing is reported; deliverResult makes
                        // the same check.
                        if (callback != null) {
                            int status = response.optInt("status");
                            if (status == 0) {
                                deliverResult(true, "支付宝绑定成功");
                            } else {
                                deliverResult(false, status + "：" + response.optString("msg"));
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                Log.e(logTag, "bindAlipay 支付宝授权失败: " + error);
                deliverResult(false, "绑定支付宝失败！");
            }
        });
    }

    /**
     * Nulling callback after the first call turns later results, such as a second error path, into
     * no-ops and drops the reference to the caller.
     */
    private void deliverResult(boolean success, String errMsg) {
        if (callback != null) {
            callback.onAuthResult(  success, errMsg);

            callback = null;
        }
    }

    /**
     * 将 Bundle 中的数据拼接为 "key=>value" 形式的字符串，每行一项
     */
    private String bundleToString(Bundle bundle) {
        // A null bundle gives the text "null"; otherwise each key gives one "key=>value" line, in
        // the bundle's key order.
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Joins an MMddHHmmss timestamp with a random int and keeps the first 15 characters. For
     * example, 03-05 14:07:09 with r = 123456789 gives "0305140709" + "12345" = "030514070912345".
     */
    private static String createRequestId() {
        SimpleDateFormat df = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());//设置日期格式
        String key = df.format(new Date());// new Date()为获取当前系统时间
        Random r = new Random();
        String randomKey = (key + r.nextInt());
        String requestId = randomKey.substring(0, 15);
        return requestId;
    }

    /**
     * Sorting the keys makes the query order deterministic; for example, app_id comes first and
     * auth_type comes before biz_type. Every value is URL-encoded, and the last pair is appended
     * outside the loop, so the query has no trailing '&'.
     */
    private String buildSignedQuery(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);

            sb.append(appendParam(key, value, true));
            sb.append("&");
        }

        String lastKey = keys.get(keys.size() - 1);
        String lastValue = params.get(lastKey);
        sb.append(appendParam(lastKey, lastValue, true));

        return sb.toString();
    }

    /**
     * Every call in this class passes encode = true. UTF-8 is a charset that Java always supports,
     * so the fallback to the raw value is not expected to run.
     */
    private String appendParam(String key, String value, boolean encode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append("=");
        if (encode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }
}
