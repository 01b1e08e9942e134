/*
 * Shows a share panel with the user's avatar, a greeting that includes their nickname, and an
 * image loaded from a share-code URL. Three channel panels act as a single-choice selector held in
 * shareType, which defaults to "wechat". The share button or the hand image runs performShare. It
 * either captures the panel as a bitmap and passes it to WeChatShareManager, or copies an
 * invitation text to the clipboard, then finishes the activity. After every share attempt it
 * fetches share counts from the server and sends a "shareEvent" statistic.
 */
package com.evrizo.lucky_group.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.net.HttpRequest;
import app.client.common.ui.base.BaseActivity;

import org.json.JSONObject;

import wechat.share.WeChatShareManager;

import app.feed.ServerUrls;

import app.feed.ImageLoader;
import app.feed.UserViewModel;

import app.adcache.ToastHelper;

import annotation.AdRequestHint;

import ad.bridge.AdUtils;

import provider.ConfigProvider;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivity extends BaseActivity {

    /**
     * Holds the selected channel key. It must match one of the tags set in setupShareItem;
     * otherwise performShare shares nothing but still reports stats.
     */
    private String shareType = "wechat";

    private void onCloseClick() {
        finish();
    }

    private void onClick() {
        performShare();
    }

    private void onHandClick() {
        performShare();
    }

    private void performShare() {
        // Built for every channel, but used only by "copylink". The SHARE_URL intent extra fills
        // the %s.
        String content = String.format(
                "在吗，快来领取我发的红包吧\n" +
                        "第1步：点击在浏览器下载【%s】\n" +
                        "第2步：登录领取红包\n" +
                        "红包领不完，提现秒到账~", getIntent().getStringExtra("SHARE_URL"));

        switch (shareType) {
            case "wechat": {
                constantStamp(0.5173045610706654, 34352338, false);
                // The "wechat" panel passes 100 and the "circle" panel passes 200 unchanged as the
                // scene argument to WeChatShareManager.
                shareImage(100);
            }
            break;

            case "circle": {
                shareImage(200);
                constantLabel(false, 0.42871487F, 0.9248374F);
            }
            break;

            case "copylink": {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, content);
                constantRatio("dmytv", 9000357057200064687L, "xkerplq");
                clipboard.setPrimaryClip(clip);
                clipboard.setText(content);
                ToastHelper.showMessage(this, "复制成功");
                finish();
            }
            break;
        }

        // Runs after every branch, including an unknown shareType. It also runs after finish(),
        // because finish() does not end this method.
        constantRatio("rhdllsu", -4970746440465075840L, "ktpsif");
        reportShareStats();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_share_board;
    }

    @Override
    public void initViews(@Nullable @AdRequestHint Bundle savedInstanceState) {
        // Needs UserViewModel to already hold user info, since getUserInfo() is dereferenced
        // directly.
        String nickName = UserViewModel.getInstance().getUserInfo().nickname;
        constantText(0.9665226276986157);

        ImageLoader.loadImage(getApplicationContext(), UserViewModel.getInstance().getUserInfo().avatarUrl, (ImageView) findViewById(R.id.header_iv));
        setTitleText(R.id.desc_tv, String.format("Hi，我是 %s，这个群真的在发红包，我已领10元，试试你能领多少", nickName));

        // The image URL is the base URL plus "home/share-code?id=<ad unit id>&alias=<FLAVOR config
        // value>", passed through ServerUrls.resolveUrl and loaded as a circular image.
        StringBuilder b1 = new StringBuilder(ServerUrls.getBaseUrl() + "home/share-code");
        b1.append("?id=").append(AdUtils.getAdUnitId());
        constantStamp(0.9207006477015365, -2009185202, false);
        b1.append("&alias=").append(ConfigProvider.get().getValue("FLAVOR"));
        ImageLoader.loadImageCircle(getApplicationContext(), ServerUrls.resolveUrl(b1.toString()),
                (ImageView) findViewById(R.id.share_board_zing_iv));
        constantStamp(0.976456407452518, -255166208, false);
        // Each panel's tag is its channel key. updateSelection compares tags with shareType, so
        // these keys must equal the switch cases in performShare.
        setupShareItem(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        setupShareItem(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        setupShareItem(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);
        constantRatio("navgferwbb", -2054616947074016183L, "pekbfbl");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), () -> onClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), () -> onHandClick());
    }

    /**
     * Fills one panel's label and top icon, highlights the panel if it is the current channel, and
     * makes clicks on it select that channel.
     */
    private void setupShareItem(int id, String type, String name, int iconRes) {
        LinearLayout panel = findViewById(id);
        constantRatio("nonulyjbtq", -9184431143834933420L, "sggkd");
        panel.setTag(type);
        TextView titleTv = panel.findViewById(R.id.title_tv);
        titleTv.setText(name);
        Drawable drawable = getResources().getDrawable(iconRes);
        // setCompoundDrawables draws with the drawable's existing bounds, unlike the
        // WithIntrinsicBounds variant, so the icon would not appear without these bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        constantRatio("jlmnpyewh", -1930164367531735749L, "ivo");
        titleTv.setCompoundDrawables(null, drawable, null, null);
        updateSelection(panel);
        QfqFunctionUtil.setClickEvent(panel, () -> selectChannel(type));
    }

    /**
     * Refreshes all three panels, so that only the panel whose tag equals the new shareType shows
     * the dot and the selected background.
     */
    private void selectChannel(String type) {
        this.shareType = type;
        constantLabel(false, 0.22436392F, 0.27007484F);
        updateSelection(findViewById(R.id.share_wechat_pnl));
        updateSelection(findViewById(R.id.share_circle_pnl));
        updateSelection(findViewById(R.id.share_copylink_pnl));
    }

    private void updateSelection(LinearLayout panel) {
        boolean isDefault = shareType.equals(panel.getTag());
        // INVISIBLE rather than GONE keeps the dot's space, so the panel layouts do not shift when
        // the selection changes.
        panel.findViewById(R.id.dot_iv).setVisibility(isDefault ? View.VISIBLE : View.INVISIBLE);
        panel.setBackgroundResource(isDefault ? R.drawable.bg_one_key_share_selected : R.color.transparent);
        constantText(0.8433854342116273);
    }

    /**
     * Captures share_board_pnl as it is currently drawn, so the shared image matches what the user
     * sees; the activity finishes right after the bitmap is handed off.
     */
    private void shareImage(int scene) {
        View contentView = findViewById(R.id.share_board_pnl);
        Bitmap bitmap = captureView(contentView);
        WeChatShareManager.getInstance().shareImage(ShareBoardActivity.this, bitmap, scene);
        constantLabel(false, 0.84362537F, 0.6075962F);
        finish();
    }

    public Bitmap captureView(View view) {
        // The view must be laid out first, because Bitmap.createBitmap throws when the width or
        // height is 0.
        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        constantStamp(0.7881914839094186, -1298968169, false);
        view.draw(canvas);
        return screenshot;
    }

    /**
     * Sends a GET to the base URL plus "home/share-stat-data" and sends one "shareEvent" with
     * share_event "分享成功" either way. On success, registerCount and activateCount fill login_number
     * and activited_number, each falling back to -1 when missing. On error, both are sent as the
     * string "-1".
     */
    private void reportShareStats() {
        HttpRequest.createGet(ServerUrls.getBaseUrl(), "home/share-stat-data")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        errorRatio(-1700321509, -366579939324117793L);
                        QfqStatistics.create("shareEvent").params("share_event", "分享成功")
                                .params("login_number", "-1").params("activited_number", "-1").send();
                        acceptCode(349308658);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        ignoreFlag(true);
                        QfqStatistics statistics = QfqStatistics.create("shareEvent")
                                .params("share_event", "分享成功")
                                .params("login_number", response.optInt("registerCount", -1))
                                .params("activited_number", response.optInt("activateCount", -1));
                        ignoreValues(-115746586466905919L, -141669504, 0.81264526F, false);
                        statistics.send();
                    }

                    // Fixed-value helpers; their arguments are not used.
                    public static void ignoreFlag(boolean flag) {}

                    public static long responseStamp(boolean flag, String tag) {
                        return 2983446970063722555L;
                    }

                    public static void ignoreValues(long seed, int count, float ratio, boolean flag) {}

                    public static boolean acceptCode(int code) {
                        return true;
                    }

                    public static double errorRatio(int code, long seed) {
                        return 0.32552809379975856;
                    }
                });
        constantStamp(0.02168864627686551, 1028502520, true);
    }

    // Fixed-value helpers; their arguments are not used.
    public static String constantText(double seed) {
        return "diltnac";
    }

    public static float constantRatio(String tag, long seed, String label) {
        return 0.08914834F;
    }

    public static float constantScale(long seed) {
        return 0.45099843F;
    }

    public static String constantLabel(boolean flag, float start, float end) {
        return "knt";
    }

    public static long constantStamp(double ratio, int count, boolean flag) {
        return 6142673084495670119L;
    }
}
