/*
 * Covers the password-gated debug screen. A wrong password leaves the info text empty and the
 * password controls visible. Seven taps on the settings logo start the screen, and six start
 * nothing. Behind the password, the function-config panel fills from the served config once the
 * private showAppInfo method is invoked; the test reads InfoListView's private rows list and polls
 * it until the expected key appears.
 */
package app.debug.sdkinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;
import com.chicken.goodtiming.R;
import com.sdk.component.ui.widget.InfoListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

@RunWith(RobolectricTestRunner.class)
public class DebugScreenTest {
    @Rule
    public GameServerRule server = new GameServerRule();

    @Test
    public void wrongPasswordKeepsTheInfoHidden() {
        Application app = RuntimeEnvironment.getApplication();
        SdkInfoActivity activity = Robolectric.buildActivity(SdkInfoActivity.class,
                new Intent(app, SdkInfoActivity.class)).setup().get();
        EditText pwd = activity.findViewById(R.id.edit_pwd);
        pwd.setText("not-the-password");
        activity.findViewById(R.id.btn_positive).performClick();

        // An empty info text and both controls still visible show that the wrong password unlocked
        // nothing.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_app_info)).getText().toString());
        assertEquals(View.VISIBLE, pwd.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_positive).getVisibility());
    }

    @Test
    public void sevenTapsOnTheSettingsLogoOpenTheDebugScreen() {
        Application app = RuntimeEnvironment.getApplication();
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class,
                new Intent(app, UserSettingActivity.class)).setup().get();
        View logo = settings.findViewById(R.id.iv_logo);
        // Six taps stay below the threshold, so nothing is started yet; the seventh, below, must
        // start the debug screen.
        for (int i = 0; i < 6; i++) {
            logo.performClick();
        }
        // getNextStartedActivity removes the intent it returns, so null after six taps means no
        // activity was started at all.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        logo.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SdkInfoActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Behind the password: the function-config panel lists the app's config as the server serves it. */
    @Test
    public void configPanelShowsTheServedConfig() throws Exception {
        // Only this test starts the SDK, since the panel lists config that comes from the server.
        GameServerRule.startSdk();
        Application app = RuntimeEnvironment.getApplication();
        SdkInfoActivity activity = Robolectric.buildActivity(SdkInfoActivity.class,
                new Intent(app, SdkInfoActivity.class)).setup().get();
        // showAppInfo is private, so it is invoked by reflection to reach the state past the
        // password without typing one.
        Method show = SdkInfoActivity.class.getDeclaredMethod("showAppInfo");
        show.setAccessible(true);
        show.invoke(activity);

        // rows is a private field of String arrays whose first element is the key; the lambda
        // below polls this same list object, so rows added later are seen.
        Field rows = InfoListView.class.getDeclaredField("rows");
        rows.setAccessible(true);
        List<?> panel = (List<?>) rows.get(activity.findViewById(R.id.rv_function_info2));
        // afterSplashadType is a key in the served config, so finding it proves the panel was
        // filled from the server's answer.
        assertTrue(MainLooperWait.until(() -> panel.stream()
                .anyMatch(row -> "afterSplashadType".equals(((String[]) row)[0])), 10000));
    }
}
