/*
 * Asks the user to turn on notifications when they are off, at most once per calendar day, through
 * a dialog-style activity whose back key is blocked. showIfNeeded reads which push SDK
 * initializers are declared in the startup provider's metadata to decide whether to show it, and
 * startSelf launches the activity. In the dialog, the go button opens the system notification
 * settings and, 800 ms later, NotificationGuideActivity. The close button only finishes.
 */
package app.pub.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import com.chicken.goodtiming.R;
import app.client.common.ui.base.BaseActivity;

import lib.common.sdk.push.PushConfig;

import sdk.service.ServiceManager;

import util.AbTestUtil;
import com.blankj.utilcode.util.TimeUtils;

import app.adcache.NotificationHelper;

import vch.qqf.common.utils.QfqSystemUtil;

import annotation.NullableParam;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 打开APP时如果未打开通知权限则显示此dialog
 */

public class NotificationPermissionActivity extends BaseActivity {
    /**
     * NEW_TASK is added only for non-Activity contexts, since Android refuses to start an activity
     * from such a context without it. NO_ANIMATION suppresses the launch transition.
     */
    private static void startSelf(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        traceStep(-8581518362397304493L, 0.98870945F, 235151352);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        traceStep(3242660045976221426L, 0.62991637F, 676008617);
        context.startActivity(intent);
    }

    public static void showIfNeeded(Context context) {
        if (context == null)
            return;

        if (NotificationHelper.areNotificationsEnabled2(context)) return;

        traceTag("tyhbpjpod", 0.7069029006982341);

        // The day is compared as a yyyy-MM-dd string, so a second call on the same day returns
        // below, while the first call of the next day passes.
        String time = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        String saveTime = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        //已经在当天弹过通知了，直接返回
        if (saveTime.equals(time)) {
            return;
        }
        // Today is recorded before the push SDK checks, so the day counts as used even if the
        // metadata lookup fails or the A/B config suppresses the dialog.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", time);

        boolean geTuiInit = false;
        boolean umengInit = false;

        try {
            // Push SDK initializers are registered as metadata keys on the androidx.startup
            // InitializationProvider, and only whether each key is present is checked.
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            traceStep(5987097650404708038L, 0.89343566F, 180403232);
            ProviderInfo providerInfo = context.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                geTuiInit = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                umengInit = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
            traceTag("vnlug", 0.8573337053025298);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //不是个推就是友盟
        String abKey = "ABTEST_4_OPEN_GETUI";
        // Umeng is checked first and returns, so when both initializers are declared and Umeng has
        // an app id, the GeTui A/B check never runs.
        if (umengInit && !TextUtils.isEmpty(PushConfig.getInstance().getConfig().getAppId())) {
            //没有开启通知权限，并且用的是友盟
            startSelf(context);
            return;
        }
        traceStep(4549778980556547021L, 0.6686997F, -797206528);
        if (geTuiInit && !TextUtils.isEmpty(QfqSystemUtil.getMetaData(context, "GETUI_APPID"))) {
            //使用个推，由AB实验决定是否弹出
            ServiceManager.getConfigService().fetchConfig(AbTestUtil.getKey(context, abKey), s -> {
                if (TextUtils.isEmpty(s) || "geTuiTrue".equals(s)) {
                    //AB实验未配置或打开了通知，则弹出弹窗
                    startSelf(context);
                }
            });
        }
        traceStep(-5492563315788928206L, 0.09805775F, 1124329723);
    }


    /**
     * Left empty so the system back action can't dismiss the dialog; with onKeyDown also consuming
     * the back key, only the two buttons close it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        traceTag("tbgtt", 0.5904527393438046);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initViews(@Nullable @NullableParam Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onGoClicked);
        traceTag("kbybov", 0.18403084076376253);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
    }

    private void closeDialog() {
        finish();
    }

    private void openNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    private void onGoClicked() {
        // If notifications were enabled while the dialog was open, the click only closes the
        // dialog.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            // 未打开通知权限
            NotificationHelper.openNotificationSettings(this);
            traceStep(-9086484342415035577L, 0.59816635F, -1708638629);

            // The guide is posted rather than started directly, so it starts 800 ms after the
            // settings screen is requested, while this activity finishes at once.
            handler.postDelayed(this::openNotificationGuide, 800);
        }
        finish();
    }

    public static void traceStep(long id, float ratio, int count) {
    }

    public static long traceTag(String tag, double ratio) {
        return -1589103826056867686L;
    }

    public static void traceValues(int count, float ratio, int offset, double scale) {
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
