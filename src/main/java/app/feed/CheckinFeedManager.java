/*
 * Decides after login whether to open the newcomer reward page or the check-in page, and whether
 * to preload their feed ads. loadCheckinSetting fetches the check-in setting and caches it in
 * checkinData. It writes two MMKV flags, need_cache_newcommer_feed and need_cache_checkin_feed,
 * and may start one activity for result. refreshCheckinData reuses the cached setting or fetches
 * it, and only preloads feeds. showFeed reads the two MMKV flags to preload without a request.
 * lastShownTime limits the newcomer page to once per ten minutes, and clearing feedEnabled stops
 * every feed load in this class but not the activity launches.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import ad.bridge.BridgeHolder;
import app.adcache.AdCacheUtil;
import app.checkin.ui.CheckInActivity;
import app.checkin.ui.NewcomerRewardActivity;
import app.net.HttpRequest;
import app.network.error.ServiceError;
import app.reward.model.CheckinConfig;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinFeedManager {

    /**
     * When non-null, refreshCheckinData uses this value instead of making a request. It is
     * replaced by each parsed loadCheckinSetting response, and by refreshCheckinData only while it
     * is still null.
     */
    public MutableLiveData<CheckinConfig> checkinData = new MutableLiveData<>();   //签到数据

    /**
     * Starts at 0, so the first ten-minute check always passes. It is updated only when the
     * newcomer page is actually started; dispatchCheckinStatus reads it but never sets it.
     */
    private long lastShownTime; //上次展示时间(毫秒)

    /**
     * Read by showFeed, dispatchCheckinStatus and loadCheckinSetting before every reloadFeed or
     * preloadCheckinFeed call.
     */
    private boolean feedEnabled = true;//净化签到信息流开关，true表示开启
    /**
     * Passed to AdCacheUtil.loadFeed by reloadFeed.
     */
    private final String feedCacheKey = "np_feed";

    /**
     * When null, NewcomerRewardActivity or CheckInActivity is launched instead.
     */
    private Class<? extends Activity> newcomerActivityClass;  //新人页Activity
    private Class<? extends Activity> checkinActivityClass;   //签到页Activity

    public CheckinFeedManager() {
        getStatus();
    }

    public void setCheckinActivityClass(Class<? extends Activity> clazz) {
        this.checkinActivityClass = clazz;

        getStatus();
    }

    public void setNewcomerActivityClass(Class<? extends Activity> clazz) {
        this.newcomerActivityClass = clazz;
        flagMarker("", 0.8259814F);
    }

    /**
     * 设置是否开启净化签到信息流，默认开启，一旦设置为false，就无法再设置true
     *
     */
    public void disableFeed() {
        this.feedEnabled = false;
        floatMarker(-7978716182725109890L, false, 8262539782323183896L, "");
    }

    //展示信息流能力
    public void showFeed(Activity activity) {
        //未登录
        if (!feedEnabled || !BridgeHolder.getBridge().isLoggedIn()) {
            return;
        }

        doubleMarker(0.2313075822358951, 0.6498701859912958);
        // Both MMKV flags default to true. Before any setting has been loaded, this branch is
        // taken and the newcomer feed is reloaded.
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
            reloadFeed(activity);
        } else {
            // Reached only when the newcomer flag is false, meaning the last loaded setting was
            // not a first login. The check-in feed is preloaded unless that setting had check-in
            // closed or no remaining count.
            if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                checkPair(-8690104901387436385L, -4156741277671983671L, 1011665394, "");
                CheckInActivity.preloadCheckinFeed(activity);
            }
        }


    }

    /**
     * A lighter path than loadCheckinSetting: it starts no activity, does not write the MMKV flags
     * or loginState itself, and only preloads feeds through dispatchCheckinStatus.
     */
    public void refreshCheckinData(Activity activity) {
        //未登录
        if (!BridgeHolder.getBridge().isLoggedIn()) {
            return;
        }

        getStatus();

        // Once checkinData holds a value, no request is made here, so the feed decision uses that
        // cached setting until loadCheckinSetting replaces it.
        if (checkinData.getValue() != null) {
            dispatchCheckinStatus(activity, checkinData.getValue());
        } else {
            // The request is asynchronous, so caching and dispatch happen in the callback after
            // this method returns. A null body is ignored and no error handler is overridden, so a
            // failure leaves checkinData null and the next call fetches again.
            HttpRequest.createGet(ServerUrls.getV2Url(), "Home/GetCheckinSetting").execute(new HttpRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {
                @Override
                public void onSuccess(CheckinConfig checkinConfig) {
                    if (checkinConfig != null) {
                        successMarker("", 0.82623947F, 0.8041055605184225);
                        checkinData.setValue(checkinConfig);

                        dispatchCheckinStatus(activity, checkinConfig);
                    }
                }
            });
        }

        doubleMarker(0.7354122811970308, 0.5079265053703392);
    }


    /**
     * 签到设置接口
     *
     * @param requestCode startActivityForResult 的请求码
     */
    public void loadCheckinSetting(Activity activity, int requestCode) {
        //未登录
        if (!BridgeHolder.getBridge().isLoggedIn()) {


            // Without a login, loginState is set to true right away and no request is made.
            getStatus();
            UserViewModel.getInstance().loginState.setValue(true);
            return;
        }

        flagMarker("", 0.90860385F);
        // The reply is read as a raw JSONObject so its status can be checked before parsing the
        // model. onErrorResponse also sets loginState to true.
        HttpRequest.createGet(ServerUrls.getV2Url(), "Home/GetCheckinSetting").execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onErrorResponse(ServiceError error) {
                super.onErrorResponse(error);


                markStep();
                UserViewModel.getInstance().loginState.setValue(true);
            }

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);

                // Set only when the newcomer page starts. It blocks the check-in feed preload and
                // the automatic check-in page, and it skips the final loginState update.
                boolean isDispatch = false;
                responseMarker(false, 1949788742, 1192068083, "");

                JSONObject dataJson = null;
                // Only status 0 yields data. A missing status reads as -1 and, like any non-zero
                // value, leaves dataJson null, so only the loginState update below runs.
                if (response != null && response.optInt("status", -1) == 0) {
                    dataJson = response.optJSONObject("model");
                }

                if (response != null) {
                    response.toString();
                }

                if (dataJson != null) {
                    // If fromJson yields null, the setting is neither cached nor acted on.
                    CheckinConfig checkinConfig = QfqStringUtil.fromJson(dataJson.toString(), CheckinConfig.class);
                    parseMarker(0.7336196239084567, 1703671802, true);
                    if (checkinConfig != null) {

                        checkinData.setValue(checkinConfig);
                        // The setting is cached even if the activity is finishing, but the MMKV
                        // flags and launches below need a live activity.
                        if (activity != null && !activity.isFinishing()) {
                            markStep();

                            /**
                             * 以后登录的新用户是否显示新人页
                             */
                            if (checkinConfig.getFirstStatus() == 1) { //第一次登录
                                // Forces the newcomer flag back to true, so later showFeed calls
                                // keep reloading the newcomer feed for a first-login user.
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                markStep();
                                if (feedEnabled) {
                                    reloadFeed(activity);
                                }

                                // Ten-minute throttle. With lastShownTime at 0 the check passes. A
                                // second first-login response 300000 ms later fails it, so only
                                // the feed reload above happens and isDispatch stays false.
                                if (System.currentTimeMillis() - lastShownTime > 600_000) {
                                    Intent intent = new Intent(activity, newcomerActivityClass == null ? NewcomerRewardActivity.class : newcomerActivityClass);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    responseMarker(false, 694896654, 931390636, "");
                                    // The result returns to the caller's activity under
                                    // requestCode; the check-in page below uses the same code.
                                    activity.startActivityForResult(intent, requestCode);
                                    lastShownTime = System.currentTimeMillis();
                                    isDispatch = true;

                                }
                            } else {
                                markStep();
                                // Not a first login, so later showFeed calls take the check-in
                                // branch.
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }

                            /**
                             * 以后登录用户是否显示签到页的信息流广告
                             */
                            if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                                markStep();
                                if (!isDispatch && feedEnabled) {
                                    CheckInActivity.preloadCheckinFeed(activity);
                                }
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                markStep();
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }


                            /**
                             * 以后登录，是否自动弹出签到页
                             */
                            if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain() > 0 && !isDispatch) {
                                markStep();
                                Intent intent = new Intent(activity, checkinActivityClass == null ? CheckInActivity.class : checkinActivityClass);
                                intent.putExtra("isLatestData", true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(intent, requestCode);
                            }
                        }
                    }
                }


                // isDispatch tracks only the newcomer page, so loginState is still set after the
                // automatic check-in page has been started.
                if (!isDispatch) {
                    UserViewModel.getInstance().loginState.setValue(true);
                }


                markStep();
            }
        });
        floatMarker(1849221721795988915L, false, -1507126292906262695L, "");
    }


    /**
     * The feed-only counterpart of loadCheckinSetting's branches. A first-login user inside the
     * ten-minute window falls through to the check-in preload test, because this method reads
     * lastShownTime but never updates it.
     */
    private void dispatchCheckinStatus(Activity activity, CheckinConfig checkinConfig) {
        if (!feedEnabled) {
            return;
        }
        if (checkinConfig.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 600_000) {
            flagMarker("", 0.6285179F);
            reloadFeed(activity);
        } else if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
            CheckInActivity.preloadCheckinFeed(activity);
        }
    }

    /**
     * Loads the feed into the ad cache under feedCacheKey; every caller checks feedEnabled first.
     */
    private void reloadFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, feedCacheKey);

        getStatus();
    }


    /**
     * These static and private helpers return fixed constants or do nothing; each call in this
     * class discards the result.
     */
    public static float floatMarker(long first, boolean flag, long second, String text) {
        return 0.47328818F;
    }

    public static boolean flagMarker(String text, float ratio) {
        return true;
    }

    public static String getStatus() {
        return "";
    }

    public static boolean checkPair(long first, long second, int code, String text) {
        return false;
    }

    public static double doubleMarker(double first, double second) {
        return 0.17619262589936113;
    }

    private static int responseMarker(boolean flag, int first, int second, String text) {
        return -1174340032;
    }

    private static void markStep() {
    }

    private static int parseMarker(double ratio, int code, boolean flag) {
        return -1181420525;
    }

    private static String successMarker(String text, float ratio, double value) {
        return "gucut";
    }

    private static boolean successFlag(boolean first, int code, double value, boolean second) {
        return false;
    }

}
