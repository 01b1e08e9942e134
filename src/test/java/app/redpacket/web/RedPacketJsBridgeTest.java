/*
 * Opens the red-packet web page from a URL extra and takes the JavaScript object registered on its
 * WebView as "DRQFQ". Tests call that object as the page would. A module open must start another
 * red-packet page that loads the new URL and has its own bridge. A share must start an activity in
 * the WeChat package carrying a session request. A feed ad must be added as the content's top
 * child and removed again on close.
 */
package app.redpacket.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.chicken.goodtiming.MainLooperWait;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.evrizo.lucky_group.view.FeedAdvertView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import app.sdk.login.LoginManager;

/**
 * The red-packet page's "DRQFQ" object: it opens another red-packet page from the page's call,
 * shares a link to WeChat (the WeChat request the app sends) and puts a feed ad over the page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedPacketJsBridgeTest {
    public static final String URL = "http://web.test.service.example/page/rp/index";

    /**
     * Builds the activity with the given intent and runs it through setup, so its WebView has
     * loaded and its bridge is registered.
     */
    public static RedPacketGroupWebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(RedPacketGroupWebViewActivity.class, intent).setup().get();
    }

    public static RedPacketJsBridge bridgeOf(RedPacketGroupWebViewActivity activity) {
        // The cast fails if anything other than a RedPacketJsBridge is registered under "DRQFQ".
        return (RedPacketJsBridge) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");
    }

    @Test
    public void openWebModuleOpensRedPacketPage() {
        Application app = RuntimeEnvironment.getApplication();
        RedPacketGroupWebViewActivity first = open(new Intent(app, RedPacketGroupWebViewActivity.class).putExtra("ext_webView_from_url", URL));
        // The page loads the address given in "ext_webView_from_url".
        assertEquals(URL, shadowOf(first.getWebView()).getLastLoadedUrl());

        String next = "http://web.test.service.example/page/rp/detail";
        // Type 0 with a toolbar title must start a new red-packet page whose intent has "fromweb"
        // set to true.
        bridgeOf(first).openWebModuleWithType(0, next, "{\"toolbar\":{\"title\":\"红包\"}}");
        Intent started = shadowOf(first).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RedPacketGroupWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("fromweb", false));

        // Opening the started intent must load the new address and register a bridge on the second
        // page too.
        RedPacketGroupWebViewActivity second = open(started);
        assertEquals(next, shadowOf(second.getWebView()).getLastLoadedUrl());
        assertNotNull(bridgeOf(second));
    }

    @Test
    public void shareToWechatSendsWebpageRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginManager.getInstance().getAppConfig().setDeviceId("wx0123456789abcdef");
        // The SDK's expected signature constant is read by reflection and used to install a
        // package named "com.tencent.mm". The SDK then finds WeChat present with a matching
        // signature.
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) sig.get(null))};
        shadowOf(app.getPackageManager()).installPackage(wechat);

        RedPacketGroupWebViewActivity page = open(new Intent(app, RedPacketGroupWebViewActivity.class).putExtra("ext_webView_from_url", URL));
        bridgeOf(page).share("wechat", "抢红包", "群里在发红包", "http://web.test.service.example/share?id=7", null, null, null);

        Intent toWechat = null;
        // Every started intent is drained, and the last one aimed at the WeChat package is kept.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName())) {
                toWechat = i;
            }
        }
        assertNotNull(toWechat);
        // Rebuilds the request from the intent's extras so its scene and message fields can be
        // compared.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWechat.getExtras());
        // WXSceneSession is a share to a single chat.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("抢红包", req.message.title);
        assertEquals("群里在发红包", req.message.description);
        assertEquals("http://web.test.service.example/share?id=7", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    @Test
    public void showAdvertPutsFeedAdOverPage() {
        Application app = RuntimeEnvironment.getApplication();
        RedPacketGroupWebViewActivity page = open(new Intent(app, RedPacketGroupWebViewActivity.class).putExtra("ext_webView_from_url", URL));
        // The arguments are passed exactly as a page call would pass them.
        bridgeOf(page).showAdverView2("0|5|1", "rp_feed", "feed");
        MainLooperWait.idleFor(50);
        ViewGroup content = page.findViewById(android.R.id.content);
        // The last child of the content view is drawn on top, so the ad sits over the page.
        View last = content.getChildAt(content.getChildCount() - 1);
        assertTrue(last instanceof FeedAdvertView);

        bridgeOf(page).closeAdvertView();
        MainLooperWait.idleFor(50);
        // After closeAdvertView the top child must no longer be a feed ad.
        assertTrue(!(content.getChildAt(content.getChildCount() - 1) instanceof FeedAdvertView));
    }
}
