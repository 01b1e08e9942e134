/*
 * Checks the money box end to end against the fake server held by GameServerRule. Each test starts
 * the SDK, sets the player's moneyBoxAt relative to the current clock, then builds the UI: the
 * parent fragment in the first test, and the red-packet web page in the second, whose bridge opens
 * MoneyBoxActivity. Text is polled with MainLooperWait.until, with a limit of 10000. Each test
 * then checks that the server's last "home/money-box" call went to a host starting with "web.".
 */
package com.evrizo.lucky_group.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;
import com.evrizo.lucky_group.redPacketWeb.RPGParentFragment;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.redpacket.web.RedPacketJsBridgeTest;
import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The red-packet group's money box, answered by the server at the app's https base URL: the
 * panel counts down the server's time, and the page's "moneybox" opens the box screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyBoxTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own rule and its own
     * server state; server() is used both to set the player and to read the recorded calls.
     */
    @Rule
    public GameServerRule server = new GameServerRule();

    @Test
    public void panelCountsDownTheServersTime() {
        GameServerRule.startSdk();
        // 2 * 3600_000L is 7,200,000 ms, which is two hours ahead, so the countdown should open at
        // 02:00:00.
        server.server().getPlayer().moneyBoxAt = System.currentTimeMillis() + 2 * 3600_000L;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so the countdown view can already be
        // found on the next line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RPGParentFragment.newInstance(new QfqModuleConfig())).commitNow();

        TextView countdown = host.findViewById(R.id.money_box_countdown_tv);
        // Some time can pass between setting moneyBoxAt and reading the text, so the pattern
        // accepts exactly 02:00:00 or any 01:59:ss. The current text is the failure message.
        assertTrue(String.valueOf(countdown.getText()), MainLooperWait.until(
                () -> countdown.getText().toString().matches("02:00:00|01:59:\\d\\d"), 10000));
        // lastCall gives the most recent request the server saw for that path; its host is checked
        // against the "web." prefix.
        assertTrue(server.server().lastCall("home/money-box").host.startsWith("web."));
    }

    @Test
    public void pageOpensTheBoxThatCanBeOpenedNow() {
        GameServerRule.startSdk();
        // One second in the past is the case in which the box screen below is expected to show
        // 今日可领.
        server.server().getPlayer().moneyBoxAt = System.currentTimeMillis() - 1000;
        Application app = RuntimeEnvironment.getApplication();
        RedPacketGroupWebViewActivity page = RedPacketJsBridgeTest.open(new Intent(app, RedPacketGroupWebViewActivity.class)
                .putExtra("ext_webView_from_url", RedPacketJsBridgeTest.URL));
        // Calls the bridge directly, as the page's script would, with an empty JSON object for the
        // arguments.
        RedPacketJsBridgeTest.bridgeOf(page).openActivity("moneybox", "{}");

        // Robolectric hands back, and removes from its queue, the intent the page started; if no
        // activity was started it is null and the next line throws.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(MoneyBoxActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent, so the box screen receives whatever extras the bridge put
        // on it.
        MoneyBoxActivity box = Robolectric.buildActivity(MoneyBoxActivity.class, started).setup().get();
        // Assumes the screen's root content view is a TextView; any other layout root fails the
        // cast.
        TextView text = (TextView) ((ViewGroup) box.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(MainLooperWait.until(() -> "今日可领".equals(text.getText().toString()), 10000));
        assertTrue(server.server().lastCall("home/money-box").host.startsWith("web."));
    }
}
