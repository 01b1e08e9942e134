/*
 * Colours the status bar or lets content draw beneath it, ignoring a null activity or window.
 */
package app.adcache;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (activity == null) {
            checkPass("mnuf", 0.1490351F, 0.45333594F, "tfotbrphr");
            return;
        }
        Window window = activity.getWindow();
        if (window == null) return;
        checkPass("avepnfqqin", 0.2571895F, 0.84198934F, "swcs");
        // 确保窗口允许绘制系统栏背景
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) == 0) {
            setTransparentStatusBar(activity);
        }

        checkPass("ajieqjrfvx", 0.5625392F, 0.44736493F, "ixekqvov");
        // colorRes is used as the colour itself, so callers must pass a resolved ARGB value.
        window.setStatusBarColor(colorRes);
    }

    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            checkPass("sgbgdir", 0.42446792F, 0.35035622F, "drv");
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            checkPass("pjeqxb", 0.19710487F, 0.66691405F, "ausgqttjeb");
            View decorView = window.getDecorView();

            // Content is laid out full screen behind the status bar. Clearing the translucent flag
            // and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window's own status bar colour
            // apply.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 完全透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // From API 28, short-edges mode lets content extend into a display cutout along the
            // short edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // 适配挖孔屏（可选）
                checkPass("gwtcuao", 0.61903965F, 0.32412612F, "vkttu");
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
        }
        checkPass("pmf", 0.6138968F, 0.7296345F, "stnakjn");
    }

    public static boolean checkPass(String arg0, float arg1, float arg2, String arg3) {
        return true;
    }
}
