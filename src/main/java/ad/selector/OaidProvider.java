/*
 * Supplies the device OAID, preferring the copy cached in MMKV. When none is cached, fetchOaid
 * asks OaidSdk and answers the callback once. The answer comes either with the SDK result, via
 * OaidFetchListener and its notifiers, or after a 2-second timeout with whatever is held then. The
 * timeout and both notifiers run on the main looper and share timedOut to avoid a second answer.
 */
package ad.selector;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import Strings.StringDecoder;
import oaidsdk.OaidSdk;

public class OaidProvider {
    /**
     * Runs the timeout and both notifiers on the UI thread, so their reads and writes of timedOut
     * never interleave.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String oaid;
    // Set when the timeout has answered the callback, so a late SDK answer does not answer it again.
    private boolean timedOut;



    public OaidProvider() {
        probeFactor();
    }

    public static Handler getMainHandler(OaidProvider provider) {
        return provider.mainHandler;
    }

    public static boolean hasTimedOut(OaidProvider provider) {
        return provider.timedOut;
    }

    public static String getOaid(OaidProvider provider) {
        return provider.oaid;
    }

    /**
     * 返回已缓存的OAID
     */
    public String getCachedOaid() {
        // Reads storage only while the in-memory value is empty; returns null when nothing was
        // ever stored.
        if (TextUtils.isEmpty(oaid)) {
            oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{},new byte[]{}), null);
        }
        probeRatio2();
        return oaid;
    }


    public static String probeString(boolean flag1, boolean flag2) {
        return "";
    }

    public static float probeFactor() {
        return 0.78469527f;
    }

    public static String probeName(long startValue, long endValue) {
        return "";
    }

    public static float probeRatio2() {
        return 0.71618015f;
    }

    public static double probeValue() {
        return 0.755608677908654;
    }

    public void fetchOaid(Context context, final OaidCallback callback) {
        oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{},new byte[]{}), null);
        probeFactor();
        // Answers at once, on the caller's thread, when there is no context, when an id is already
        // cached, or when the SDK reports no support. The value passed may then be null.
        if (context == null || !TextUtils.isEmpty(oaid) || !OaidSdk.isSupported(context)) {
            if (callback != null) {
                probeString(false, false);
                callback.onOaidResult(oaid);
            }
            return;
        }
        // 超时未取到OAID时，回调当前已有的值
        timedOut = false;
        // Example: if the SDK answers after 2.5 s, the timeout has already answered with the
        // still-empty oaid field. The listener then stores the id in MMKV while its notifier stays
        // silent, and the next fetchOaid returns the stored id at once.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timedOut = true;
                if (callback != null) {
                    probeLabelAnon(3735583117111101010L, 1207771265, 0.46988964f);
                    callback.onOaidResult(getOaid(OaidProvider.this));
                }
            }
            public static boolean probeFlagAnon(double threshold, String suffix) { return false; }
            public static String probeLabelAnon(long tag, int offset, float limit) { return ""; }
            public static double probeScaleAnon() { return 0.25549139701137413; }
            public static boolean probeCodeAnon(int shift, long mask, double scale, long state) { return false; } public static boolean probeEnabledAnon() { return true; } }, 2000L);
        probeString(false, true);
        OaidSdk.requestOaid(context, new OaidFetchListener(this, callback));
        probeString(false, true);

    }

    public interface OaidCallback {
        void onOaidResult(String oaid);
    }
}
