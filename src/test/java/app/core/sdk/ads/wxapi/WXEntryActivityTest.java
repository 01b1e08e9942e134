/*
 * Installs a WeChat package whose signature the opensdk accepts, starts a payment through
 * PayManager with handler 1, then creates the entry activity from an intent built like WeChat's
 * response. Only create() runs and the results are checked right after it with no looper wait, so
 * the response must reach the payment callback during onCreate. A success code gives one true
 * result and finishes the activity; a user cancel gives one false result.
 */
package app.core.sdk.ads.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Rule;

import com.chicken.goodtiming.GameServerRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ads.AdSdk;
import ads.ClientConfig;
import app.pay.PayManager;
import app.sdk.login.LoginManager;

/**
 * WeChat answers a payment by starting <package>.wxapi.WXPayEntryActivity with its PayResp; the
 * entry activity hands the result to the callback the payment was started with. The test plays
 * WeChat (its package with WeChat's signing certificate, and the intent WeChat sends).
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Rule
    public GameServerRule server = new GameServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The ad/network SDK has started (as after the splash's privacy consent).
        AdSdk.initWithConfig(app, new ClientConfig.Builder().setAppId("app-test").setEndpoint(app.getPackageName()).build(), null);
        // The WeChat app id the app got from its nav config (kept in the app config).
        LoginManager.getInstance().getAppConfig().setDeviceId("wx0123456789abcdef");
        // The signature string is read from the SDK's private field, so the installed package
        // carries exactly what the SDK's signature check compares against.
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) sig.get(null))};
        // Installing the package in the shadow package manager makes it visible when the SDK looks
        // up the com.tencent.mm package.
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    private Intent wechatAnswer(BaseResp resp) throws Exception {
        // toBundle writes the response into the bundle, which becomes the intent extras; the
        // message fields are added on top of it.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent().setClassName(app, "com.chicken.goodtiming.wxapi.WXPayEntryActivity");
        intent.putExtras(bundle);
        // The content carries the same app id that setUp stored in the app config.
        String content = "weixin://sendresp?appid=wx0123456789abcdef";
        int sdkVersion = 0x28000000;
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        // The checksum is returned by the SDK's own method, called by reflection with the same
        // content, version and package put in the extras above, so those values and the checksum
        // must change together.
        byte[] checksum = (byte[]) Class.forName("com.tencent.mm.opensdk.channel.a.b")
                .getMethod("a", String.class, int.class, String.class).invoke(null, content, sdkVersion, "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", checksum);
        return intent;
    }

    @Test
    public void payResultReachesPaymentCallback() throws Exception {
        List<Object[]> results = new ArrayList<>();
        PayManager.getInstance().selectHandler(1);
        // The payment is started before the response intent exists, so its callback is registered
        // by the time the entry activity receives the PayResp.
        PayManager.getInstance().sendPayment(app, "http://web.test.service.example/pay/order", "{\"goods\":1}", 600,
                (isSuccess, msg) -> results.add(new Object[]{isSuccess, msg}));

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "wx201410272009395522657a690389285100";
        // Only create() runs, so the size check below passes only if the result was delivered
        // during onCreate.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(resp)).create().get();

        assertEquals(1, results.size());
        assertEquals(Boolean.TRUE, results.get(0)[0]);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelledPayIsReportedAsFailure() throws Exception {
        List<Object[]> results = new ArrayList<>();
        PayManager.getInstance().selectHandler(1);
        PayManager.getInstance().sendPayment(app, "http://web.test.service.example/pay/order", "{\"goods\":1}", 600,
                (isSuccess, msg) -> results.add(new Object[]{isSuccess, msg}));

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The cancel is checked only as a single false result; whether the activity finishes is
        // not asserted here.
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(resp)).create();

        assertEquals(1, results.size());
        assertFalse((Boolean) results.get(0)[0]);
    }
}
