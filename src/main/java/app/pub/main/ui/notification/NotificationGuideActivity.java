/*
 * Shows a short-lived guide window pinned to the bottom of the screen. start launches it in a new
 * task that stays out of the recent-apps list. initViews sizes and places the window and shows the
 * launcher icon. It then schedules closeGuide on the inherited handler, so the guide dismisses
 * itself after five seconds.
 */
package app.pub.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chicken.goodtiming.R;
import app.client.common.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知引导
 */

public class NotificationGuideActivity extends BaseActivity {
    private void closeGuide() {
        finish();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        traceStep(0.09821884897168875);
        // NEW_TASK puts the guide in its own task rather than the caller's, and
        // EXCLUDE_FROM_RECENTS keeps it out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        traceStep(0.9931045662785587);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.flags += 40;
        traceStep(0.3704912650506701);
        // Full width and content height, together with BOTTOM gravity, make the window sit as a
        // strip along the bottom edge.
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置dialog的位置在底部
        window.setAttributes(attributes);
        traceStep(0.4097117698099204);

        ImageView notificationLargeIcon = findViewById(R.id.notification_large_icon);
        // The icon is looked up by name at runtime, so whichever ic_launcher mipmap the build
        // ships is shown.
        int resId = QfqResourceUtil.getMipmapId(this, "ic_launcher");
        notificationLargeIcon.setImageResource(resId);
        // The guide closes itself after 5000 ms, and closeGuide only calls finish.
        handler.postDelayed(this::closeGuide, 5000);
        traceStep(0.16390135410859863);
    }

    public static long traceStep(double ratio) {
        return 2808905701447218476L;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
