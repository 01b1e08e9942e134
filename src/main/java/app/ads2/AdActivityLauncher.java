/*
 * Opens PageAdActivity from the given Activity, passing the url in a Bundle under a key produced
 * by StringDecoder. showDialog sends only the url, while showAlert also adds a boolean extra. Both
 * start the activity at once, with no result awaited and no check on the url.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.page.PageAdActivity;

import ads.AdDialog;
import Strings.StringDecoder;

public class AdActivityLauncher implements AdDialog {
    @Override
    public void showDialog(Activity activity, String url) {
        Intent intent = new Intent();
        logTick(0.4592812F, -1873611686);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        intent.setClass(activity, PageAdActivity.class);
        logRate();
        activity.startActivity(intent);
    }

    @Override
    public void showAlert(Activity activity, String url, boolean excused) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        logTick(0.49085784F, 1750470194);
        intent.putExtras(bundle);
        intent.setClass(activity, PageAdActivity.class);
        activity.startActivity(intent);
        logTick(0.1504271F, 942776464);
    }

    public static long logTick(float maxDelta, int offset) {
        return -7719170099802291314L;
    }

    public static float logRate() {
        return 0.24579716F;
    }

    public static void logPulse(long hour, boolean max) {
    }
}
