/*
 * Splash screen that runs identity, anti-addiction and teenager-mode prompts before handing off to
 * the base class's agreement check. checkAgreement reads MMKV: with no stored ID card number it
 * reveals the age and health hints and shows the anti-addiction dialog; otherwise, or once that
 * dialog is dismissed, it shows the teenager-mode entry dialog unless a teenager password is
 * already stored. Each branch leads on to the base checkAgreement, called directly, from the
 * dialog callbacks, or from an EventBus GuideEvent asking to open teenager mode, which the
 * activity listens for from onCreate to onDestroy.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.core.splash.base.SplashBaseActivity;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.GuideEvent;

import annotation.AdRequestHint;

import ad.bridge.BridgeHolder;
import ad.bridge.AdUtils;

import vch.qfq.raise_chicken_lib.R;

public class CustomSplashActivity extends SplashBaseActivity {

    /**
     * Both views are looked up in initViews and made visible only when no ID card number is
     * stored; checkAgreement null-checks them in case it runs before initViews.
     */
    private ImageView appropriateAgeIcon;

    private LinearLayout healthAdviceLayout;

    /**
     * Both dialogs are created lazily on first show and then reused, so their listeners are
     * attached only once.
     */
    private AntiAddictionDialogFragment antiAddictionDialog;

    private TeenagersModeEntryDialogFragment teenagersModeDialog;

    @Override
    public int getRequestedOrientation() {
        return 1;
    }

    @Override
    public void onCreate(@AdRequestHint @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // unregistering in onDestroy stops events reaching a destroyed activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStartCheck() {
        setStartFlag(true);
    }

    @Override
    public void checkAgreement() {
        // 查看是否已验证过身份证号
        String idCardString = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
        if (StringUtils.isEmpty(idCardString)) {
            // 没有验证过则进行验证
            // 显示内容适合年龄与健康提示
            if (appropriateAgeIcon != null) {
                appropriateAgeIcon.setVisibility(View.VISIBLE);
            }
            if (healthAdviceLayout != null) {
                healthAdviceLayout.setVisibility(View.VISIBLE);
            }
            // 显示反沉迷
            showAntiAddictionDialog();
        } else {
            // 检查是否已经设置了青少年密码
            if (isTeenagersPasswordSet()) {
                // Identity is stored and a password exists, so the base agreement flow proceeds
                // without any dialog.
                super.checkAgreement();
            } else {
                // 显示青少年模式入口弹窗
                showTeenagersEntryDialog();
            }
        }
    }

    @Override
    public void onTimeout() {
    }

    @Override
    public boolean shouldIntercept() {
        // 判断是否允许展示
        String sessionText = AdUtils.getSessionId();
        // Intercepts only when the session id is exactly "0" and the bridge reports ready: id "0"
        // with a ready bridge gives true, while an empty id, "1", or "0" with an unready bridge
        // give false.
        if (StringUtils.isEmpty(sessionText)) {
            return false;
        } else {
            if (sessionText.equals("0")) {
                if (BridgeHolder.getBridge().isReady()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_custom_splash;
    }

    @Override
    public void onSdkInitResult(boolean initResult) {
        String text = "onSdkInitResult--->" + initResult;
    }

    @Override
    public void initViews() {
        super.initViews();
        appropriateAgeIcon = findViewById(R.id.iv_appropriate_age_icon);
        healthAdviceLayout = findViewById(R.id.ll_health_advice);
    }

    /**
     * 显示反沉迷弹窗
     */
    private void showAntiAddictionDialog() {
        if (antiAddictionDialog == null) {
            antiAddictionDialog = new AntiAddictionDialogFragment();
            antiAddictionDialog.setListener(new AntiAddictionDialogFragment.DismissListener() {
                @Override
                public void onDismiss() {
                    // 判断是否已经设置了密码
                    if (isTeenagersPasswordSet()) {
                        // super must be qualified with the outer class because the call is made
                        // from inside an anonymous listener.
                        CustomSplashActivity.super.checkAgreement();
                    } else {
                        // 显示青少年模式入口弹窗
                        showTeenagersEntryDialog();
                    }
                }
            });
        }
        // isAdded stops the same fragment being shown twice, and the destroyed check avoids
        // showing it once the activity's fragment manager is torn down.
        if (!antiAddictionDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            antiAddictionDialog.show(getSupportFragmentManager(), "anti-addiction");
        }
    }

    /**
     * 显示青少年弹窗
     */
    private void showTeenagersEntryDialog() {
        if (teenagersModeDialog == null) {
            teenagersModeDialog = new TeenagersModeEntryDialogFragment();
            teenagersModeDialog.setListener(new TeenagersModeEntryDialogFragment.CloseListener() {
                @Override
                public void close() {
                    CustomSplashActivity.super.checkAgreement();
                }
            });
        }
        if (!teenagersModeDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            teenagersModeDialog.show(getSupportFragmentManager(), "teenager_entry");
        }
    }

    /**
     * 判断是否已经设置了密码
     *
     * @return 是否已经设置了密码
     */
    private boolean isTeenagersPasswordSet() {
        MMKV mmkv = MMKV.defaultMMKV();
        // The empty default makes a missing key count as no password.
        String password = mmkv.decodeString("TEENAGERS_PASSWORD", "");
        return !StringUtils.isEmpty(password);
    }

    /**
     * 响应消息总线
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(GuideEvent event) {
        // Runs on the main thread; a null event, an empty action or any other action is ignored.
        if (event != null) {
            if (!StringUtils.isEmpty(event.action)) {
                // 响应打开青少年模式事件
                if (event.action.equals("OPEN_TEENAGERS_MODE")) {
                    // 关闭弹窗
                    if (teenagersModeDialog != null) {
                        teenagersModeDialog.dismiss();
                    }
                    // The entry dialog is closed first so the base flow continues without it on
                    // screen; if it was never created, the flow continues anyway.
                    super.checkAgreement();
                }
            }
        }
    }
}
