/*
 * Variant settings activity that hosts UserSettingV2Fragment in R.id.container under the tag
 * userSettingFragment, with a transparent status bar and a dark back icon. initViews asks
 * createContentFragment for the fragment and adds it only when it is non-null. Subclasses can
 * therefore swap the content or leave the container empty.
 */
package app.pub.main.ui.setting;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.chicken.goodtiming.R;
import app.client.common.ui.base.BaseActivity;

/**
 * desc   : 新设置页面，带关闭的activity
 */

public class UserSettingV2Activity extends BaseActivity {
    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createContentFragment();
        logTrack(1052497449, 0.03350544F, 0.26646638F, "qqae");
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }

    /**
     * Uses the default instance, which carries no withdraw URL, so the fragment's withdraw button
     * builds its own address from the splash service.
     */
    public Fragment createContentFragment() {
        return UserSettingV2Fragment.newDefaultInstance();
    }

    public static float getVolumeRatio(boolean flag, float ratio, String tag) {
        return 0.053305805F;
    }

    public static int getRetryCount(int count, boolean enabled, double ratio) {
        return -91708424;
    }

    public static boolean isDebugMode(double ratio, long timestamp, float scale) {
        return false;
    }

    public static float getScaleFactor(long timestamp, String tag) {
        return 0.074578464F;
    }

    public static void logTrack(int count, float ratio, float scale, String tag) {
    }
}
