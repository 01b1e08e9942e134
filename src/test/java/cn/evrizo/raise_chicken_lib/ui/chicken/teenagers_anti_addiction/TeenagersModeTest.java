/*
 * Tests the teen-mode password flow under Robolectric, keeping state only in MMKV. The first test
 * opens the status screen through its ARouter route with status 0. It then goes through the two
 * password-setting steps, each built from the Intent the previous screen started, and checks that
 * a mismatch is refused and a match is stored. It reopens the status screen with status 1 and
 * checks that a wrong password is refused and the right one clears the store. The second test
 * checks that the tips dialog's link only opens the status screen once a password is stored.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chicken.goodtiming.R;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class TeenagersModeTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Text of the last toast, made by Toast.makeText or with a custom view. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        return findText(toast.getView());
    }

    /**
     * Returns the first TextView found in depth-first child order, or null if the tree holds none.
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * setup() drives the activity through create, start and resume, so its views can be used right
     * away.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void enter(Activity screen, String code) {
        // taps closer than the click throttle's interval are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) screen.findViewById(R.id.code_edit_text)).setText(code);
        // idle() then runs the click's posted work, so toasts, MMKV writes and finish() calls are
        // visible to the assertions that follow.
        screen.findViewById(R.id.tv_next).performClick();
        idle();
    }

    @Test
    public void passwordSetInTwoStepsThenWrongAndRightOnTheStatusScreen() {
        // settings open the status screen by its route, status 0 while no password is stored
        // (ARouter keeps the first test application as its context, so this test's one is passed)
        ARouter.getInstance().build("/z_common/teenagers_mode_open_status/activity").withInt("status", 0)
                .navigation(RuntimeEnvironment.getApplication());
        // The launch is read from the application's shadow because navigation was given the
        // application as its context.
        Intent statusOff = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeenagersOpenStatusActivity.class.getName(), statusOff.getComponent().getClassName());
        TeenagersOpenStatusActivity off = open(TeenagersOpenStatusActivity.class, statusOff);
        assertEquals("未开启", ((TextView) off.findViewById(R.id.tv_title)).getText().toString());
        off.findViewById(R.id.tv_next).performClick();
        idle();
        // The status screen finishes itself when it hands over to the first password step.
        assertTrue(off.isFinishing());
        Intent stepOneIntent = shadowOf(off).getNextStartedActivity();
        assertEquals(TeenagersSetPassWordActivity.class.getName(), stepOneIntent.getComponent().getClassName());

        TeenagersSetPassWordActivity stepOne = open(TeenagersSetPassWordActivity.class, stepOneIntent);
        assertEquals("设置密码", ((TextView) stepOne.findViewById(R.id.tv_title)).getText().toString());
        enter(stepOne, "1234");
        Intent stepTwoIntent = shadowOf(stepOne).getNextStartedActivity();
        // Step two is the same activity, opened with type 2 and the first entry in
        // "firstPassWord", so it can compare the two entries itself.
        assertEquals(2, stepTwoIntent.getIntExtra("type", 0));
        assertEquals("1234", stepTwoIntent.getStringExtra("firstPassWord"));

        // a different second entry is refused
        TeenagersSetPassWordActivity stepTwo = open(TeenagersSetPassWordActivity.class, stepTwoIntent);
        assertEquals("请再次确认密码", ((TextView) stepTwo.findViewById(R.id.tv_title)).getText().toString());
        enter(stepTwo, "4321");
        assertEquals("与第一次输入的密码不一致", lastToast());
        // The mismatch leaves the store empty and keeps step two open for another try.
        assertTrue(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", "").isEmpty());
        assertFalse(stepTwo.isFinishing());

        // the same entry stores it; OPEN_TEENAGERS_MODE closes both steps
        enter(stepTwo, "1234");
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        // The match also sets the JUST_SET_TEENAGER_MODE flag beside the stored password.
        assertTrue(MMKV.defaultMMKV().decodeBool("JUST_SET_TEENAGER_MODE", false));
        assertTrue(stepTwo.isFinishing());
        assertTrue(stepOne.isFinishing());

        // status 1: a wrong password is refused, the right one turns the mode off
        ARouter.getInstance().build("/z_common/teenagers_mode_open_status/activity").withInt("status", 1)
                .navigation(RuntimeEnvironment.getApplication());
        Intent statusOn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TeenagersOpenStatusActivity on = open(TeenagersOpenStatusActivity.class, statusOn);
        assertEquals("已开启", ((TextView) on.findViewById(R.id.tv_title)).getText().toString());
        enter(on, "9999");
        assertEquals("密码错误", lastToast());
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        // A wrong password leaves the stored one unchanged and the screen open.
        assertFalse(on.isFinishing());
        enter(on, "1234");
        assertEquals("青少年模式已关闭", lastToast());
        // Turning the mode off stores an empty string instead of removing the key, so the
        // default-free decodeString returns "".
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(on.isFinishing());
    }

    @Test
    public void teenTipsLinkOpensTheStatusScreenOnlyWithAPassword() {
        // The tips dialog is shown in a bare FragmentActivity, so any launch it makes is recorded
        // on the host's shadow.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TeenagerModeTipsDialogFragment tips = new TeenagerModeTipsDialogFragment();
        tips.show(host.getSupportFragmentManager(), "teenagerModeTips");
        idle();
        View link = tips.getView().findViewById(R.id.tv_close_teenager_mode);

        // no password stored: the link does nothing
        link.performClick();
        idle();
        // With no password stored, the tap starts nothing and leaves the dialog added.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        assertTrue(tips.isAdded());

        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        // Moves the clock a second before the second tap so click throttling does not drop it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        link.performClick();
        idle();
        Intent status = shadowOf(host).getNextStartedActivity();
        assertEquals(TeenagersOpenStatusActivity.class.getName(), status.getComponent().getClassName());
        // Status 1 tells the status screen that the mode is on, the state checked under "已开启" in
        // the first test.
        assertEquals(1, status.getIntExtra("status", 0));
    }
}
