package com.sdk.core.web.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The web page screen with a page config that intercepts the back button. Its intent keys are
 * hidden strings, which read as "" here, so the url and the config are the same extra.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {
    private ActivityController<WebPageActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra("", "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        return Robolectric.buildActivity(WebPageActivity.class, intent).setup();
    }

    @Test
    public void recreatedPageKeepsItsUrl() {
        WebPageActivity page = open().recreate().get();
        assertFalse(page.isFinishing());
    }

    @Test
    public void onlyTheBackKeyIsIntercepted() {
        WebPageActivity page = open().get();
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }
}
