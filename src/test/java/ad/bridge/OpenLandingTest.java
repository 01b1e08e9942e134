package ad.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdSdk;
import app.telranex.ui.RewardPopupActivity;
import com.chicken.goodtiming.R;

/** A landing opened through the SDK's dialog handler shows the reward pop, here one without a top button. */
@RunWith(RobolectricTestRunner.class)
public class OpenLandingTest {
    @Test
    public void popWithoutTopButtonOpens() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // the info's keys are hidden strings, which read as "" here: every field takes this value
        // (a reward of 1; no top button, which is read as an object)
        AdSdk.getInterstitialLoader().openLanding(caller, new JSONObject().put("", 1).toString(), null);

        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(RewardPopupActivity.class.getName(), started.getComponent().getClassName());
        RewardPopupActivity pop = Robolectric.buildActivity(RewardPopupActivity.class, started).setup().get();
        assertEquals(View.GONE, pop.findViewById(R.id.qfq_popwindow_top_rl).getVisibility());
        assertEquals("1", ((TextView) pop.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
    }

    @Test
    public void popWithoutItsDataOnlyFinishes() {
        RewardPopupActivity pop = Robolectric.buildActivity(RewardPopupActivity.class, new Intent()).setup().get();
        assertTrue(pop.isFinishing());
    }
}
