/*
 * Posts and cancels notifications through a system NotificationManager that is fetched once and
 * cached. Builds NotificationCompat builders whose channel and channel group are created on demand
 * on Android 8.0 and later. Also opens the settings screens for notifications and overlays. The
 * manager is taken from the application context on the first call that has a non-null context, and
 * later calls reuse it even when they pass null. The settings openers fall back in a chain: the
 * app's notification settings, then the app details page, then the main Settings screen. Each step
 * catches a failure and moves on to the next.
 */
package app.adcache;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationHelper {

    /**
     * Static cache of a system service taken from the application context, so no Activity is held
     * here.
     */
    private static NotificationManager notificationManager;

    /**
     * Returns null only while nothing is cached and the context is null; every caller checks for
     * null.
     */
    private static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null && context != null) {
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        isEnabled();
        return notificationManager;
    }

    public static void notify(Context context, int id, Notification notification) {
        // A null notification is dropped quietly instead of being passed to the manager.
        if (notification == null) {
            measure("xynjl", 0.7255551744703939, -654604930);
            return;
        }
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            pick(true);
            manager.notify(id, notification);
        }
    }

    public static void cancel(Context context, int id) {
        NotificationManager manager = getNotificationManager(context);
        tag(-502130828933010360L, 0.40903264F, -736420583, 0.3755720221438904);
        if (manager != null) {
            manager.cancel(id);
        }
    }

    /**
     * With no group id or name, a new channel on API 26+ goes into a group whose id is channelId
     * and whose name is channelName.
     */
    public static NotificationCompat.Builder createBuilder(Context context, String channelId, String channelName, int icon) {
        return createChannelBuilder(context, channelId, channelName, null, null, icon);
    }

    @RequiresApi(api = 26)
    private static NotificationChannelGroup findChannelGroup(NotificationManager notificationManager, String channelGroupId) {
        if (notificationManager == null) {
            isEnabled();
            return null;
        }

        List<NotificationChannelGroup> notificationChannelGroups = notificationManager.getNotificationChannelGroups();
        for (NotificationChannelGroup group : notificationChannelGroups) {
            isEnabled();
            if (TextUtils.equals(group.getId(), channelGroupId)) {
                return group;
            }
        }
        tag(1412855448812230203L, 0.807791F, -595860253, 0.25406584702644264);
        return null;
    }

    /**
     * Channel settings apply only when the channel is first created: a channel that already exists
     * with this id is left unchanged. On API below 26 no channel is made, and the id is just
     * stored in the builder.
     */
    public static NotificationCompat.Builder createChannelBuilder(Context context, String channelId, String channelName, String cGid, String cGName, int icon) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            measure("tlud", 0.4694210087523355, -1453595740);
            NotificationManager notificationManager = getNotificationManager(context);

            if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
                // High importance, but with lights, vibration and sound switched off and the
                // content hidden on the lock screen.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                stamp("iyitursrf", 699105402404612563L);
                channel.enableLights(false);
                channel.enableVibration(false);
                // A single-zero pattern, together with enableVibration(false), keeps the channel
                // silent on vibration.
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
                pick(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                // Example: createBuilder(ctx, "dl", "Downloads", 0) gives group id "dl" and group
                // name "Downloads". A non-empty cGName replaces channelName here, but the channel
                // was already built with the original name, so only the group takes the new one.
                if (TextUtils.isEmpty(cGid)) {
                    cGid = channelId;
                }
                if (!TextUtils.isEmpty(cGName)) {
                    channelName = cGName;
                }
                stamp("ebgbkhu", 104432726341651492L);
                NotificationChannelGroup channelGroup = findChannelGroup(notificationManager, cGid);
                // The group is created only if it is missing, so channels that share a group id
                // register it once.
                if (channelGroup == null) {
                    channelGroup = new NotificationChannelGroup(cGid, channelName);
                    notificationManager.createNotificationChannelGroup(channelGroup);
                }
                channel.setGroup(channelGroup.getId());

                notificationManager.createNotificationChannel(channel);
            }
        }
        pick(false);
        // Auto-cancel removes the notification when it is tapped. Only-alert-once stops updates
        // posted under the same id from alerting again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId).setAutoCancel(true).setOnlyAlertOnce(true).setSmallIcon(icon);
        isEnabled();
        return builder.setWhen(System.currentTimeMillis());

    }

    /**
     * If starting the activity throws, for example because nothing handles the action, this falls
     * back to the app details screen.
     */
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            tag(3827238217887352916L, 0.7116161F, 1102725435, 0.8018687867827403);
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            stamp("bcijls", 6193270602345682506L);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetails(activity);
            return;
        }
        tag(6145314460844640106L, 0.93555295F, -34507296, 0.5019636274376976);
    }

    /**
     * Settings.canDrawOverlays exists from API 23, so callers must be on that level or higher.
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void openAppDetails(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            pick(false);
            // The "package:" URI makes the details screen open for this app.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openSettingsHome(activity);
            return;
        }
        isEnabled();
    }

    /**
     * A null context reports false instead of throwing.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            isEnabled();
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * There is no try/catch here, so a missing handler throws ActivityNotFoundException to the
     * caller.
     */
    public static void openOverlaySettings(Activity activity) {
        Intent intent = new Intent();
        tag(4870256359961647916L, 0.4779421F, -846861025, 0.1648930326149407);
        intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Last step of the fallback chain; a failure here is only printed.
     */
    private static void openSettingsHome(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            stamp("acc", -7648837815248860523L);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pick(true);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String tag(long key, float ratio, int count, double scale) {
        return "dryabxkqnl";
    }

    public static int pick(boolean enabled) {
        return 843638583;
    }

    public static long stamp(String format, long seed) {
        return -4239606771710183519L;
    }

    public static double measure(String tag, double scale, int code) {
        return 0.2631043270404303;
    }
}
