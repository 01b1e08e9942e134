package app.sdk.core.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A pop-up ad view without an ad code leaves its parent once it is added to one. */
@RunWith(RobolectricTestRunner.class)
public class PopupAdViewTest {
    @Test
    public void viewWithoutAdCodeLeavesItsParent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);

        parent.addView(new PopupAdView(activity, null, "", false));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, parent.getChildCount());
    }
}
