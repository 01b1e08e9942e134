package app.pub.main.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import lib.common.sdk.push.PushConfig;

@RunWith(RobolectricTestRunner.class)
// the rule alone: a plain application, none of the app's start-up
@Config(application = Application.class)
public class NotificationPromptTest {
    private Application app;
    private ShadowApplication shadowApp;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        MMKV.initialize(app);
        // notifications are off and the app ships the Umeng push initializer with an app id
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        ProviderInfo provider = new ProviderInfo();
        provider.name = InitializationProvider.class.getName();
        provider.packageName = app.getPackageName();
        provider.authority = app.getPackageName() + ".androidx-startup";
        provider.metaData = new Bundle();
        provider.metaData.putString("qlib.core.lib_umeng.sdk.UmengPushInitializer", "androidx.startup");
        shadowOf(app.getPackageManager()).addOrUpdateProvider(provider);
        PushConfig.getInstance().getConfig().setAppId("umeng-app");
    }

    @After
    public void tearDown() {
        PushConfig.getInstance().getConfig().setAppId("");
    }

    @Test
    public void promptShowsAtMostOnceADay() {
        NotificationPermissionActivity.showIfNeeded(app);
        Intent first = shadowApp.getNextStartedActivity();
        assertNotNull(first);
        assertEquals(new ComponentName(app, NotificationPermissionActivity.class), first.getComponent());

        NotificationPermissionActivity.showIfNeeded(app);
        assertNull(shadowApp.getNextStartedActivity());

        // a prompt remembered from an earlier day does not hold back today's
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", "2000-01-01");
        NotificationPermissionActivity.showIfNeeded(app);
        assertNotNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void noPromptWhileNotificationsAreOn() {
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        NotificationPermissionActivity.showIfNeeded(app);
        assertNull(shadowApp.getNextStartedActivity());
    }
}
