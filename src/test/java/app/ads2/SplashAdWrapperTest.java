/*
 * Loads an AnyThink splash through the wrapper with no container and no server rule. It checks
 * that the load callback reports the placement id taken from the meta info.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.anythink.splashad.api.ATSplashAd;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.chicken.goodtiming.MainLooperWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import adcache.AdLoader;

/** The AnyThink splash wrapper's load, as its preload runs it before a container is handed over. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdWrapperTest {

    @Test
    public void aPreloadWithoutContainerLoadsTheSplash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdParams params = new AdParams.Builder().adCode("splash_code").build();
        // Placement sp-to-1 on channel "to"; the callback's placementId must echo this id.
        SplashAdWrapper splash = new SplashAdWrapper(params, new AdMetaInfo("sp-to-1", "to", 0), null, activity);
        List<String> events = new ArrayList<>();

        splash.loadAd(new AdLoader.LoadCallback<ATSplashAd>() {
            @Override
            public void onAdLoaded(String placementId, ATSplashAd ad) {
                events.add("loaded " + placementId);
            }

            @Override
            public void onAdError(int errorCode, String message) {
                events.add("error " + errorCode);
            }
        });
        // The wait ends on the first event of either kind, so an error also stops it and then
        // fails the exact-list assertion.
        MainLooperWait.until(() -> !events.isEmpty(), 10000);

        assertEquals("[loaded sp-to-1]", events.toString());
    }
}
