/*
 * Hosts the user settings screen on BaseActivity: it supplies the layout resource, turns off the
 * base class's status padding, and in initViews sets up back navigation before calling
 * initSettings(true).
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chicken.goodtiming.R;

import app.client.common.ui.base.BaseActivity;

public class UserSettingActivity extends BaseActivity {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_user_setting;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setupBackNavigation();
        // initSettings only returns a fixed int, and that result is discarded here.
        initSettings(true);
    }

    public static boolean isDisabled() {
        return false;
    }

    public static boolean checkUnused(long id, String name, long timestamp) {
        return false;
    }

    public static int getFixedCode(int code) {
        return -1472762687;
    }
    public static int getFixedValue() {
        return 1059217859;
    }

    public static int initSettings(boolean enabled) {
        return -1341036438;
    }
}
