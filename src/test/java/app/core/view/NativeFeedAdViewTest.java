/*
 * Builds the view from a Robolectric attribute set that names a layout template and an ad code,
 * then attaches it under a content root. It checks two things in order: the template's main-image
 * view exists as soon as the view is attached, and later the ad request's error 404 arrives and
 * the view is GONE.
 */
package app.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;
import com.chicken.goodtiming.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.reward.FeedAdCallbackAdapter;

/**
 * The native feed view of the dialogs: it inflates its template, and with the ad bridge ready it
 * asks AdFacade for its code; no adapter is built for the (hidden) channel names, so it reports
 * the error and hides.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeFeedAdViewTest {

    @Rule
    public GameServerRule server = new GameServerRule();

    private Activity activity;

    @Before
    public void setUp() {
        GameServerRule.startSdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void viewInflatesTemplateAndHidesWhenNoAdComes() {
        // The attribute set stands in for XML inflation, so the template and ad code reach the
        // view's constructor.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_native_ad_layout_id, "@layout/qfq_native_ad_template")
                .addAttribute(R.attr.qfq_native_ad_code, "chicken_answer_feed")
                .build();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        NativeFeedAdView view = new NativeFeedAdView(activity, attrs);
        List<String> events = new ArrayList<>();
        // The listener is set before addView, so it is in place before the view is attached to the
        // root.
        view.setListener(new FeedAdCallbackAdapter() {
            @Override
            public void onAdError(int code, String message) {
                events.add("error " + code);
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }
        });
        root.addView(view);

        // The view is looked up by tag; the tag string comes from app resources, so it matches
        // whatever the template uses.
        assertNotNull(view.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_mainImage)));
        MainLooperWait.until(() -> !events.isEmpty(), 5000);

        // Exactly one error 404 and no show; visibility is checked after the event so the hide has
        // run.
        assertEquals("[error 404]", events.toString());
        assertEquals(View.GONE, view.getVisibility());
    }
}
