/*
 * Base class for a user-center tab: subclasses supply the page layout, cached menu rows and extra
 * view setup, while this class fills a RecyclerView with LabelInfo rows, routes row taps by their
 * value string, and shows up to two task cards fetched from the server. onCreateView runs a fixed
 * sequence: read ad settings, build the list, let the subclass set up views, request ads, then
 * request task tabs. Feed and dialog ads are governed by two ready flags, which are cleared when
 * an ad is requested and set again by delayed callbacks on one shared Handler. Gap times and ad
 * codes are saved across recreation.
 */
package app.checkin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import com.chicken.goodtiming.R;
import ralnomex.eoctb8.elhbl3.lqshlvu1.infoholder.InfoViewHolder;
import app.ads.facade.AdFacade;
import app.reward.model.TaskItem;
import app.reward.model.ActionSetting;
import app.net.HttpRequest;
import com.sdk.core.activity.PermissionActivity;
import app.pub.main.ui.setting.UserSettingActivity2;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdProviderHolder;

import app.feed.ServerUrls;
import app.feed.ImageLoader;
import app.feed.UserViewModel;
import app.feed.LabelInfo;

import ads.SplashLoader;

import app.adcache.WebPageLauncher;

import ad.bridge.BridgeHolder;
import ad.bridge.AdUtils;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment extends QfqBaseFragment {
    /**
     * Inflated root; the findViewById below searches only inside it.
     */
    private View             contentView;
    /**
     * Time of the previous tap on the "version" row, used by the quick-tap counter.
     */
    private long           lastClickTime = 0;
    private long           clickCount = 0;
    /**
     * Backs the adapter, which reads this field on every call, so replacing the field and
     * notifying swaps the rows.
     */
    private List<LabelInfo>        items = new ArrayList<>();
    private   RecyclerView.Adapter<InfoViewHolder> adapter;

    public static final String FEED_AD_CODE_KEY  = "feedAdCode";
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    /**
     * Held in milliseconds once derived; the arguments give seconds.
     */
    private           int     feedAdGapTime = 0;

    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";
    public static final String DIALOG_AD_GAP_TIME_KEY  = "dialogAdGapTime";
    /**
     * Milliseconds, or a negative value meaning dialog ads are turned off.
     */
    private           int     dialogAdGapTime = 0;

    private String           feedAdCode;
    private String           interactionAdCode;
    /**
     * Both start true so the first refresh may request ads.
     */
    private boolean          feedAdReady             = true;
    private boolean          dialogAdReady             = true;
    /**
     * Created with no looper argument, so it binds to the creating thread's looper and the delayed
     * re-enable callbacks run there.
     */
    private Handler          handler                 = new Handler();

    /**
     * Lets subclass code look views up as in an Activity; returns null until onCreateView has
     * inflated contentView.
     */
    public
    View findViewById(int id) {
        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // The Bundle overload fills the gap times and ad codes, which refreshAds below relies on,
        // so it has to run first.
        onCreateView(savedInstanceState);
        setupRecycler();
        initViews();
        refreshAds();
        loadOtherTabs();

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops pending re-enable callbacks, so none of them runs after the fragment is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Each time the tab becomes visible, ads are retried; the ready flags decide whether
        // anything is actually requested.
        if (visible) {
            refreshAds();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The values are already in milliseconds, and the restore branch reads them back without
        // scaling them again.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);

        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);

        super.onSaveInstanceState(outState);
    }

    @LayoutRes
    public
    int getItemLayoutId(){
        return R.layout.layout_usercenter_setting_item;
    }

    public
    void onCreateView(Bundle savedInstanceState) {
        // Three sources: saved state, fragment arguments, or fixed defaults of one minute each
        // with built-in ad codes.
        if (savedInstanceState != null) {
            feedAdGapTime   = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime  = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            // The ready flag is not saved, so a negative saved gap has to switch dialog ads off
            // again here.
            if (dialogAdGapTime < 0) {
                dialogAdReady = false;
            }

            feedAdCode        = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
        } else {
            Bundle bundle     = getArguments();
            if (bundle != null) {
                // A missing key gives 0; the floor of 60 seconds then applies, e.g. 0 or 30
                // becomes 60000 ms and 120 becomes 120000 ms.
                int    feedInterval   = bundle.getInt(FEED_AD_GAP_TIME_KEY);
                feedAdGapTime   = Math.max(feedInterval, 60) * 1000;

                // -1 is used as the "not supplied" sentinel.
                dialogAdGapTime  = bundle.getInt(DIALOG_AD_GAP_TIME_KEY, -1);

                feedAdCode        = bundle.getString(FEED_AD_CODE_KEY);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE_KEY);

                // Only exactly -1 disables dialog ads; any other value, even negative, is floored
                // to 60 s, e.g. -5 becomes 60000 ms.
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime   = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdReady = false;
                }
            } else {
                feedAdGapTime       = 60000;
                dialogAdGapTime     = 60000;
                feedAdCode        = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    public abstract
    int getContentLayoutId();

    public abstract
    ArrayList<LabelInfo> loadCachedItems();

    public abstract
    void initViews();

    private
    void refreshAds() {
        try {
            // Nothing happens and no flag changes unless the fragment is attached, inflated, has
            // an advertIv container, and the bridge reports ready.
            if (!isAdded() || contentView == null ||
                findViewById(R.id.advertIv) == null ||
                !BridgeHolder.getBridge().isReady()) {
                return;
            }
            if (feedAdReady) {
                FrameLayout    feedContainer = (FrameLayout)findViewById(R.id.advertIv);
                feedContainer.setVisibility(View.VISIBLE);
                AdFacade.loadFeedWithBuilder(getActivity(), feedContainer, feedAdCode, null);

                // The cooldown starts as soon as the load is requested, whatever the load's
                // outcome.
                startFeedAdCooldown();
            }

            // Uses the base-class visibility flag. The ready flag is cleared before the request so
            // repeated refreshes cannot stack dialogs; only the error or dismiss callbacks turn it
            // back on, via scheduleDialogAd.
            if ((isVisible == true) && dialogAdReady) {
                dialogAdReady = false;
                AdFacade.loadInteractionAdWithOption(getActivity(), 2, interactionAdCode, true,
                        new SplashLoader.SplashListener(){
                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int errorCode, String s) {
                                // A failed load and a dismissed ad both lead to the same gap
                                // before the next dialog.
                                scheduleDialogAd();
                            }

                            @Override
                            public void onDismiss() {
                                scheduleDialogAd();
                            }
                        });
            }
        } catch (Exception e) {
            // Any exception here is printed and swallowed, leaving the flags as they were at that
            // point.
            e.printStackTrace();
        }
    }

    private
    void setupRecycler() {
        // Shared singleton: supplies the optional click listener and the live list of rows.
        UserViewModel viewModel = UserViewModel.getInstance();
        RecyclerView recyclerView   = (RecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Anonymous adapter so the click handling can reach this fragment's fields and launch
        // helpers.
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public
            int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public
            InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View          itemView = LayoutInflater.from(parent.getContext()).inflate(
                        getItemLayoutId(), parent, false);
                return new InfoViewHolder(itemView);
            }

            @Override
            public
            void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                LabelInfo item   = items.get(position);
                holder.bindInfoWithDesc(item.name, item.count, item.note);

                View moreIv = holder.itemView.findViewById(R.id.moreIv);
                // The arrow shows only when key is empty; otherwise the key text shows instead,
                // e.g. key "v1.2" hides the arrow and displays "v1.2".
                moreIv.setVisibility(TextUtils.isEmpty(item.key) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.key) ? "" : item.key);

                // The position is captured at bind time and passed through to the listener.
                holder.itemView.setOnClickListener(view -> {
                    onItemClicked(viewModel, position, item, view);
                });

                // Hook for subclasses to decorate a row after the default binding.
                onBindExtra(holder, item);
            }

            private
            void onItemClicked(UserViewModel viewModel, int position, LabelInfo item, View view) {
                // custom action
                UserViewModel.MenuClickListener    listener  = viewModel.getListener();
                // A listener that returns true consumes the tap, and the built-in routing below is
                // skipped.
                if (listener != null) {
                    if (listener.onItemClick(position, item)) {
                        return;
                    }
                }


                switch (item.value) {
                    case "person":
                        WebPageLauncher.openProfile(getActivity());
                        break;
                    case "beanDetail":
                    case "withdraw":
                        WebPageLauncher.openCashOutList(getActivity());
                        break;
                    case "version":
                        // seven quick taps open the debug page
                        long currentTime   = System.currentTimeMillis();
                        // An 800 ms gap since the previous tap restarts the count at 1 and shows
                        // an ad; quicker taps add one. Because lastClickTime is updated on every
                        // tap, seven taps each under 800 ms apart reach 7, which resets the count
                        // and opens the debug page.
                        if (currentTime - lastClickTime > 800) {
                            clickCount      = 1;
                            AdProviderHolder.getProvider().showAdWithOption(getActivity(), true);
                        } else {
                            clickCount++;
                            if (clickCount == 7) {
                                clickCount      = 0;
                                WebPageLauncher.openDebugPage(getActivity());
                            }
                        }
                        lastClickTime       = System.currentTimeMillis();
                        break;
                    case "agreement":
                        WebPageLauncher.openProtocol(getActivity());
                        break;
                    case "privacy":
                        WebPageLauncher.openPrivacyPolicy(getActivity());
                        break;
                    case "feedback":
                        WebPageLauncher.openFeedback(getActivity());
                        break;
                    case "settings":
                        startActivity(new Intent(getContext(), UserSettingActivity2.class));
                        break;
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    default:
                        // Values not handled above go to the subclass hook.
                        onUnknownAction(item.value);
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);

        // Non-empty cached rows are used as they are and the live data is not observed; otherwise
        // rows come from the view model, observed for as long as the view lifecycle lasts.
        ArrayList<LabelInfo> cachedItems = loadCachedItems();
        if (cachedItems != null && cachedItems.isEmpty() == false) {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        } else {
            viewModel.getItemsLiveData().observe(getViewLifecycleOwner(), items ->{
                setItems(items);
            });
        }
    }

    public
    void onUnknownAction(String action) {

    }

    public
    void onBindExtra(InfoViewHolder holder, LabelInfo item) {

    }

    private
    void setItems(List items) {
        // A null list is ignored, so the current rows stay.
        if (items == null) {
            return;
        }
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    private
    void loadOtherTabs() {
        // Without a ready bridge no request is sent and the task panel keeps its content.
        if (BridgeHolder.getBridge().isReady() == false) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Asks for the tabs tagged "usercenter"; the reply is expected under
        // model.tabs.usercenter.
        HttpRequest request = HttpRequest.createGet(ServerUrls.getWebUrl(), "v1/OtherTabs").
                                          setParams(object);
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                try {
                    // A reply without a model object fails inside this try and ends in the catch
                    // below.
                    JSONObject tabs = response == null ? null:response.optJSONObject("model").
                                      optJSONObject("tabs");
                    if (tabs == null || tabs.has("usercenter") == false) {
                        return;
                    }
                    // The usercenter value is turned back into JSON text and parsed by Gson into a
                    // TaskItem list through the type token.
                    String jsonData = tabs.opt("usercenter").toString();
                    ArrayList<TaskItem> items = (ArrayList<TaskItem>) QfqStringUtil.fromJson(jsonData,
                            new TypeToken<ArrayList<TaskItem>>(){}.getType());
                    if (items == null || items.isEmpty()) {
                        return;
                    }

                    LinearLayout   taskPnl = (LinearLayout)findViewById(R.id.taskPnl);
                    // Cleared first so repeated loads replace the cards instead of adding to them.
                    taskPnl.removeAllViews();
                    for (TaskItem item : items) {
                        // At most two cards; skipped items do not count. E.g. A (action 4, app
                        // installed), B, C, D gives cards B and C.
                        if (taskPnl.getChildCount() >= 2) {
                            break;
                        }

                        int   action = item.action;
                        // For action 4, an offer whose package is already installed is skipped;
                        // without an actionSetting it is still shown.
                        if (action == 4) {
                            // check install status
                            ActionSetting actionSetting = item.actionSetting;
                            if (actionSetting != null) {
                                boolean isInstalled = AdUtils.isPackageInstalled(getActivity(),
                                                                                 actionSetting.packageName, "{}");
                                if (isInstalled) {
                                    continue;
                                }
                            }
                        }

                        View itemView = LayoutInflater.from(getActivity()).
                                        inflate(R.layout.layout_usercenter_task_item, null);
                        TextView titleTv = itemView.findViewById(R.id.titleTv);
                        titleTv.setText(item.title);

                        TextView descTv = itemView.findViewById(R.id.descTv);
                        descTv.setText(item.desc);

                        TextView actionTv = itemView.findViewById(R.id.moreTv);
                        // Action 4 gets the download-to-claim label, every other action the
                        // view-now label.
                        actionTv.setText(action == 4 ? "下载领取":"立即查看");

                        ImageView iconIv = itemView.findViewById(R.id.imageIv);
                        ImageLoader.loadImage(getActivity(), item.icon, iconIv);

                        itemView.setOnClickListener(view1 ->{
                            onTaskClick(item, action, view1);
                        });
                        taskPnl.addView(itemView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Without an actionSetting the tap does nothing, not even the statistic.
            private void onTaskClick(TaskItem item, int action, View view1) {
                ActionSetting   actionSetting = item.actionSetting;
                if (actionSetting == null) {
                    return;
                }

                // Action 4 opens an ad page, 6 a web page titled with the item, 7 goes through the
                // bridge action handler; other actions only send the statistic.
                switch (action) {
                    case 4:
                        AdUtils.openAdPage(getActivity(), actionSetting.url, actionSetting.name,
                                           "", "{}");
                        break;
                    case 6:
                        WebPageLauncher.openPage(getActivity(), item.actionSetting.url, item.title);
                        break;
                    case 7:
                        AdUtils.handleAction(1, actionSetting.url, null, getActivity());
                        break;
                }

                // E.g. item id 12 is reported as "usercenter_12" with an empty event name.
                sendStatistic("usercenter_" + item.id, "");
            }
        });
    }

    private void sendStatistic(final String id, String event) {
        // Reports with an empty id are dropped; ids built with the prefix above are never empty.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("statisticid", id);
            object.put("eventName", event);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpRequest request = HttpRequest.createGet(ServerUrls.getWebUrl(), "home/Recommend2Summary0602").
                                          setParams(object);
        // The reply is not used beyond what the base callback does.
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
            }
        });
    }

    private
    void scheduleDialogAd() {
        // With dialog ads off, this returns early; refreshAds has already cleared the flag, so
        // dialog ads stay off.
        if (dialogAdGapTime < 0) {
            return;
        }

        dialogAdReady = false;
        // After the gap, for example 60000 ms, the next refresh may show a dialog again; onDestroy
        // drops this callback if it is still pending.
        handler.postDelayed(()->{
            enableDialogAd();
        }, dialogAdGapTime);
    }

    private
    void enableDialogAd() {
        dialogAdReady = true;
    }

    private
    void startFeedAdCooldown() {
        // The flag stays false for feedAdGapTime, so refreshes within that window skip the feed
        // ad.
        feedAdReady = false;
        handler.postDelayed(() ->{
            enableFeedAd();
        }, feedAdGapTime);
    }

    private
    void enableFeedAd() {
        feedAdReady = true;
    }
}
