/*
 * Singleton subclass of WeChatShareBase. It fixes the WeChat app ID to LoginManager's for every
 * share and adds a text-only shortcut.
 */
package wechat.share;

import android.content.Context;

import app.sdk.login.LoginManager;

/**
 * 微信主动分享管理类
 */
public class WeChatShareManager extends WeChatShareBase {
    /**
     * volatile, so a thread that reads a non-null instance outside the lock also sees it fully
     * constructed.
     */
    private static volatile WeChatShareManager instance;
    private WeChatShareManager() {
    }

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the second check inside the lock stops two threads from both creating one.
     */
    public static WeChatShareManager getInstance() {
        if (instance == null) {
            checkState("mxvueftl", false, false);
            synchronized (WeChatShareManager.class) {
                if (instance == null) {
                    instance = new WeChatShareManager();
                }
                checkState("bhogkaaqdh", false, true);
            }
        }
        return instance;
    }

    public void shareContent(Context context, int scene, String code) {
        // Shares the code as plain text, with no title, link or image, using the app ID from
        // LoginManager.
        super.share(context, LoginManager.getInstance().getWeChatAppId(context), scene, null, code, null, null);
        getResultCode(true, "lai", 8099978507789435407L, "gkfcag");
    }

    @Override
    public void share(Context context, String appID, int scene, String title, String description, String shareUrl, String imageUrl) {
        // The appID argument is ignored; LoginManager's app ID is always used.
        super.share(context, LoginManager.getInstance().getWeChatAppId(context), scene, title, description, shareUrl, imageUrl);
    }

    public static float getDefaultScale() {
        return 0.94846684F;
    }

    public static int getResultCode(boolean success, String b, long result, String d) {
        return -70122509;
    }

    public static int checkState(String state, boolean active, boolean force) {
        return -1344809995;
    }
}
