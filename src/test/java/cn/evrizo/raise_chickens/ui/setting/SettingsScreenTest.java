/*
 * Checks that the settings route on the main screen starts the settings activity, and that its
 * list shows four expected entries. The main activity is only created and prepareLaunch is not
 * called, so the start is read from the activity's own shadow. The settings list is measured and
 * laid out by hand so its rows exist as children before their titles are collected. Titles are
 * matched by containment, so other entries and their order do not matter.
 */
package cn.evrizo.raise_chickens.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chicken.goodtiming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.evrizo.raise_chickens.ZalsaRoMainActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @Test
    public void settingsOpenFromTheMainScreenRouteAndListTheirItems() {
        ZalsaRoMainActivity main = Robolectric.buildActivity(ZalsaRoMainActivity.class).create().get();
        main.openGamePage("QFQ_SETTING");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(UserSettingActivity.class.getName(), started.getComponent().getClassName());

        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // The layout height limits which rows are bound as children. A row placed beyond 4000 px
        // would be missing from the titles.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.infoTv)).getText().toString());
        }
        assertTrue(titles.toString(), titles.contains("隐私政策"));
        assertTrue(titles.toString(), titles.contains("用户协议"));
        assertTrue(titles.toString(), titles.contains("隐私权限管理"));
        assertTrue(titles.toString(), titles.contains("当前版本"));
    }
}
