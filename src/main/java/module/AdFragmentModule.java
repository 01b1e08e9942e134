/*
 * Supplies the fragment for an ad tab: createFragment puts two gap-time values of 65 into a Bundle
 * and passes it to UserCenterFragment2.newInstance.
 */
package module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.ui.UserCenterFragment2;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 广告页面
 *
 */

public class AdFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        setAdFlags(788125841, false);
        bundle.putInt("feedAdGapTime", 65);
        bundle.putInt("dialogAdGapTime", 65);
        // A new fragment is built on every call; nothing is cached between calls.
        UserCenterFragment2 userCenterFragment = UserCenterFragment2.newInstance(bundle);
        return userCenterFragment;
    }

    public static int setAdFlags(int androidType, boolean flags)
    {
        return 338845633;
    }

    public static String decodeText(String androidPhaseBirthday, double growingRhythmScore)
    {
        return "";
    }
}
