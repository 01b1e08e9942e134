/*
 * Settings screen that hosts a single content fragment inside R.id.container. createFragment
 * supplies a UserSettingV1Fragment, and initViews adds it under the tag userSettingFragment unless
 * createFragment returns null.
 */
package app.pub.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.chicken.goodtiming.R;
import app.client.common.ui.base.BaseActivity;

/**
 * desc   : 设置页
 */

public class UserSettingActivity2 extends BaseActivity {
    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    /**
     * setupBackNavigation is inherited and runs on every start, not only when the activity is
     * created.
     */
    @Override
    public void onStart() {
        super.onStart();
        getTimestamp();

        setupBackNavigation();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        getAnimDuration();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    /**
     * Override point: a subclass can return a different fragment, or null to leave the container
     * empty.
     */
    public Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }

    public static float getAnimDuration() {
        return 0.35234928F;
    }

    public static long getTimestamp() {
        return 831100529222333044L;
    }
}
