/*
 * Process-wide singleton holding user-page state in LiveData: the menu item list, a reward
 * response that merges ext user info with a model part, and the login state. Network callbacks
 * feed updateExtInfo and loadWithdrawList, which each replace one part of the current response and
 * republish it while keeping the other part. The add methods skip values already present, insert
 * into the current list and publish through postItems, which uses setValue on the main thread and
 * postValue elsewhere. Check-in and feed calls are handed to a CheckinFeedManager, and the member
 * flag is remembered in MMKV.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import com.chicken.goodtiming.R;
import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.reward.model.RewardInfo;
import app.net.HttpRequest;

import org.json.JSONObject;

import ads.AdSdk;

import ad.bridge.BridgeHolder;
import ad.bridge.AdUtils;

import app.settings2.MessageListener;

import app.adcache.AppInfoUtils2;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 用户页数据管理。
 *
 * <p>职责：维护列表条目、加载用户金额/菜单数据。</p>
 */
public class UserViewModel {

    // MMKV 中用于标记已设置会员标记的 key 前缀
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";

    /**
     * Created once in the private constructor and shared by every caller of the singleton.
     */
    private final CheckinFeedManager repository;
    private final MutableLiveData<List<LabelInfo>> itemsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse<RewardInfo>> coinLiveData = new MutableLiveData<>();

    /**
     * 菜单项点击回调。
     */
    public interface MenuClickListener {
        /**
         * 菜单项被点击时触发。
         *
         * @param position 点击位置
         * @param label 对应的标签信息
         */
        boolean onItemClick(int position, LabelInfo label);
    }

    private MenuClickListener listener;
    /**
     * Holds null until someone sets it; isLoggedIn treats null as logged out.
     */
    public MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    private UserInfo userInfo;

    /**
     * Built eagerly when the class loads, so getInstance never returns null.
     */
    private static final UserViewModel INSTANCE = new UserViewModel();

    public static UserViewModel getInstance() {
        return INSTANCE;
    }

    private UserViewModel() {
        repository = new CheckinFeedManager();
    }

    public LiveData<List<LabelInfo>> getItemsLiveData() {
        return itemsLiveData;
    }

