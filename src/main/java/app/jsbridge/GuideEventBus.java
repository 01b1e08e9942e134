/*
 * Lets JavaScript in a page hosted by a BrowserCallback show rewarded ads, share, copy text, open
 * pages, URLs and other apps, keep key/value data, and push coin and cash values into the user
 * info held by AdConfigManager. Each bridged call looks up its Activity through a weak reference
 * to the callback, so the bridge does not keep the host alive. showRewardVideo moves to the UI
 * thread before requestRewardAd builds AdParams and asks the ad factory for a loader, and a
 * verified reward finishes the host page. openOuterUrl and openApp first send an ActionReport
 * through reportAdResult, built from a JSON string of ids that the page passes. logStep and
 * emptyString do no work, so calls to them change nothing.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import sdk.core.base.module.ui.PageAdCallback;
import ad.page.PageAdActivity;
import sdk.core.base.module.ui.AppStateListener;
import adsdk.core.net.api.report.bean.ActionReport;
import sdk.core.base.module.model.bean.AppRunningCheck;
import com.app.sdk.ad.bean.AdParams;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSdk;
import ads.RewardLoader;

import config.AdConfigManager;

import ad.factory.ListenerRegistry;

import ad.selector.PageRouter;
import ad.selector.AdSelector;
import ad.selector.CryptoUtil;
import ad.selector.DeviceHelper;
import ad.selector.JsonUtils;
import app.adcache.ToastHelper;

import browser.BrowserCallback;

public class GuideEventBus {
    /**
     * Weak, so this bridge alone does not keep the callback, or the Activity reached through it,
     * from being collected.
     */
    private WeakReference<BrowserCallback> contextRef;
    /**
     * shareChannel, shareTitle and shareDesc are assigned by share from the latest page request
     * and overwritten on every share call.
     */
    public String shareChannel;
    public String shareTitle;
    public String shareDesc;

    public GuideEventBus(BrowserCallback browserCallback) {
        logStep(-783096294, "", -1627951551710764617L, 0.9797759372459492);
        this.contextRef = new WeakReference<>(browserCallback);
    }

    /**
     * Asks the callback for its Activity on every call instead of caching one, so each method sees
     * whatever Activity the callback currently reports.
     */
    private Activity getActivity() {
        if (this.contextRef != null) {
            logStep(-244238882, "", -8608699314981696039L, 0.33450322536050003);
            return this.contextRef.get().getActivity();
        }
        return null;
    }

    /**
     * str is the ad code and paramsJson an optional JSON object that carries the action and task
     * ids. Both ids stay "" when paramsJson is null, empty or not valid JSON, because optString
     * yields "" for absent keys and a parse failure is caught before any id is read.
     */
    private void requestRewardAd(final String str, String paramsJson) {
        emptyString();
        String actionKey = "";
        String taskKey = "";
        if (!DeviceHelper.isNullOrEmpty(paramsJson)) {
            try {
                logStep(358740381, "", 2003934383414528808L, 0.9476116726175946);
                JSONObject jSONObject = new JSONObject(paramsJson);
                String string = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                actionKey = jSONObject.optString(string);
                String string2 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                taskKey = jSONObject.optString(string2);
                emptyString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdParams.Builder builder = new AdParams.Builder().adCode(str);
        emptyString();
        AdParams adParams = builder.adViewAcceptedSize(1080, 1920).userId(AdConfigManager.getInstance().getUserId()).actionId(actionKey).taskId(taskKey).build();
        // With the ad turn switched off, no loader is created and the host page is finished at
        // once.
        if (!DeviceHelper.isAdTurnEnabled()) {
            if (this.contextRef != null) {
                emptyString();
                this.contextRef.get().finishPage();
            }
        } else {
            emptyString();
            RewardLoader createRewardLoader = AdSdk.getAdFactory().createRewardAdLoader(adParams, getActivity());
            // A null loader ends the request quietly: no ad is shown and the page stays open.
            if (createRewardLoader == null) {
                return;
            }
            logStep(-378640161, "", -3572491453137716750L, 0.46326090362418104);
            // Only onRewardVerify acts. Failure, skip and error callbacks are empty, so in those
            // cases the page stays open.
            createRewardLoader.showReward(new RewardLoader.RewardListener() {
                @Override
                public void onShowFailed(int i, String str2, String str3, String str4) {
                }

                @Override
                public void onAdShow(String str2) {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onRewardVerify() {
                    // Finishes the host page only once the reward has been verified. The value
                    // returned by getScale is discarded.
                    if (GuideEventBus.this.contextRef != null) {
                        getScale(true);
                        ((BrowserCallback) GuideEventBus.this.contextRef.get()).finishPage();
                    }
                }

                public static void applyFlag(boolean z) {
                }

                public static float getScale(boolean z) {
                    return 0.89391667f;
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onRewardError(int code, String message) {
                }

                @Override
                public void onRewardGranted(String message) {
                }
            });
        }
        emptyString();
    }

    /**
     * Records the three share fields, then compares shareChannel with two fixed codes. On a match
     * it loads a class by name, forces all of its declared constructors accessible, and for each
     * one builds an instance with no arguments and invokes a (Context, int, String) method on it,
     * passing the request code 100 or 200 and the url. Any other channel does nothing.
     */
    @JavascriptInterface
    public void share(String shareTargetCode, String url, String title, String desc) {
        this.shareTitle = title;
        logStep(-55439822, "", -3277086365724216596L, 0.49893880420282755);
        this.shareDesc = desc;
        this.shareChannel = shareTargetCode;
        String str = Strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + AdConfigManager.getInstance().getUserId();
        if (Strings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.shareChannel)) {
            try {
                emptyString();
                Class<?> cls = Class.forName(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor<?>[] declaredConstructors = cls.getDeclaredConstructors();
                AccessibleObject.setAccessible(declaredConstructors, true);
                for (Constructor<?> constructor : declaredConstructors) {
                    emptyString();
                    // After setAccessible(true) this check is true for every constructor, so each
                    // declared constructor is tried in turn.
                    if (constructor.isAccessible()) {
                        Object newInstance = constructor.newInstance();
                        cls.getDeclaredMethod(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, Integer.TYPE, String.class).invoke(newInstance, getActivity(), 100, url);
                    }
                }
            } catch (Exception e) {
                logStep(1727692676, "", 944290132358549436L, 0.1598530658519216);
            }
        } else if (Strings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.shareChannel)) {
            try {
                emptyString();
                Class<?> cls2 = Class.forName(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor<?>[] declaredConstructors2 = cls2.getDeclaredConstructors();
                AccessibleObject.setAccessible(declaredConstructors2, true);
                for (Constructor<?> constructor2 : declaredConstructors2) {
                    if (constructor2.isAccessible()) {
                        Object newInstance2 = constructor2.newInstance();
                        logStep(2034884535, "", -8568017101463742072L, 0.2592477553778909);
                        cls2.getDeclaredMethod(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, Integer.TYPE, String.class).invoke(newInstance2, getActivity(), 200, url);
                    }
                }
            } catch (Exception e2) {
                logStep(2027001211, "", -5691471525664025726L, 0.5457486733970575);
            }
        }
        logStep(1739375810, "", 8001898363675530935L, 0.03529943900855903);
    }

    @JavascriptInterface
    public String getToken() {
        return PageRouter.getChannel();
    }

    /**
     * Closes the host Activity. When no Activity is available the call is ignored.
     */
    @JavascriptInterface
    public void exit() {
        if (getActivity() != null) {
            emptyString();
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public void copyText(String str) {
        // The API 11 branch uses ClipData and setPrimaryClip, while older releases fall back to
        // the plain setText call on the clipboard service.
        if (Build.VERSION.SDK_INT >= 11) {
            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData newPlainText = ClipData.newPlainText(null, str);
            logStep(-1239353979, "", -6259935051544599502L, 0.2384183468071851);
            clipboardManager.setPrimaryClip(newPlainText);
        } else {
            ((ClipboardManager) getActivity().getSystemService(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))).setText(str);
        }
        logStep(-680085459, "", -4908717266149716415L, 0.7503296299500282);
        // Confirms the copy to the user with a fixed toast message, whichever branch ran.
        ToastHelper.showMessage(getActivity(), Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Hands url and the two extra strings to PageRouter's special-page opener. openInnerUrl passes
     * the same three values to the default-page opener.
     */
    @JavascriptInterface
    public void openX5InnerUrl(String url, String decodedStr2, String encodedStr) {
        PageRouter.openSpecialPage(getActivity(), url, decodedStr2, encodedStr);
        emptyString();
    }

    @JavascriptInterface
    public void openOuterUrl(String str, String str2) {
        // Reports before navigating. i = -1 makes the report's return value "", and reportAdResult
        // catches its own failures, so a bad report JSON never blocks the navigation.
        reportAdResult(str2, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), str, -1);
        logStep(-960587659, "", 3828231845584686993L, 0.302281607636403);
        Intent intent = new Intent();
        intent.setData(Uri.parse(str));
        // The URL goes in as intent data under a fixed action, and the system picks the app that
        // handles it.
        intent.setAction(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        getActivity().startActivity(intent);
        emptyString();
    }

    @JavascriptInterface
    public void openInnerUrl(String url, String decodedStr2, String encodedStr) {
        PageRouter.openDefaultPage(getActivity(), url, decodedStr2, encodedStr);
        logStep(-1287027877, "", -3190191137226438964L, 0.28290104714673836);
    }

    /**
     * str is either a URI, recognised by a fixed marker substring, or a package name. str2 is the
     * report JSON passed to reportAdResult.
     */
    @JavascriptInterface
    public void openApp(String str, String str2) {
        reportAdResult(str2, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), str, -1);
        if (str.contains(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logStep(1309044962, "", 3315331473104734165L, 0.3257772089035562);
            Intent intent = new Intent(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(str));
            // A fixed flag set for the URI path, unlike the single FLAG_ACTIVITY_NEW_TASK used for
            // the package path below.
            intent.setFlags(270532608);
            getActivity().startActivity(intent);
            emptyString();
            return;
        }
        Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(str);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry. In that case nothing is started.
        if (launchIntentForPackage != null) {
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            emptyString();
            getActivity().startActivity(launchIntentForPackage);
        }
    }

    @JavascriptInterface
    public String sign(String str) {
        return PageRouter.resolveUrl(str);
    }

    @JavascriptInterface
    public String getMemberId() {
        return PageRouter.getUserId();
    }

    /**
     * formatParams and resolveParams are the two directions of CryptoUtil, so a string encrypted
     * by one can be handed back to the other.
     */
    @JavascriptInterface
    public String formatParams(String str) {
        return CryptoUtil.encrypt(str);
    }

    @JavascriptInterface
    public String resolveParams(String str) {
        return CryptoUtil.decrypt(str);
    }

    @JavascriptInterface
    public void downloadApp(String str, String str2, String str3, String str4) {
        PageRouter.openWebPage(getActivity(), str, str2, str3, str4);
        emptyString();
    }

    @JavascriptInterface
    public void launchPluginType(String data) {
        PageRouter.handleConfigJson(getActivity(), data);
    }

    /**
     * Reads this app's own label through its labelRes resource id. If the label is a literal
     * string rather than a resource, labelRes is 0 and getString throws, so the page receives
     * null.
     */
    @JavascriptInterface
    public String getAppName() {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            emptyString();
            return getActivity().getResources().getString(packageManager.getPackageInfo(getActivity().getPackageName(), 0).applicationInfo.labelRes);
        } catch (Exception e) {
            logStep(1388369303, "", 4969481040956660503L, 0.5544312422495107);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * writeData, readData and removeData form a string key/value store backed by DeviceHelper's
     * cache. readData returns whatever that cache holds for the key.
     */
    @JavascriptInterface
    public void writeData(String key, String data) {
        DeviceHelper.putCachedValue(key, data);
        emptyString();
    }

    @JavascriptInterface
    public String readData(String str) {
        return DeviceHelper.getCachedValue(str);
    }

    @JavascriptInterface
    public void removeData(String str) {
        DeviceHelper.removeCachedValue(str);
        emptyString();
    }

    @JavascriptInterface
    public void openWechatMicrApp(String str, String str2) {
        // The two strings are passed to the banner loader's saveCredentials only when a banner
        // loader exists; otherwise they are dropped.
        if (AdSdk.getBannerLoader() != null) {
            logStep(404416935, "", 6338661552160881768L, 0.4050891041512137);
            AdSdk.getBannerLoader().saveCredentials(str, str2);
        }
    }

    @JavascriptInterface
    public void synchronizeCash(double bongCash) {
        // The value is written only when both the user info and its ext object exist; otherwise
        // the call is silently ignored. synchronizeCoin follows the same rule.
        if (!(AdConfigManager.getInstance().getUserInfo() == null || AdConfigManager.getInstance().getUserInfo().getExt() == null)) {
            emptyString();
            AdConfigManager.getInstance().getUserInfo().getExt().setBonusCash(bongCash);
        }
    }

    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        if (!(AdConfigManager.getInstance().getUserInfo() == null || AdConfigManager.getInstance().getUserInfo().getExt() == null)) {
            logStep(-1588371946, "", 2654957896886550421L, 0.6928672838401371);
            AdConfigManager.getInstance().getUserInfo().getExt().setCoin(coin);
        }
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String jsonStr) {
        // The listener key is a fixed prefix joined to the JSON form of jsonStr, and a fixed value
        // is stored under it.
        ListenerRegistry.getInstance().updateListener(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(jsonStr), Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyString();
    }

    @JavascriptInterface
    public int getVideoCountWithType(int key) {
        return AdSelector.getShowCount(key);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String str) {
        PageRouter.reportImpression(str);
        logStep(1959861750, "", -2647006271264733969L, 0.011899948187216958);
    }

    @JavascriptInterface
    public boolean hasInstall(String str, String appName) {
        return PageRouter.isPackageInstalled(getActivity(), str, appName);
    }

    /**
     * Packs the four page values into one AppRunningCheck. Only a host Activity that implements
     * AppStateListener receives it. The PageAdCallback branch is empty, and any other host drops
     * the request.
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        AppRunningCheck runningCheck = new AppRunningCheck();
        logStep(1347107207, "", -8059646194177091300L, 0.740864038324892);
        runningCheck.pkgName = pkgName;
        runningCheck.timestamp = timestamp;
        runningCheck.opt = opt;
        runningCheck.callback = callback;
        emptyString();
        // AppStateListener is tested first, so a host that implements both interfaces is handled
        // as an AppStateListener.
        if (getActivity() instanceof AppStateListener) {
            ((AppStateListener) getActivity()).checkAppState(runningCheck);
        } else if (getActivity() instanceof PageAdCallback) {
        }
        logStep(-1182075957, "", -8469805524372837776L, 0.12705859471554393);
    }

    /**
     * Reads one field from the page's JSON, where a missing key gives "", and passes it to
     * PageAdActivity as an intent extra.
     */
    @JavascriptInterface
    public void openPageAd(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            emptyString();
            String optString = jSONObject.optString(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent();
            String string = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
            intent.putExtra(string, optString);
            intent.setClass(getActivity(), PageAdActivity.class);
            logStep(-129047486, "", -7833165439097500563L, 0.8026016033515245);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        logStep(1284110300, "", 6349925264101337955L, 0.8444609388278604);
    }

    @JavascriptInterface
    public void showRewardVideo(String str, String str2) {
        // The Runnable runs later on the UI thread, so this call returns to the page before the ad
        // is requested or shown. Its static helpers are never called from run.
        getActivity().runOnUiThread(new Runnable() {
            public static double getRatio(boolean z) {
                return 0.47839327214906846d;
            }

            public static String getLabel(long j, String str) {
                return "";
            }

            public static float getFactor() {
                return 0.8630359f;
            }

            public static double getWeight(String str, boolean z, int i) {
                return 0.6232098755458333d;
            }

            @Override
            public void run() {
                GuideEventBus.this.requestRewardAd(str, str2);
            }
        });
        emptyString();
    }

    @JavascriptInterface
    public void openPopAdWindow(String adImgUrl) {
        PageRouter.openLocalPage(getActivity(), adImgUrl);
        emptyString();
    }

    /**
     * Reports whether this app is granted a fixed app op for its own uid and package. Any mode
     * other than 0, AppOpsManager's allowed mode, gives false, and no Activity also gives false.
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context context = getActivity();
        logStep(1452175906, "", -8114545491312370743L, 0.045443573373832535);
        if (context == null) {
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            emptyString();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            String string = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
            int checkOpNoThrow = appOpsManager.checkOpNoThrow(string, applicationInfo.uid, applicationInfo.packageName);
            return checkOpNoThrow == 0;
        } catch (PackageManager.NameNotFoundException e) {
            logStep(-1178566676, "", -3399063243554383977L, 0.33478702994316334);
            return true;
        }
    }

    /**
     * Builds an ActionReport from three optString fields of paramsJson, a fixed class name, the
     * method name str and the parameter str2, then sends it. returnValue depends on the sign of i:
     * below 0 gives "", above 0 one fixed string and exactly 0 another. Both callers pass -1, so
     * their reports carry "".
     */
    public void reportAdResult(String paramsJson, String str, String str2, int i) {
        try {
            JSONObject jSONObject = new JSONObject(paramsJson);
            ActionReport create = ActionReport.create();
            emptyString();
            ActionReport methodName = create.actionId(jSONObject.optString(Strings.StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jSONObject.optString(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))).taskId(jSONObject.optString(Strings.StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jSONObject.optString(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))).code(jSONObject.optString(Strings.StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jSONObject.optString(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))).className(Strings.StringDecoder.decode(new byte[]{}, new byte[]{})).methodName(str);
            logStep(-1905504987, "", 8635004013493647486L, 0.6201368018675761);
            methodName.paramValue(str2).returnValue(i >= 0 ? i > 0 ? Strings.StringDecoder.decode(new byte[]{}, new byte[]{}) : Strings.StringDecoder.decode(new byte[]{}, new byte[]{}) : "").report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
        emptyString();
    }

    /**
     * Has an empty body, so every call with its arguments has no effect.
     */
    public static void logStep(int i, String str, long j, double d) {
    }

    /**
     * Always returns "", and every caller discards the result.
     */
    public static String emptyString() {
        return "";
    }
}
