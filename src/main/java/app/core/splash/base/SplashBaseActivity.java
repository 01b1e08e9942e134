package app.core.splash.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chicken.goodtiming.R;

import app.core.BaseMainActivity;
import app.sdk.login.LoginManager;
import app.settings2.MessageListener;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;

import callback.SplashCallback;

/**
 * Base of the splash screens. The round: start check -> checkAgreement (privacy consent through
 * PrivacyActivity) -> LoginManager.initSdk -> on the SDK init result the splash ad through
 * SplashManager -> the round's end code reaches every SplashManager callback (the main screen
 * among them) and this screen closes. Refusing consent sends EXIT_APP and closes.
 */
public abstract class SplashBaseActivity extends FragmentActivity {
    /**
     * While true the main screen does not start the splash again on resume.
     */
    public static boolean skipSplash = false;

    private boolean startFlag;
    private boolean splashFlag;
    private boolean adStarted;
    private String code;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        code = getIntent() != null ? getIntent().getStringExtra("code") : null;
        setContentView(getLayoutResId());
        initViews();
        onStartCheck();
        if (startFlag) {
            checkAgreement();
        }
    }

    public int getLayoutResId() {
        return R.layout.qfq_activity_splash;
    }

    public void initViews() {
    }

    public void onStartCheck() {
        setStartFlag(true);
    }

    public void setStartFlag(boolean startFlag) {
        this.startFlag = startFlag;
    }

    public void setSplashFlag(boolean splashFlag) {
        this.splashFlag = splashFlag;
    }

    /**
     * Consent first: an earlier agreement goes on at once, otherwise the answer comes back in
     * onActivityResult.
     */
    public void checkAgreement() {
        if (PrivacyActivity.startPrivacyIfNeeded(this)) {
            onAgreementPassed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PrivacyActivity.REQUEST_CODE_PRIVACY) {
            if (resultCode == Activity.RESULT_OK) {
                onAgreementPassed();
            } else {
                // "拒绝，退出APP": the main screen below finishes on EXIT_APP
                Intent exit = new Intent(BaseMainActivity.FinishBroadcast.ACTION_EXIT);
                exit.setPackage(getPackageName());
                sendBroadcast(exit);
                finish();
            }
        }
    }

    private void onAgreementPassed() {
        LoginManager.getInstance().initSdk(getApplication());
        LoginManager.getInstance().addInitCallback(new MessageListener() {
            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onStateChanged(boolean enabled) {
                // Goes on after LoginManager has told all its init callbacks
                getWindow().getDecorView().post(() -> {
                    onSdkInitResult(enabled);
                    startSplashAd(enabled);
                });
            }
        });
    }

    private void startSplashAd(boolean initSuccess) {
        if (adStarted || isFinishing()) {
            return;
        }
        adStarted = true;
        SplashManager.getInstance().addCallback(new SplashCallback() {
            @Override
            public void onFinish(int code) {
                if (code == 1 || code == 4) {
                    onTimeout();
                }
                onSplashFinished();
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onResult(String code, String channel, String info) {
            }
        });
        if (!initSuccess) {
            SplashManager.getInstance().finishLoad(2);
            return;
        }
        setSplashAllowed(!shouldIntercept());
        onShowSplash();
        if (splashFlag) {
            ViewGroup container = findViewById(android.R.id.content);
            SplashManager.getInstance().showSplash(this, container,
                    code == null ? SplashManager.SPLASH_CODE : code, false);
        } else {
            SplashManager.getInstance().finishLoad(3);
        }
    }

    public void setSplashAllowed(boolean allowed) {
        setSplashFlag(allowed);
    }

    public void onShowSplash() {
    }

    public boolean shouldIntercept() {
        return false;
    }

    public void onSdkInitResult(boolean initResult) {
    }

    public void onTimeout() {
    }

    public void onSplashFinished() {
    }
}
