/*
 * Builds the web activities from explicit intents and inspects their WebView through Robolectric's
 * shadow, which records the last loaded URL and the added JavaScript interfaces instead of
 * rendering anything. The second test sends the policy-revoke screen a result for request code 70,
 * first with RESULT_OK and then with RESULT_CANCELED.
 */
package app.client.main.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bridge.AdResponseCallback;

/**
 * The app's web page opens the URL its intent names (ext_webView_from_url) with its page object
 * "DRQFQ" attached and the text zoom fixed at 100.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String URL = "http://web.test.service.example/page/help/about";

    @Test
    public void opensIntentUrlWithPageObject() {
        // The toolbar title inside the page config is what the activity must show as its title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("ext_webView_from_url", URL)
                .putExtra("ext_webView_pageconfig", "{\"toolbar\":{\"title\":\"关于\"}}");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView webView = activity.getWebView();
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        // The interface is looked up by the name DRQFQ; instanceof also fails when nothing is
        // registered under that name, since null is no instance.
        assertTrue(shadowOf(webView).getJavascriptInterface("DRQFQ") instanceof AdResponseCallback);
        assertEquals(100, webView.getSettings().getTextZoom());
        assertEquals("关于", activity.getTitle().toString());
    }

    @Test
    public void revokingConsentClosesPolicyPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyRevokeActivity.class)
                .putExtra("ext_webView_from_url", URL);
        PolicyRevokeActivity activity = Robolectric.buildActivity(PolicyRevokeActivity.class, intent).setup().get();
        assertEquals(URL, shadowOf(activity.getWebView()).getLastLoadedUrl());

        // RESULT_OK for request 70 leaves the page open and RESULT_CANCELED finishes it; this
        // order matters because a finishing activity cannot be checked again for the open case.
        activity.onActivityResult(70, android.app.Activity.RESULT_OK, null);
        assertTrue(!activity.isFinishing());
        activity.onActivityResult(70, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }
}
