/*
 * Checks the share path of the red-packet web page. The test starts the SDK, loads the user
 * through LoginManager, and waits until UserViewModel holds that user. It then calls the bridge's
 * share with a link and builds ShareBoardActivity from the intent that call started. After
 * pressing the copy-link panel and then the share button, it expects the clipboard to contain the
 * link and the fake server to have recorded a "home/share-stat-data" call.
 */
package com.evrizo.lucky_group.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.feed.UserViewModel;
import app.redpacket.web.RedPacketJsBridge;
import app.redpacket.web.RedPacketJsBridgeTest;
import app.sdk.login.LoginManager;
import vch.qfq.red_packet_group_lib.R;

/**
 * The red-packet page's share board: a link copied from it, and the share stats asked of the
 * server at the app's https base URL.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareBoardTest {
    /**
     * A fresh rule per test instance, so the server's recorded calls start empty for this test.
     */
    @Rule
    public GameServerRule server = new GameServerRule();

    @Test
    public void copiedLinkReportsTheServersShareStats() {
        GameServerRule.startSdk();
        Application app = RuntimeEnvironment.getApplication();
        LoginManager.getInstance().refreshUserInfo(app);
        // The page is opened only after user info is present, so the share runs with a loaded
        // user.
        assertTrue(MainLooperWait.until(() -> UserViewModel.getInstance().getUserInfo() != null, 10000));
        RedPacketGroupWebViewActivity page = RedPacketJsBridgeTest.open(new Intent(app, RedPacketGroupWebViewActivity.class)
                .putExtra("ext_webView_from_url", RedPacketJsBridgeTest.URL));
        RedPacketJsBridge bridge = RedPacketJsBridgeTest.bridgeOf(page);
        // Fails with the given message if the bridge reports any flavour name other than the empty
        // string.
        assertEquals("the app has no flavour", "", bridge.getFlavorName());
        // The link passed here is the one expected on the clipboard later; the last three
        // arguments are left null.
        bridge.share("board", "抢红包", "群里在发红包", "http://web.test.service.example/share?id=7", null, null, null);

        // The board is built from the intent the share call started, taken off Robolectric's queue
        // of started activities.
        ShareBoardActivity board = Robolectric.buildActivity(ShareBoardActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // The copy-link option is picked first and the share button pressed second; the clipboard
        // and stats checks depend on both clicks having run.
        board.findViewById(R.id.share_copylink_pnl).performClick();
        board.findViewById(R.id.share_btn).performClick();

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // contains rather than equals, so extra text around the link still passes.
        assertTrue(clipboard.getText().toString().contains("http://web.test.service.example/share?id=7"));
        // The stats call can arrive after the clicks return, so the test waits until lastCall
        // stops returning null.
        assertTrue(MainLooperWait.until(() -> server.server().lastCall("home/share-stat-data") != null, 10000));
    }
}
