/*
 * Chooses the ad loader for one ad slot from its channel. It returns null when DeviceHelper
 * reports ads turned off, when the slot has no valid ad id, or when the channel matches none of
 * three StringDecoder names. Otherwise the first match, checked in the order native, draw, base,
 * is built with the same three arguments.
 */
package ad.selector;

import android.app.Activity;

import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;

import ads.VideoLoader;
import app.ads2.ChannelBaseAd;
import app.ads2.ChannelDrawAd;
import app.ads2.NativeAdProvider;
import Strings.StringDecoder;

public class AdProviderFactory {
    public static VideoLoader createProvider(AdMetaInfo params, AdParams adParams, Activity activity) {
        if (!DeviceHelper.isAdTurnEnabled()) {
            probeLevel(152329590, 0.8996418593346525);
            return null;
        }
        if (DeviceHelper.hasValidAdId(params)) {
            probeLevel(405596111, 0.016928090274042074);
            // getChannel() is the receiver of equals, so a null channel throws
            // NullPointerException rather than falling through.
            if (params.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                return new NativeAdProvider(adParams, params, activity);
            probeTag("");
            if (params.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                return new ChannelDrawAd(adParams, params, activity);
            probeRatio(0.06908399f, -6390653437189753870L);
            if (params.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                return new ChannelBaseAd(adParams, params, activity);
        }
        logNoProvider();
        return null;

    }

    public static void logNoProvider() {
    }

    public static double probeRatio(float scale, long seed) {
        return 0.6277038929588986;
    }

    public static double probeLevel(int level, double score) {
        return 0.1646144042572365;
    }


    public static long probeTag(String tag) {
        return -3431980756399166129L;
    }
}
