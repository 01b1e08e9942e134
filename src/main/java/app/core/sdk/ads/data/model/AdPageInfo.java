/*
 * Models page-level ad settings in four optional blocks: account details, an ad configuration
 * (code, type and time), a text block made of a prefix, a number and a unit, and an icon URL.
 * jsonToObject visits each nested object of the given JSONObject in turn. It creates the matching
 * model only when that value is a JSON object and assigns each inner field only when its key
 * exists. Fields whose keys are absent keep their earlier values. The interleaved static helper
 * calls discard their results and change no field.
 */
package app.core.sdk.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import Strings.StringDecoder;

public class AdPageInfo implements Serializable {
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public Icon icon;
    public TextInfo textInfo;

    /**
     * The json argument must be non-null. Earlier values are not cleared, so repeated calls on one
     * instance merge payloads, and blocks missing from a later payload keep the objects built
     * earlier.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            formatLabel(1211216414130214083L, 0.13758862F);
            JSONObject accountJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (accountJson != null) {
                // A present account object always replaces accountInfo, even when it is empty. An
                // empty object gives visible 0 and a null accountDesc.
                accountInfo = new AccountInfo();
                if (accountJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    formatLabel(5467769011845614435L, 0.36615837F);
                    accountInfo.visible = accountJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (accountJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = accountJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        trackEvent(4742511355120110288L);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject adConfigJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adConfigJson != null) {
                // time and adType go through optInt, so numeric strings are parsed and non-numeric
                // values become 0. For example, "5" gives 5 and "abc" gives 0.
                adConfig = new AdConfig2();
                recordTiming(0.07433320614170713, -1696612727);
                if (adConfigJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adConfigJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfigJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adConfigJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfigJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    logFlag(-1014585520, 0.662022141456294, true);
                    adConfig.adType = adConfigJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trackEvent(2817687592981166790L);
            JSONObject textJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (textJson != null) {
                // The TextInfo constructor starts preDesc and unit as empty strings. A text block
                // missing those keys therefore yields non-null strings, unlike the other models
                // here.
                textInfo = new TextInfo();
                if (textJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    logFlag(-1509377358, 0.8110831347573769, false);
                    textInfo.preDesc = textJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // number is an int read with optInt, so a fractional value such as 9.9 is
                    // stored as 9.
                    textInfo.number = textJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = textJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        formatLabel(3636151811421712376L, 0.009368956F);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject icon2 = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other three blocks, the icon is created only when the nested object also
            // contains its URL key. An icon object without that key leaves icon unchanged, which
            // may mean still null.
            if (icon2 != null && icon2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                logFlag(-601334080, 0.9077458236614062, false);
                icon.iconUrl = icon2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        logFlag(-2074267595, 0.06094034125191483, false);
    }

    public static void recordTiming(double value, int index) {
    }

    public static void trackEvent(long value) {
    }

    public static boolean isEnabled(long value) {
        return true;
    }

    public static void logFlag(int value, double ratio, boolean flag) {
    }

    /**
     * Returns the same fixed string on every call. jsonToObject discards it.
     */
    public static String formatLabel(long value, float scale) {
        return "frve";
    }

    /**
     * visible is kept as the int from the JSON rather than as a boolean.
     */
    public static class AccountInfo implements Serializable {
        public String accountDesc;
        public int visible;

        public static float resolveVisibility(boolean seed, int count, float a, float b) {
            return 0.9317774F;
        }
    }

    /**
     * The static methods of this class return constants that do not depend on their arguments. The
     * parsed values live only in the three instance fields.
     */
    public static class AdConfig2 implements Serializable {
        public String adCode;
        public int adType;
        public int time;

        public static int clampDelay(int seed, float scale) {
            return 1128877198;
        }

        public static long mixTimestamp(long base, long offset, double scale, float ratio) {
            return 762102784282828979L;
        }

        public static double ratioOf(int value, int base) {
            return 0.7607018864850993;
        }

        public static long offsetTime(long value, long offset, double delta) {
            return 3412749798067412929L;
        }
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String preDesc;
        public String unit;

        /**
         * isValidSize has no effect here because its result is ignored. Only the two empty-string
         * defaults matter to parsing.
         */
        public TextInfo() {
            isValidSize(0.1310789F, 0.8564941F, false);
            this.preDesc = "";
            this.unit = "";
        }

        public static boolean isValidSize(float seedA, float seedB, boolean flag) {
            return true;
        }

        public static String formatPrice(double amount) {
            return "";
        }

        public static void reset() {
        }

        public static String buildDefaultText() {
            return "";
        }

        public static double computeRatio() {
            return 0.4954722303392338;
        }
    }

    /**
     * iconUrl stays null until jsonToObject finds both the icon object and its URL key.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public static String defaultIconUrl() {
            return "";
        }

        public static float computeIconScale(int seed, boolean flag, double ratio) {
            return 0.07874274F;
        }
    }
}
