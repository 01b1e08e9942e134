/*
 * Opens the web activity on a fixed URL, then calls the JavaScript object registered as "DRQFQ"
 * directly from Java, as a page script would. Every answer comes back as a javascript: URL loaded
 * into the same WebView, so each test reads the shadow's last loaded URL. The bridge hands its
 * work to the main looper, so the tests idle it or poll with real-time limits before checking.
 */
package cn.evrizo.raise_chickens.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.chicken.goodtiming.MainLooperWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jsbridge.JsBridge;
import wechat.share.BooleanStateHolder;

/**
 * The page's "DRQFQ" object (jsbridge.JsBridge) hands each call to MyWebViewActivity: a page
 * message runs as JavaScript, a WeChat-binding request is answered once the bound state changes,
 * and a reward video ends in QFQ.onVideoAdClose.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {
    private static final String URL = "http://web.test.service.example/page/raise/home";

    /**
     * The page URL travels in the extra the activity reads on creation. The first test checks that
     * this URL was loaded.
     */
    private MyWebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra("ext_webView_from_url", URL);
        return Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void pageMessageRunsAsJavascript() {
        MyWebViewActivity activity = open();
        WebView webView = activity.getWebView();
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("DRQFQ");

        bridge.sendMessage("javascript:refreshCoin()");
        // The bridge call posts its work, so 50 ms of idling lets it run before the last URL is
        // read.
        MainLooperWait.idleFor(50);
        assertEquals("javascript:refreshCoin()", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void wechatBindRequestIsAnsweredWhenBound() {
        // The holder is a singleton shared across tests, so it is reset to false first. The later
        // switch to true is what must produce the answer.
        BooleanStateHolder.getInstance().setState(false);
        MyWebViewActivity activity = open();
        WebView webView = activity.getWebView();
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("DRQFQ");

        bridge.setTitle("bindWechatResult");
        MainLooperWait.idleFor(50);
        BooleanStateHolder.getInstance().setState(true);
        // Polls for up to 2 s, because the change of state is picked up through the main looper.
        assertTrue(MainLooperWait.until(() -> "javascript:bindWechatResult(1)".equals(shadowOf(webView).getLastLoadedUrl()), 2000));
    }

    @Test
    public void rewardVideoEndsInVideoAdClose() {
        MyWebViewActivity activity = open();
        WebView webView = activity.getWebView();
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("DRQFQ");

        // The callback id "cb1" must come back as the first argument of onVideoAdClose. Only that
        // prefix is checked, so any later arguments may vary.
        bridge.showVideoAd("reward_video", "cb1");
        assertTrue(MainLooperWait.until(() -> {
            String last = shadowOf(webView).getLastLoadedUrl();
            return last != null && last.startsWith("javascript:QFQ.onVideoAdClose(\"cb1\"");
        }, 5000));
    }
}
