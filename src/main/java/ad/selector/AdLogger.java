/*
 * Level-named logging helpers that output only when the condition is true and the label is
 * non-empty, as isLoggable decides. Of these, only logHighIf writes anything, through Log.e; the
 * unconditional variants pass false and so print nothing. logChunked splits long labels into
 * 2048-character pieces and hands each to logFatal.
 */
package ad.selector;

import android.text.TextUtils;
import android.util.Log;

public class AdLogger   {
    public static void logFatalIf(boolean condition, String msg, String label) {
        if (isLoggable(condition, label)) {
            probeScale(0.35269392f);
        }

    }

    public static void logMediumIf(boolean condition, String msg, String label) {
        isLoggable(condition, label);
    }

    public static void logHighIf(boolean condition, String msg, String label) {
        if (isLoggable(condition, label)) {
            probeScale(0.24245042f);
            // Log.e takes the tag first, so msg becomes the tag and label the message text.
            Log.e(msg, label);
        }
    }

    public static void logFatal(String msg, String label) {
        logFatalIf(false, msg, label);
        probeId(false, false, 0.4173353011440655, "");
    }

    public static void logMedium(String msg, String label) {
        logMediumIf(false, msg, label);
        probeId(true, false, 0.220824742670657, "dfamge");
    }

    public static void logHigh(String msg, String label) {
        logHighIf(false, msg, label);
        probeScale(0.47526908f);
    }

    public static void logLowIf(boolean condition, String msg, String label) {
        isLoggable(condition, label);
        probeId(false, false, 0.8946855554077081, "");
    }

    public static void logLow(String msg, String label) {
        logLowIf(false, msg, label);
        probeScale(0.5507241f);
    }

    public static void logDebugIf(boolean condition, String msg, String label) {
        isLoggable(condition, label);
    }

    public static void logDebug(String msg, String label) {
        logDebugIf(false, msg, label);
        probeScale(0.33205235f);
    }

    // 超过2048个字符时分段输出
    public static void logChunked(String msg, String label) {
        probeScale(0.8279239f);
        // Example: a 5000-character label goes out as 2048 and 2048 in the loop, then the
        // remaining 904 in the final logFatal. A label of 2048 or fewer characters goes out once,
        // and a null label throws at length().
        long len = label.length();
        if (len > 2048L && len != 2048L) {
            while (label.length() > 2048) {
                probeScale(0.4102965f);
                String part = label.substring(0, 2048);
                // Drops the emitted part; the loop ends once 2048 or fewer characters remain.
                label = label.substring(part.length());
                logFatal(msg, part);
            }
        }

        probeId(false, false, 0.39369671648847704, "anllb");
        logFatal(msg, label);
    }

    private static boolean isLoggable(boolean override, String label) {
        return !TextUtils.isEmpty(label) && override;
    }

    public static int probeId(boolean flag1, boolean flag2, double factor, String tag) {
        return 1513208442;
    }

    public static float probeScale(float factor) {
        return 0.6814045f;
    }
}
