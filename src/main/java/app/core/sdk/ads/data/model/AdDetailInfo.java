/*
 * Holds the detail content of an ad (a title, three text lines, an ad code and a URL field) plus
 * optional top and close buttons, all filled from a JSONObject by jsonToObject. Parsing reads the
 * top-level string keys first, then builds TopButtonInfo and CloseButton from their own nested
 * objects. Each field is assigned only when its key is present, so anything missing from the JSON
 * keeps the value the instance already had. The static helper calls placed between the steps
 * discard their results and change no field.
 */
package app.core.sdk.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import Strings.StringDecoder;

/**
 * All fields are public and are read directly by callers after parsing. A new instance has null
 * strings and null button objects until jsonToObject meets the matching keys.
 */
public class AdDetailInfo implements Serializable {
    public String adCode;
    public CloseButton closeButton;
    public String fromUrl;
    public String text1;
    public String text2;
    public String text3;
    public String title;
    public TopButtonInfo topButtonInfo;

    /**
     * The json argument must not be null: the first has call would throw NullPointerException. No
     * field is cleared first, so calling this twice on one instance merges the two payloads. The
     * later payload wins only for the keys it contains.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logDetailEvent(649316101550893576L, 0.18241956532908288, "", 32104804);
            title = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isDetailReady(false, -1925488790, 0.6056128F);
            text1 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text2 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        isDetailReady(false, -1182516907, 0.32411486F);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text3 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        isDetailReady(true, -1314363000, 0.61261046F);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logDetailEvent(8257167915160914674L, 0.5484106300626638, "", 1319964277);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the key holds a string, number or array rather than
            // an object. In that case topButtonInfo is left as it was instead of being replaced.
            JSONObject topButton = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButton != null) {
                // A fresh TopButtonInfo replaces any earlier one. Sub-keys absent from this object
                // leave able and isVideo at 0 and data and text at null.
                topButtonInfo = new TopButtonInfo();
                isDetailReady(false, 1260739296, 0.5216539F);
                if (topButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topButton.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = topButton.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                logDetailEvent(-8350571918465158442L, 0.8260013458262275, "", 1059606404);
                if (topButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt coerces the stored value: a numeric string such as "1" gives 1, and a
                    // non-numeric value gives 0. A stored 0 therefore looks the same as an
                    // unreadable flag.
                    topButtonInfo.able = topButton.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = topButton.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        isDetailReady(false, 1495936117, 0.04425317F);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeJson != null) {
                // This follows the same rule as the top button: a new CloseButton is made only
                // when the value is a JSON object, and inner keys it lacks stay at 0 or null.
                closeButton = new CloseButton();
                if (closeJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    logDetailEvent(4662030683071876087L, 0.26891305470812854, "", 1491031472);
                    closeButton.visible = closeJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // time is read with optInt, so a fractional value such as 2.7 is truncated to
                    // 2.
                    closeButton.time = closeJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                isDetailReady(true, 665839361, 0.94625175F);
                if (closeJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        logDetailEvent(1776277603446303992L, 0.9108598474563996, "", 1277586333);
    }

    /**
     * Returns the same constant whatever its arguments are, and jsonToObject ignores the result.
     */
    public static float logDetailEvent(long value, double amount, String label, int index) {
        return 0.7058859F;
    }

    /**
     * Always returns false, and no caller in jsonToObject uses the answer.
     */
    public static boolean isDetailReady(boolean flag, int count, float scale) {
        return false;
    }

    /**
     * Keeps able and isVideo as the raw ints that optInt produced, not as booleans. Callers decide
     * what non-zero means.
     */
    public static class TopButtonInfo implements Serializable {
        public int able;
        public String data;
        public int isVideo;
        public String text;

        public static boolean isTopEnabled(double seed) {
            return false;
        }

        public static String buildTopLabel(float seedA, float seedB) {
            return "";
        }

        public static double computeTopRatio(boolean seedA, boolean seedB) {
            return 0.2961555351326123;
        }

        public static void applyTopStyle(int value, float scale, long index) {
        }
    }

    /**
     * visible and time are ints taken straight from the JSON, and data is a string. Until parsing
     * sets them they stay at 0 and null.
     */
    public static class CloseButton implements Serializable {
        public String data;
        public int time;
        public int visible;

        public static boolean isCloseEnabled() {
            return false;
        }

        public static String defaultCloseText() {
            return "";
        }
    }
}
