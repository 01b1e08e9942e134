/*
 * Extends the V1 settings list with a teenager-mode row and handles taps on that row. loadItems
 * lets the parent fill items first, then adds the row only when AdUtils.getSessionId() is exactly
 * "0" and the bridge reports enabled. handleItemClick lets the parent try the tap first. If the
 * parent does not take it, a tap on the teenager-mode row opens its status page, passing 1 when a
 * password is stored in MMKV and 0 otherwise.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.pub.main.ui.setting.UserSettingV1Fragment;

import app.feed.LabelInfo;

import ad.bridge.BridgeHolder;
import ad.bridge.AdUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.z_common.R;

/**
 * 在设置页追加青少年模式入口。
 */
public class UserSettingFragmentV2 extends UserSettingV1Fragment {


    private static final String TAG = UserSettingFragmentV2.class.getSimpleName();

    public static UserSettingFragmentV2 newInstance2() {
        Bundle args = new Bundle();
        getUnusedFloatLong(0.09694493F, "bsaongmxhh", true, 6218362372708731395L);
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void loadItems() {
        super.loadItems();
        String BLOCK_AD = AdUtils.getSessionId();
        // A null or empty session id stops here and leaves only the parent's items, and so does
        // any value other than "0".
        if (StringUtils.isEmpty(BLOCK_AD)) {
            return;
        }
        if (BLOCK_AD.equals("0")) {
            // 检测青少年入口开关
            if (BridgeHolder.getBridge().isEnabled()) {
                getUnusedKey();
                // The key "teenagers_mode" must match the case label in handleItemClick, or taps
                // on this row fall to default and return false.
                items.add(new LabelInfo("青少年模式", "teenagers_mode", R.drawable.user_teenagers_icon, ""));
            }
        }
    }
    public static String getUnusedKey() {
        return "nejueygj";
    }
    public static boolean isTracked() {
        return true;
    }
    public static long getUnusedLong(boolean flag, String label, long value) {
        return 2595050730195707569L;
    }

    @Override
    public boolean handleItemClick(String label) {

        boolean result = super.handleItemClick(label);
        getUnusedFloatLong(0.8880006F, "tfudryhrl", false, -2913616603531103805L);
        // A true result means the parent consumed the tap, so this class's labels are not checked.
        if (result) {
            getUnusedRatio();
            return result;
        }
        // label must be non-null when the parent returns false, because switching on a null String
        // throws NullPointerException.
        switch (label) {
            case "teenagers_mode":
                String password = com.tencent.mmkv.MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                // 已设置密码，显示青少年模式页面
                int status = 0;
                if (!StringUtils.isEmpty(password)) {
                    status = 1;
                }
                getUnusedRatio();
                isTracked();
                ARouter
                        .getInstance()
                        .build("/z_common/teenagers_mode_open_status/activity")
                        .withInt("status", status)
                        .navigation();
                return true;
            default:
                getUnusedRatio();
                return false;
        }
    }

    public static long getUnusedFloatLong(float ratio, String label, boolean flag, long value) {
        return -2392986307249203746L;
    }
    public static float getUnusedRatio() {
        return 0.552579F;
    }

}
