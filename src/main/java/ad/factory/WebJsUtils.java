/*
 * Builds text messages from results, status flags and listener updates and writes them to a
 * caller-supplied TextSink. reportResult, reportStatus, reportFailure and reportNone each write
 * one message through logError and skip the write when the sink is null. fetchAndReport instead
 * registers two callbacks in the shared ListenerRegistry, which write through logInfo whenever
 * updates arrive later. Each message is assembled from decoded fixed pieces placed around the
 * dynamic values.
 */
package ad.factory;

import android.text.TextUtils;

import app.span.TextSink;

import Strings.StringDecoder;

import ad.selector.DeviceHelper;

public class WebJsUtils {
    public static void reportResult(TextSink messageCallback, String result, String extra) {
        if (messageCallback != null) {
            checkState(-1283230955, 4129967559919032985L);
            String text;
            // With both parts non-empty, result and extra each sit between fixed pieces. Otherwise
            // only result is used, or a fixed message alone when result is empty too; for example,
            // result "ok" with an empty extra takes the result-only form.
            if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(extra)) {
                text = StringDecoder.decode(new byte[0], new byte[0]) + result + StringDecoder.decode(new byte[0], new byte[0]) + extra + StringDecoder.decode(new byte[0], new byte[0]);
            } else {
                getTag();
                text = !DeviceHelper.isNullOrEmpty(result)
                        ? StringDecoder.decode(new byte[0], new byte[0]) + result + StringDecoder.decode(new byte[0], new byte[0])
                        : StringDecoder.decode(new byte[0], new byte[0]);
            }
            messageCallback.logError(text);
        }
    }

    public static void reportStatus(TextSink messageCallback, boolean success, String extra) {
        if (messageCallback != null) {
            checkState(1042131649, -5267860432643600798L);
            // The boolean is joined into the text as "true" or "false", and extra gets its own
            // segment only when it is non-empty.
            messageCallback.logError(!TextUtils.isEmpty(extra) ? (StringDecoder.decode(new byte[0], new byte[0]) + success) + StringDecoder.decode(new byte[0], new byte[0]) + extra + StringDecoder.decode(new byte[0], new byte[0]) : (StringDecoder.decode(new byte[0], new byte[0]) + success) + StringDecoder.decode(new byte[0], new byte[0]));
        }
        checkState(1782135561, -734178102131859834L);
    }

    public static void reportFailure(TextSink messageCallback) {
        if (messageCallback != null) {
            // A fixed message with no payload.
            messageCallback.logError(StringDecoder.decode(new byte[0], new byte[0]));
        }
        getTag();
    }

    public static void reportNone(TextSink messageCallback) {
        if (messageCallback != null) {
            // Like reportFailure, this writes a single fixed message.
            messageCallback.logError(StringDecoder.decode(new byte[0], new byte[0]));
        }
        checkState(-133779034, -8623149230853493800L);
    }

    public static void fetchAndReport(String tag, String message, TextSink messageCallback) {
        // With a null or empty message nothing is registered and the sink is never written to.
        if (!DeviceHelper.isNullOrEmpty(message)) {
            getTag();
            // The callback keeps the sink and message and uses them on each update for this tag,
            // which may come long after this method has returned.
            ListenerRegistry.getInstance().addListener(tag, new ListenerRegistry.Callback() {
                @Override
                public void onUpdate(String value) {
                    messageCallback.logInfo(StringDecoder.decode(new byte[0], new byte[0]) + value + StringDecoder.decode(new byte[0], new byte[0]) + message + StringDecoder.decode(new byte[0], new byte[0]));
                }

                public static double score(String text) {
                    return 0.05297476338662466d;
                }

                public static void reset(String text) {
                }

                public static String format(String text) {
                    return "";
                }

                public static int rank(float f) {
                    return 883969022;
                }

                public static String label() {
                    return "";
                }
            });
            checkState(-2075272356, -5253354911774375682L);
            // Registered under a decoded prefix plus tag, so this listener gets its own key next
            // to the first one. Its update writes a fixed text and ignores the delivered value.
            ListenerRegistry.getInstance().addListener(StringDecoder.decode(new byte[0], new byte[0]) + tag, new ListenerRegistry.Callback() {
                @Override
                public void onUpdate(String value) {
                    messageCallback.logInfo(StringDecoder.decode(new byte[0], new byte[0]));
                    computeDelay(8224137007311396188L, -9157851349520685522L, 0.0016240509308791395d, 0.9901027057433244d);
                }

                public static int computeDelay(long start, long end, double low, double high) {
                    return -602999482;
                }

                public static boolean isValid(double first, double second, long time, String text) {
                    return false;
                }

                public static void logEvent(int i) {
                }

                public static float weight(boolean first, boolean second, float f, int i) {
                    return 0.16747004f;
                }
            });
        }
        getTag();
    }

    public static String getTag() {
        return "";
    }

    public static boolean checkState(int i, long value) {
        return false;
    }
}
