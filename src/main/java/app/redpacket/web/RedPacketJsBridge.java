/*
 * Exposes native actions to JavaScript running in a red-packet web page, hosted either by a
 * fragment or by an activity, depending on which constructor built the bridge. Each exposed method
 * resolves the live host through the weak references and mostly bails out via isHostGone before
 * acting. The calls then route to WeChat or a share board, runtime location and calendar
 * permission requests, ad view updates, event bus navigation and activity launches. Ad updates are
 * posted to the UI thread, and calendarEvent holds the one event still waiting for calendar
 * permission.
 */
package app.redpacket.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.evrizo.lucky_group.share.ShareBoardActivity;

import java.lang.ref.WeakReference;

import app.sdk.login.LoginManager;

import jsbridge.BaseBridge;

import ad.bridge.AdUtils;

import callback.BrowserCallback;

import app.config3.AdConfig2;
import app.config3.NamedRange;

import event.GuideEvent;

import org.greenrobot.eventbus.EventBus;

import wechat.share.WeChatShareManager;

import provider.ConfigProvider;

import permission.PermissionHelper;
import app.util.AdRequest2;

import calendar.CalendarHelper;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class RedPacketJsBridge extends BaseBridge {
    /**
     * Each constructor sets exactly one of these two references and leaves the other null, so the
     * host-resolving helpers below pick whichever is non-null. Weak references keep the bridge
     * from holding a closed page in memory.
     */
    private WeakReference<RedPacketGroupWebViewFragment> fragmentRef;
    private WeakReference<RedPacketGroupWebViewActivity> activityRef;
    public RedPacketJsBridge(RedPacketGroupWebViewFragment fragment, BrowserCallback stringDecoder) {
        super(fragment, stringDecoder);
        fragmentRef = new WeakReference<>(fragment);
    }

    public RedPacketJsBridge(RedPacketGroupWebViewActivity activity, BrowserCallback stringDecoder) {
        super(activity, stringDecoder);
        activityRef = new WeakReference<>(activity);
    }


    /**
     * A null channel throws NullPointerException from the string switch. Any channel other than
     * the two WeChat ones falls through to the generic share board.
     */
    @JavascriptInterface
    public void share(String channel, String title, String message, String link, String qrcodeUrl, String sharePic, String sharePicDesc) {
        switch (channel) {
            case "wechat":
            case "moment":
                WeChatShareManager wxShareManager = WeChatShareManager.getInstance();
                // The channel is already known to be "wechat" or "moment" here, so the scene
                // argument is 100 or 200 and the trailing 0 branch is not reached; for example,
                // "moment" gives 200.
                wxShareManager.share(getContext(), LoginManager.getInstance().getWeChatAppId(getContext()), "wechat".equals(channel) ? 100 : ("moment".equals(channel) ? 200 : 0), title, message, link, qrcodeUrl);
                break;
            default:
                Intent intent = new Intent(getContext(), ShareBoardActivity.class);
                intent.putExtra("SHARE_MSG", message);
                intent.putExtra("SHARE_TITLE", title);
                intent.putExtra("SHARE_URL", link);
                intent.putExtra("SHARE_CoinUrl", qrcodeUrl);
                startActivity(intent);
                break;
        }

    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int moduleType, String url, String jsonParams) {
        if (isHostGone()) {
            return;
        }
        // Type 0 opens another instance of the red-packet web view activity with the URL, the
        // optional page config and a fromweb flag. Every other type is handed to
        // AdUtils.handleAction together with the host activity.
        switch (moduleType) {
            case 0:
                Intent intent = new Intent(getContext(), RedPacketGroupWebViewActivity.class);
                intent.putExtra("ext_webView_from_url", url);
                // An empty or null jsonParams omits the page-config extra entirely rather than
                // passing an empty string.
                if (!TextUtils.isEmpty(jsonParams)) {
                    intent.putExtra("ext_webView_pageconfig", jsonParams);
                }
                intent.putExtra("fromweb", true);
                ActivityUtils.startActivity(getActivity(), intent);
                break;
            default:
                AdUtils.handleAction(moduleType, url, jsonParams, getActivity());
                break;

        }
    }

    @JavascriptInterface
    public void openPermission(String action) {
        if (isHostGone()) {
            return;
        }
        // The three recognised actions each prefer the fragment host and fall back to the activity
        // host. Unknown actions are ignored.
        switch (action) {
            case "location":
                if (fragmentRef != null && fragmentRef.get() != null) {
                    PermissionHelper.getInstance().requestPermission(fragmentRef.get(), 10010, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // onAlreadyGranted is called here only for its side effect; the string
                            // it returns is discarded.
                            PermissionHelper.getInstance().onAlreadyGranted(fragmentRef.get().getContext());
                        }

                        @Override
                        public void onDenied() {
                            PermissionHelper.getInstance().notifyError("PERMISSION_DENIED");
                        }
                    });
                } else if (activityRef != null && activityRef.get() != null) {
                    PermissionHelper.getInstance().requestPermission(activityRef.get(), 10010, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PermissionHelper.getInstance().onAlreadyGranted(activityRef.get());
                        }

                        @Override
                        public void onDenied() {
                            PermissionHelper.getInstance().notifyError("PERMISSION_DENIED");
                        }
                    });
                }
                break;
            case "gps":
                if (fragmentRef != null && fragmentRef.get() != null) {
                    AdRequest2.requestPermissionFromFragment(fragmentRef.get(), 10011);
                } else if (activityRef != null && activityRef.get() != null) {
                    AdRequest2.requestPermissionFromActivity(activityRef.get(), 10011);
                }
                break;
            // Requests the runtime location permission first. Once it is granted, hasPermission is
            // checked again, and a false result chains into the same AdRequest2 request that "gps"
            // makes. A true result finishes the same way as "location".
            case "locationAndGps":
                if (fragmentRef != null && fragmentRef.get() != null) {
                    PermissionHelper.getInstance().requestPermission(fragmentRef.get(), 10012, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (!PermissionHelper.getInstance().hasPermission(fragmentRef.get().getContext())) {
                                AdRequest2.requestPermissionFromFragment(fragmentRef.get(), 10011);
                            } else {
                                PermissionHelper.getInstance().onAlreadyGranted(fragmentRef.get().getContext());
                            }
                        }

                        @Override
                        public void onDenied() {
                            PermissionHelper.getInstance().notifyError("PERMISSION_DENIED");
                        }
                    });
                } else if (activityRef != null && activityRef.get() != null) {
                    PermissionHelper.getInstance().requestPermission(activityRef.get(), 10012, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (!PermissionHelper.getInstance().hasPermission(activityRef.get())) {
                                AdRequest2.requestPermissionFromActivity(activityRef.get(), 10011);
                            } else {
                                PermissionHelper.getInstance().onAlreadyGranted(activityRef.get());
                            }
                        }

                        @Override
                        public void onDenied() {
                            PermissionHelper.getInstance().notifyError("PERMISSION_DENIED");
                        }
                    });
                }
                break;

            default:
                break;
        }
    }


    /**
     * Silently returns for an empty title. When CalendarHelper reports it is available, the event
     * is written at once. Otherwise the event is parked in calendarEvent and the CALENDAR
     * permission group is requested, and the event is added only after a grant.
     */
    @JavascriptInterface
    public void addCalendarSchedule(String eventTitle, long eventBegin, long eventEnd) {
        if (TextUtils.isEmpty(eventTitle) || isHostGone()) {
            return;
        }
        // Cleared on every call, so an event written directly leaves no stale pending event from
        // an earlier call.
        calendarEvent = null;
        if (CalendarHelper.isAvailable(getContext())) {
            CalendarHelper.addEvent(getContext(), new NamedRange(eventTitle, eventBegin, eventEnd));
        } else {
            final NamedRange event = new NamedRange(eventTitle, eventBegin, eventEnd);
            calendarEvent = event;
            PermissionUtils.permission("CALENDAR").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    CalendarHelper.addEvent(getActivity(), event);
                    // Clears the field only if it still holds this callback's event. For example,
                    // if call A is pending and call B sets calendarEvent to B, A's callback leaves
                    // B in place.
                    if (calendarEvent == event) {
                        calendarEvent = null;
                    }
                }

                @Override
                public void onDenied() {
                    if (calendarEvent == event) {
                        calendarEvent = null;
                    }
                }
            }).request();
        }
    }

    /**
     * Holds the event awaiting calendar permission, or null when nothing is pending. It is public,
     * so code outside this class can read it.
     */
    public NamedRange calendarEvent;

    @JavascriptInterface
    public String getLocationAddress() {
        if (isHostGone()) {
            return "";
        }
        String ret = QfqPreferencesUtil.getString(getContext(), "first_location_address");
        if (TextUtils.isEmpty(ret)) {
            ret = PermissionHelper.getInstance().onAlreadyGranted(getContext());
        }
        // On a missing address or a marker value, only a fragment host is asked to keep listening
        // for location. Any exception from that request is printed and swallowed, so the caller
        // still gets ret.
        if (TextUtils.isEmpty(ret) || "NO_PERMISSION".equals(ret) || "NO_GPS".equals(ret)) {
            try {

                if (fragmentRef != null && fragmentRef.get() != null) {
                    fragmentRef.get().ensureLocationListening();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;

    }

    @JavascriptInterface
    public String getFlavorName() {
        Object flavorObj = ConfigProvider.get().getValue("FLAVOR");
        if (flavorObj instanceof String) {
            return (String) flavorObj;
        }
        return null;
    }

    /**
     * 关闭广告视图
     */
    @JavascriptInterface
    public void closeAdvertView() {
        // Uses "feed" as the event type.
        closeAdvertView2("feed");
    }

    @JavascriptInterface
    public void closeAdvertView2(String eventType) {
        // Posted with ThreadUtils.runOnUiThread because WebView calls JavascriptInterface methods
        // off the main thread, while the host's updateAdvert is called here on the main thread.
        ThreadUtils.runOnUiThread(() -> dispatchCloseAdvert(eventType));
    }

    /**
     * Prefers the fragment host over the activity host, and does nothing when neither still holds
     * its host.
     */
    private void dispatchCloseAdvert(String eventType) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().updateAdvert(new AdConfig2(true, eventType));
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().updateAdvert(new AdConfig2(true, eventType));
        }
    }

    @JavascriptInterface
    public void showAdvertView(String ad5seconds, String eventType) {
        // Uses "feed" as the media type.
        showAdverView2(ad5seconds, eventType, "feed");
    }

    @JavascriptInterface
    public void showAdverView2(String ad5seconds, String eventType, String mediaType) {
        ThreadUtils.runOnUiThread(() -> dispatchShowAdvert(ad5seconds, eventType, mediaType));
    }

    /**
     * ad5seconds is a pipe-separated list read as random|countdown|showtip. Each field is parsed
     * as a float and truncated to int, and a missing or malformed field stays 0. For example,
     * "3.7|5|1" gives 3, 5, 1, while "2" gives 2, 0, 0 because the index errors are caught.
     */
    private void dispatchShowAdvert(String ad5seconds, String eventType, String mediaType) {
        if (TextUtils.isEmpty(ad5seconds) || TextUtils.isEmpty(eventType) || TextUtils.isEmpty(mediaType)) {
            return;
        }
        // split takes a regex, so the pipe is escaped; an unescaped pipe would split between every
        // character.
        String[] numbers = ad5seconds.split("\\|");
        int random = 0;
        try {
            random = (int) Float.valueOf(numbers[0]).floatValue();
        } catch (Exception e) {
        }
        int countdown = 0;
        try {
            countdown = (int) Float.valueOf(numbers[1]).floatValue();
        } catch (Exception e) {
        }
        int showtip = 0;
        try {
            showtip = (int) Float.valueOf(numbers[2]).floatValue();
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(ad5seconds) || TextUtils.isEmpty(eventType) || TextUtils.isEmpty(mediaType)) {
            return;
        }

        //random,countDown,tip
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().updateAdvert(new AdConfig2(random, countdown, showtip, eventType, mediaType));
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().updateAdvert(new AdConfig2(random, countdown, showtip, eventType, mediaType));
        }
    }


    @JavascriptInterface
    public void navToWithdraw() {
        EventBus eventBus = EventBus.getDefault();
        String url;
        if (LoginManager.getInstance().getAppConfig().isTestEnv()) {
            url = getContext().getResources().getString(R.string.with_draw_web_url_test);
        } else {
            url = getContext().getResources().getString(R.string.with_draw_web_url_normal);
        }
        eventBus.post(new GuideEvent("OPEN_WITH_DRAW_WEB", url));

    }

    @JavascriptInterface
    public boolean getZalsaRoFlag() {
        return true;
    }

    @JavascriptInterface
    public void addFeedCount(int feedCount) {
    }

    @Override
    public void startActivity(Intent vIntent) {
        if (activityRef != null) {
            activityRef.get().startActivity(vIntent);
        } else if (fragmentRef != null) {
            fragmentRef.get().startActivity(vIntent);
        }
    }

    @Override
    public Activity getActivity() {
        if (fragmentRef != null) {
            return fragmentRef.get().getActivity();
        } else if (activityRef != null) {
            return activityRef.get();
        } else {
            return null;
        }
    }

    @Override
    public Context getContext() {
        if (fragmentRef != null) {
            return fragmentRef.get().getContext();
        } else if (activityRef != null) {
            return activityRef.get().getApplicationContext();
        } else {
            return null;
        }
    }


    @Override
    public boolean isHostGone() {
        if (fragmentRef == null && activityRef == null) {
            return true;
        }
        if (fragmentRef != null && (fragmentRef.get() == null || fragmentRef.get().getActivity() == null || fragmentRef.get().isDetached() || fragmentRef.get().isRemoving())) {
            return true;
        }
        if (activityRef != null && (activityRef.get() == null || activityRef.get().isDestroyed() || activityRef.get().isFinishing())) {
            return true;
        }
        return false;
    }

    @JavascriptInterface
    public void onKeyBackPress(String tip) {
        if (isHostGone()) {
            return;
        }
        // Only the exact string "1" counts, and only an activity host reacts; a fragment host
        // ignores the call.
        boolean needShowTip = "1".equals(tip);
        if (activityRef != null && needShowTip) {
            activityRef.get().releaseBackIntercept();
        }
    }

    @JavascriptInterface
    @Override
    public void openActivity(String activityName, String jsonParams) {
        if (isHostGone()) {
            return;
        }
        if (TextUtils.isEmpty(activityName)) {
            return;
        }
        try {
            // "moneybox" is the only recognised name, and any other name is ignored. Exceptions
            // thrown while launching are swallowed, so the page gets no failure signal.
            switch (activityName) {
                case "moneybox":
                    startActivity(new Intent(getContext(), MoneyBoxActivity.class));
                    break;
            }
        } catch (Exception e) {
        }
    }
}
