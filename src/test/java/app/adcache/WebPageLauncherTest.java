/*
 * Checks that opening the privacy policy starts the revoke-consent web screen on the server's
 * policy page, with a page config giving a toolbar colour and a close button. The launcher is
 * called directly on a plain Robolectric activity, and no server rule is set up.
 */
package app.adcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.main.web.PolicyRevokeActivity;
import app.feed.ServerUrls;

/** In-app pages: the privacy policy opens the revoke screen on the server's policy page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageLauncherTest {

    @Test
    public void privacyPolicyOpensRevokeScreenOnPolicyPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        WebPageLauncher.openPrivacyPolicy(activity);

        // getNextStartedActivity pops the intent that the shadow recorded, so a null here means
        // the launcher started nothing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PolicyRevokeActivity.class.getName(), started.getComponent().getClassName());
        String url = started.getStringExtra("ext_webView_from_url");
        // Only the prefix is checked because the r query value follows it; passing url as the
        // message shows the actual address when the check fails.
        assertTrue(url, url.startsWith(ServerUrls.getBaseUrl() + "page/help/privacy_protocol?r="));
        JSONObject config = new JSONObject(started.getStringExtra("ext_webView_pageconfig"));
        assertEquals("#ee4235", config.getJSONObject("toolbar").getString("toolbarBgColor"));
        assertTrue(config.getJSONObject("buttonInfo").getBoolean("hasClose"));
    }
}
