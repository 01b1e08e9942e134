/*
 * Checks the bundled-pages tab, whose fragment is obtained from the library's module loader under
 * the key "verify_local_html". The test waits for the list to hold three entries and checks the
 * first entry's title, text and icon. It then taps that entry and finds the started Intent on
 * either the host activity or the application. The Intent must carry the asset URL of the page in
 * one of its extras, and the asset itself must exist and contain the entry's title.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chicken.goodtiming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$raise_chicken_lib;

@RunWith(RobolectricTestRunner.class)
public class VerifyLocalHtmlTest {

    /**
     * Unlike the records test's wait, the condition is tested before any idling, so a condition
     * that already holds returns true without running the looper.
     */
    private static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gives the fragment's view a fixed 1080x2400 size so the list binds its rows and
     * getChildAt(0) returns the first entry.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
    }

    @Test
    public void listsTheBundledPagesAndOpensOne() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the review-mode tab module "verify_local_html" of the chicken library's module loader
        HashMap<String, Class<?>> modules = new HashMap<>();
        new IQfqModuleLoader$$raise_chicken_lib().loadInto(modules);
        Fragment fragment = ((QfqFragmentModule) modules.get("verify_local_html").getDeclaredConstructor().newInstance()).createFragment();
        assertTrue(fragment instanceof VerifyLocalHtmlFragment);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        RecyclerView list = root.findViewById(R.id.rv_content);

        // The adapter is attached or filled after the fragment is committed, so both a null
        // adapter and a short list mean "not ready yet".
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10000));
        layout(root);
        View first = list.getChildAt(0);
        assertEquals("科学喂养", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("按日龄调整饲料配比，定时定量饲喂。", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.iv_icon)).getDrawable());

        // a tap opens the bundled page through the splash-ad service's web view
        first.performClick();
        // Runs the click's posted work so that any launch has been recorded before the shadows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(host).getNextStartedActivity();
        // The page may be started from the application context rather than from the host activity,
        // so both shadows are checked.
        if (page == null) {
            page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(page);
        // the web page gets the asset URL among its extras (its key depends on the page class)
        String url = "file:///android_asset/chicken_verify/html/feed.html";
        // Every extra is compared with the URL, since the test does not fix which key holds it.
        boolean carried = false;
        for (String key : page.getExtras().keySet()) {
            carried |= url.equals(page.getExtras().get(key));
        }
        assertTrue(page.toString(), carried);
        try (InputStream in = host.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("科学喂养"));
        }
    }
}