    public LiveData<ApiResponse<RewardInfo>> getCoinLiveData() {
        return coinLiveData;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void loadUserInfo() {
        HttpRequest.createGet(null, "blank")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject data) {
                        super.onResponse(data);
                        // Responses without an "ext" key, or whose ext is not a JSON object, are
                        // ignored and leave the coin data unchanged.
                        if (data == null || !data.has("ext")) {
                            return;
                        }
                        JSONObject ext = data.optJSONObject("ext");
                        if (ext == null) {
                            return;
                        }
                        // ext is parsed into the reward-model UserInfo type, not into
                        // app.feed.UserInfo.
                        app.reward.model.UserInfo info = QfqStringUtil.fromJson(ext.toString(), app.reward.model.UserInfo.class);
                        updateExtInfo(info);
                    }
                });
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 绑定 Activity。
     *
     * @param activity Activity
     */
    public void bindActivity(Activity activity) {
        repository.showFeed(activity);
    }

    /**
     * 获取当前渠道。
     *
     * @return 渠道名称
     */
    public String getAppChannel() {
        return AdUtils.getChannel();
    }

    /**
     * 解绑 Activity。
     *
     * @param activity Activity
     */
    public void unbindActivity(Activity activity) {
        repository.refreshCheckinData(activity);
    }

    /**
     * 设置菜单点击回调。
     *
     * @param listener 菜单点击回调
     */
    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    public MenuClickListener getListener() {
        return listener;
    }

    /**
     * 在末尾添加列表项。
     *
     * @param item 列表项
     */
    public void addItem(LabelInfo item) {
        // With a null key no entry can match, because String.equals(null) is false, so the item is
        // appended at the end.
        addItemAfter(null, item);
    }

    /**
     * 添加列表项，如果 key 匹配，则添加到其之前，否则添加到末尾。
     *
     * @param key 参考值
     * @param item 列表项
     */
    public void addItemBefore(String key, LabelInfo item) {
        // containsItem also reports true for a null or empty value, so such items and duplicate
        // values are never inserted.
        if (containsItem(item.value)) {
            return;
        }
        // The list held by the LiveData is changed in place and then republished as the same
        // instance.
        List<LabelInfo> items = itemsLiveData.getValue();
        if (items == null) items = new ArrayList<>();
        int index = items.size(); // 默认插最后
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).value.equals(key)) {
                index = i;
                break;
            }
        }
        // For example, with [a, b, c] and key "b", index is 1 and the result is [a, x, b, c]. An
        // unknown key leaves index at size, so the item is appended.
        items.add(index, item); // 插在 key 的前面
        postItems(items);
    }

    /**
     * 添加列表项，如果 key 匹配，则添加到其之后，否则添加到末尾。
     *
     * @param key 参考值
     * @param item 列表项
     */
    public void addItemAfter(String key, LabelInfo item) {
        if (containsItem(item.value)) {
            return;
        }
        List<LabelInfo> items = itemsLiveData.getValue();
        if (items == null) items = new ArrayList<>();
        int index = items.size(); // 默认插最后

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).value.equals(key)) {
                // For example, with [a, b, c] and key "b", index becomes 2 and the result is [a,
                // b, x, c].
                index = i + 1;
                break;
            }
        }
        items.add(index, item); // 插在 key 的后面
        postItems(items);
    }

    /**
     * 添加列表项到列表顶部。
     *
     * @param item 列表项
     */
    public void addItemToTop(LabelInfo item) {
        if (containsItem(item.value)) {
            return;
        }
        List<LabelInfo> items = itemsLiveData.getValue();
        if (items == null) items = new ArrayList<>();
        // Goes in ahead of every entry, without consulting any key.
        items.add(0, item);
        postItems(items);
    }

    // 空值视为已存在，不再添加
    private boolean containsItem(String value) {
        if (TextUtils.isEmpty(value)) return true;
        List<LabelInfo> items = itemsLiveData.getValue();
        if (items == null || items.isEmpty()) return false;

        // Linear scan that compares the value string against each entry's value.
        for (LabelInfo item : items) {
            if (value.equals(item.value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 加载用户页菜单项。
     *
     * @param context 上下文
     */
    public void loadMenuItems(Context context) {
        // Builds a fresh list that replaces the published one, so items added earlier through the
        // add methods are dropped. With the bridge feature off there are 5 entries; with it on
        // there are 7, and the feedback entry also gets a hint text.
        List<LabelInfo> items = new ArrayList<>();

        LabelInfo info = new LabelInfo("联系客服", "feedback", R.drawable.user_coin_feedback,
                "", BridgeHolder.getBridge().isFeatureEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "");
        items.add(info);

        if (BridgeHolder.getBridge().isFeatureEnabled()) {
            items.add(new LabelInfo("个人资料", "person", R.drawable.user_coin_person, ""));
            items.add(new LabelInfo("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        items.add(new LabelInfo("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new LabelInfo("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new LabelInfo("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        // The label is "V" followed by the version name, read through the application context.
        items.add(new LabelInfo("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfoUtils2.getVersionName(context.getApplicationContext())));

        postItems(items);
    }

    public void registerPage(Class<? extends Activity> activity) {
        repository.setNewcomerActivityClass(activity);
    }

    public void unregisterPage(Class<? extends Activity> activity) {
        repository.setCheckinActivityClass(activity);
    }

    public void disableFeed() {
        repository.disableFeed();
    }

    /**
     * 加载签到设置。
     *
     * @param from 上下文
     * @param flowSource 来源标识
     */
    public void launchForResult(Activity from, int flowSource) {
        repository.loadCheckinSetting(from, flowSource);
    }

    /**
     * Exposes the repository's checkinData LiveData directly instead of copying it.
     */
    public LiveData<CheckinConfig> getPayStateLiveData() {
        return repository.checkinData;
    }

    /**
     * 发布列表项，主线程直接设置，其他线程投递。
     *
     * @param items 列表项
     */
    public void postItems(List<LabelInfo> items) {
        // Null or empty lists are ignored, so the item list cannot be cleared through this method.
        if (items == null || items.isEmpty()) return;
        // LiveData.setValue may only run on the main thread. postValue hands the value over for
        // later delivery, and when several posts arrive before that delivery only the last one
        // reaches observers.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            itemsLiveData.setValue(items);
        } else {
            itemsLiveData.postValue(items);
        }
    }

    public void observeCoin(LifecycleOwner owner, Observer<? super ApiResponse<RewardInfo>> observer) {
        coinLiveData.observe(owner, observer);
    }

    public ApiResponse<RewardInfo> getCurrentData() {
        ApiResponse<RewardInfo> value = coinLiveData.getValue();
        // The empty fallback is not stored, so changes made to it only show once a caller
        // publishes it, as updateExtInfo and loadWithdrawList do.
        return value == null ? new ApiResponse<RewardInfo>() : value;
    }

    public boolean isLoggedIn() {
        return loginState.getValue() != null && loginState.getValue();
    }

    /**
     * Returns 0 when no ext data has been received yet.
     */
    public int getCoinCount() {
        ApiResponse<RewardInfo> data = getCurrentData();
        app.reward.model.UserInfo ext = data.ext;
        if (ext != null) {
            return ext.getCoin();
        }
        return 0;
    }

    public double getCashAmount() {
        ApiResponse<RewardInfo> data = getCurrentData();
        app.reward.model.UserInfo ext = data.ext;
        if (ext != null) {
            return ext.getCash();
        }
        return 0.0;
    }

    /**
     * 更新 ext 信息，并同步金币、现金。
     *
     * @param userInfo ext 信息
     */
    public void updateExtInfo(app.reward.model.UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        ApiResponse<RewardInfo> response = getCurrentData();
        // Only ext is replaced; the model part of the current response is kept.
        response.ext = userInfo;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            coinLiveData.setValue(response);
        } else {
            coinLiveData.postValue(response);
        }
        // After publishing, the coin and cash values are also handed to the interstitial loader.
        AdSdk.getInterstitialLoader().setCoin(userInfo.getCoin());
        AdSdk.getInterstitialLoader().setCash(userInfo.getCash());
    }

    public void loadWithdrawList() {
        HttpRequest.createGet(ServerUrls.getWebUrl(), "v2/Withdraw/WithdrawList")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject data) {
                        super.onResponse(data);
                        if (data == null) {
                            return;
                        }
                        String s = data.toString();
                        // The TypeToken keeps the generic ApiResponse<RewardInfo> type for Gson,
                        // which a plain class literal would lose to type erasure.
                        TypeToken<ApiResponse<RewardInfo>> type = new TypeToken<ApiResponse<RewardInfo>>() {
                        };
                        ApiResponse<RewardInfo> result = QfqStringUtil.fromJson(s, type.getType());
                        if (result == null || result.model == null) {
                            return;
                        }
                        ApiResponse<RewardInfo> rawData = getCurrentData();
                        // Only model is taken from the new result; the ext part already published
                        // is kept.
                        rawData.model = result.model;
                        // Calling setValue here requires this callback to run on the main thread,
                        // because LiveData.setValue throws on other threads.
                        coinLiveData.setValue(rawData); // 发布最新数据
                    }
                });
    }

    /**
     * 设置会员标记，已设置过则直接回调成功。
     *
     * @param type       标记类型
     * @param memberKey  会员标记值
     * @param onComplete 完成回调
     */
    public void setMemberFlag(int type, String memberKey, MessageListener onComplete) {
        MMKV kv = MMKV.defaultMMKV();
        // The key is the prefix plus memberKey; for example, "vip" gives
        // "KEY_MEMBER_FLAG_PREFIX_vip". Once it is stored as true, later calls report success
        // without a network request.
        boolean hasSet = kv.decodeBool(MEMBER_FLAG_KEY_PREFIX + memberKey, false);
        if (hasSet) {
            if (onComplete != null) {
                onComplete.onStateChanged(true);
            }
            return;
        }
        HttpRequest.createPost(ServerUrls.getV2Url(), "Home/SetMemberFlag")
                .addParam("type", type)
                .addParam("value", memberKey)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // The flag is stored only on success, so a failed request is sent again on
                        // the next call.
                        if (success) {
                            kv.encode(MEMBER_FLAG_KEY_PREFIX + memberKey, true);
                        }
                        if (onComplete != null) {
                            onComplete.onStateChanged(success);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Reports failure to the listener and leaves the MMKV flag unchanged.
                        super.onError(message);
                        if (onComplete != null) {
                            onComplete.onStateChanged(false);
                        }
                    }
                });
    }
}
