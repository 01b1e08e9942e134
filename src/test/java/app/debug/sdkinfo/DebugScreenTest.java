package app.debug.sdkinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chicken.goodtiming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

@RunWith(RobolectricTestRunner.class)
public class DebugScreenTest {

    @Test
    public void wrongPasswordKeepsTheInfoHidden() {
        Application app = RuntimeEnvironment.getApplication();
        SdkInfoActivity activity = Robolectric.buildActivity(SdkInfoActivity.class,
                new Intent(app, SdkInfoActivity.class)).setup().get();
        EditText pwd = activity.findViewById(R.id.edit_pwd);
        pwd.setText("not-the-password");
        activity.findViewById(R.id.btn_positive).performClick();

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
        for (int i = 0; i < 6; i++) {
            logo.performClick();
        }
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        logo.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SdkInfoActivity.class.getName(), started.getComponent().getClassName());
    }
}
