/*
 * Walks the custom splash screen's real-name gate under Robolectric. The test opens the splash
 * screen with no ID stored and expects the age rating, the health advice and the "anti-addiction"
 * dialog. It submits a refused ID, a refused name, and then a valid pair, checking the toast text
 * and what MMKV holds after each. After the valid pair, the "teenager_entry" fragment appears, and
 * tapping its button must lead to PrivacyActivity.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.chicken.goodtiming.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.splash.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashGateTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Prefers the text Robolectric records for Toast.makeText. For a toast with its own view, it
     * falls back to the view's android.R.id.message TextView.
     */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : String.valueOf(((TextView) toast.getView().findViewById(android.R.id.message)).getText());
    }

    private static void confirm(View dialog, String name, String idCard) {
        // Moves the main looper's clock a full second before each submit, the same gap
        // TeenagersModeTest.enter uses to get past click throttling, so repeated confirms are not
        // dropped.
        idle(1000);
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_id_card)).setText(idCard);
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle(100);
    }

    @Test
    public void invalidIdIsRefusedAndValidOnePassesTheGate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomSplashActivity.class);
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class, intent).setup().get();
        idle(100);

        // no ID on record: age rating, health advice and the real-name dialog
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_appropriate_age_icon).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_health_advice).getVisibility());
        Fragment realName = splash.getSupportFragmentManager().findFragmentByTag("anti-addiction");
        assertNotNull(realName);
        View dialog = realName.getView();

        // The name here is the same one accepted later, so this refusal comes from the ID number.
        // Nothing is stored, and the teen-mode entry does not appear.
        confirm(dialog, "张三", "110105194913310021");
        assertEquals("请输入正确的身份证号码", lastToast());
        assertTrue(MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER", "").isEmpty());
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("teenager_entry"));

        // The ID is the one accepted later, so this refusal comes from the name.
        confirm(dialog, "Zhang", "11010519491231002X");
        assertEquals("请输入正确的姓名", lastToast());

        confirm(dialog, "张三", "11010519491231002X");
        assertEquals("11010519491231002X", MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));

        // no teenager password yet: the teen-mode entry, then the base check (privacy consent)
        Fragment entry = splash.getSupportFragmentManager().findFragmentByTag("teenager_entry");
        assertNotNull(entry);
        // Clears any launches recorded so far, so the assertion below sees only the one caused by
        // the entry's button.
        shadowOf(splash).clearNextStartedActivities();
        // Lets the clock move a second before the tap, as confirm does.
        idle(1000);
        entry.getView().findViewById(R.id.tv_know).performClick();
        idle(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
    }
}
