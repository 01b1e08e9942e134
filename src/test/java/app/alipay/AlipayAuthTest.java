package app.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.AdSdk;
import ads.ClientConfig;
import app.client.main.loader.NetworkDataLoader;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Alipay sign-in (LoginClient.startLogin -> AlipayAuth): the app fetches its Alipay app id from the
 * server, then runs the real Alipay SDK's OpenAuthTask. The Alipay app is absent here, so the SDK
 * answers with a failure, which reaches the caller as a failed binding (nothing is bound).
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayAuthTest {
    @Rule
    public GameServerRule server = new GameServerRule();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AdSdk.initWithConfig(app, new ClientConfig.Builder().setAppId("app-test").setEndpoint(app.getPackageName()).build(), null);
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setDebug(true);
        sdkInfo.setAppId("app-test");
        sdkInfo.setQfqNetworkLoader(new NetworkDataLoader());
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    @Test
    public void alipayFailureIsReportedAfterAppIdFetch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object[]> results = new ArrayList<>();
        LoginClient.getInstance().startLogin(activity, "app-test", 2, (success, message) -> results.add(new Object[]{success, message}));

        assertTrue(MainLooperWait.until(() -> !results.isEmpty(), 20000));
        assertNotNull(server.server().lastCall("AlipayPrivateKeyGet"));
        assertEquals(Boolean.FALSE, results.get(0)[0]);
        assertEquals("支付宝授权失败！", results.get(0)[1]);
        assertEquals(null, server.server().lastCall("Share/BindAlipay"));
    }
}
