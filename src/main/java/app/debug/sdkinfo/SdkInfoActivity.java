/*
 * A debug screen that stays empty until a password whose MD5 digest matches a fixed hex string is
 * entered. After that it fills a text block with app, channel and SDK identifiers, and fills five
 * InfoListView panels with JSON or with config values that arrive later. onCreate wires the
 * confirm button to verifyPassword and a separate toggle view to a tap counter. A matching
 * password calls showAppInfo, which builds the panels and registers the listeners that feed three
 * of them. Every shown text or list value copies to the clipboard when clicked.
 */
package app.debug.sdkinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import com.sdk.component.ui.widget.model.ValueClickEvent;
import com.sdk.component.ui.widget.InfoListView;
import com.chicken.goodtiming.R;
import app.sdk.login.LoginManager;

import app.config.ConfigClient;

import app.config.ParameterRepo;

import config.StringDecoder;

import app.adcache.ToastHelper;

import config.AdConfigManager;

import ad.bridge.BridgeHolder;
import ad.bridge.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class SdkInfoActivity extends AppCompatActivity {
    /**
     * Time of the previous toggle tap in epoch milliseconds; it starts at 0, so the first tap
     * always exceeds the 800 ms gap and sets the count to 1.
     */
    private long lastClickTime;
    private int clickCount;

    private void setupValueClick(InfoListView infoListView) {
        infoListView.setOnValueClickListener(event -> onValueClicked(event));
    }

    private void onValueClicked(ValueClickEvent event) {
        copyToClipboard(event.getRightText());
    }

    /**
     * Returns silently on a null context; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such
     * as the application, start the screen.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SdkInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void onTextClicked(TextView view, View view1) {
        copyToClipboard(view.getText());
    }

    private void setupWechatToggle() {
        View toggleWechat = findViewById(R.id.toogle_wechat_tv);
        toggleWechat.setOnClickListener(view -> onToggleClick(view));
    }

    /**
     * Reports whether a class with this name can be loaded; any exception, including
     * ClassNotFoundException, yields false, and the result is shown as hasDaemon.
     */
    private boolean checkDaemonPresent() {
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void copyToClipboard(CharSequence text) {
        // The clip has no label, and the confirmation toast only appears when the clipboard
        // service is available.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    // Reveals the info panel once the entered password matches the stored MD5 hash
    private void verifyPassword() {
        int edit_pwd = R.id.edit_pwd;
        EditText pwdEdit = findViewById(edit_pwd);
        String inputPassword = pwdEdit.getText().toString();
        // equalsIgnoreCase makes the check independent of the hex letter case returned by the hash
        // helper; a mismatch does nothing and gives no feedback.
        if ("c0dc15ce093469c18646d44e9268b0d1".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(inputPassword))) {
            showAppInfo();
            // Hiding the input and the confirm button keeps showAppInfo from running twice, which
            // would register each config listener a second time.
            findViewById(edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }

    // Seven quick taps (each within 800 ms of the previous) reset the WeChat login state
    private void onToggleClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Example: taps at 0, 500 and 1000 ms give counts 1, 2 and 3, while a tap at 1900 ms (a
        // 900 ms gap) restarts the count at 1.
        if (currentTime - lastClickTime > 800) {
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                // Resetting to 0 means the next quick tap counts as 1, so another full run of
                // seven taps is needed to trigger again.
                clickCount = 0;
                LoginManager.getInstance().clearWeChatCache(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastHelper.showMessage(getApplicationContext(), "请重新打开APP");
            }
        }
        // Updated on every tap, so the 800 ms window is measured from the latest tap, not from the
        // first one.
        lastClickTime = currentTime;
    }

    private void setClickToCopy(TextView view) {
        view.setOnClickListener(view2 -> onTextClicked(view, view2));
    }

    private void showAppInfo() {
        TextView textView = findViewById(R.id.tv_app_info);
        String text = "应用信息:" + "\n" + "appId: " + AdUtils.getAppKey() + "\n" + "packageName: " + getPackageName() + "\n";
        String market = "channelId: " + LoginManager.getInstance().getAppConfig().getTag() + "\n" +
                "umengChannel: " + QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL") + "\n" +
                "memberId: " + AdUtils.getAdUnitId() + "\n" +
                "token: " + AdUtils.getUserToken() + "\n";
        // The sdkVersion line prints the device token, and componentVersion is joined from fixed
        // literals rather than queried at runtime.
        String sdk = "sdkVersion: " + AdUtils.getDeviceToken() + "\n" +
                "componentVersion: " + "ralnomex.eoctb8.elhbl3" + "-" + "5.6.9" + "\n" +
                "ExAdVersion: " + SdkInfoActivity.this.getExAdVersion() + "\n" +
                "hasDaemon: " + SdkInfoActivity.this.checkDaemonPresent() + "\n" +
                "oaid: " + AdConfigManager.getInstance().getOaid() + "\n" +
                "_gmMediationAdSdk: " + GMMediationAdSdk.getSdkVersion();

        textView.setText(text + market + sdk);
        setClickToCopy(textView);

        InfoListView template = findViewById(R.id.rv_template_info);
        template.setTextSize(16);
        // When the serialized bridge data is empty, the panel keeps its layout default.
        String templateInfoJson = QfqStringUtil.toJson(BridgeHolder.getBridge().getData());
        if (!TextUtils.isEmpty(templateInfoJson)) {
            template.setJsonText(templateInfoJson);
        }
        SdkInfoActivity.this.setupValueClick(template);

        InfoListView it2 = findViewById(R.id.rv_ad_info);
        it2.setTextSize(16);
        String storedConfig = AdUtils.getStoredConfig();
        if (!TextUtils.isEmpty(storedConfig)) {
            it2.setJsonText(storedConfig);
        }
        SdkInfoActivity.this.setupValueClick(it2);

        InfoListView it3 = findViewById(R.id.rv_function_info);
        it3.setTextSize(16);
        // This panel is filled through a listener, so content appears whenever data is delivered,
        // and each delivery replaces the JSON through setJsonText.
        StringDecoder.addConfigListener(data -> {
            String json = QfqStringUtil.toJson(data);
            if (!TextUtils.isEmpty(json)) {
                it3.setJsonText(json);
            }
        });
        SdkInfoActivity.this.setupValueClick(it3);

        InfoListView it4 = findViewById(R.id.rv_function_info2);
        it4.setTextSize(16);
        // Unlike the JSON panels, this one and the next append each non-null value with addItem,
        // so repeated deliveries accumulate rather than replace.
        ParameterRepo.getInstance().addListener(value -> {
            if (value != null) {
                it4.addItem(value);
            }
        });
        SdkInfoActivity.this.setupValueClick(it4);

        InfoListView it5 = findViewById(R.id.rv_withdraw_info);
        it5.setTextSize(16);
        ConfigClient.getInstance().addListener(value -> {
            if (value != null) {
                it5.addItem(value);
            }
        });
        SdkInfoActivity.this.setupValueClick(it5);
    }

    private String getExAdVersion() {
        // Reads key "ev" from the default MMKV store; a missing key gives null, which string
        // concatenation prints as "null".
        return MMKV.defaultMMKV().decodeString("ev");
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_qfq_test);

        View positive = findViewById(R.id.btn_positive);
        QfqFunctionUtil.setClickEvent(positive, () -> verifyPassword());

        // Wired at creation, so the tap counter works even before the password is entered.
        setupWechatToggle();
    }

    public static boolean traceEvent(long traceId, long methodCode) {
        return false;
    }

    public static double traceValue(long traceId, long methodCode, String fallback) {
        return 0.5864485377390907;
    }
}
