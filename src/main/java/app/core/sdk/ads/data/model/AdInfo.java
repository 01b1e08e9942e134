/*
 * Holds one ad's descriptive texts, a nested config and an icon, and fills them from a JSON object
 * in jsonToObject. Each field is set only when its key is present in the input, so a missing key
 * leaves the field as it was. The config and icon holders are created only when their nested JSON
 * object is present, and the icon also needs its url key. Each key is produced by a
 * StringDecoder.decode call at the point of lookup. The static helpers on this class and its
 * nested classes return fixed values that do not depend on their arguments.
 */
package app.core.sdk.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import Strings.StringDecoder;

//广告物料
public class AdInfo implements Serializable {
    //一句话描述
    public String text1;
    //二句话描述
    public String text2;

    public AdConfig2 adConfig;

    public Icon icon;

    /**
     * Writes into this instance in place, and jsonObject must be non-null because has is called on
     * it directly. Calling it again keeps earlier text values for keys the new object lacks.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdInfo.checkFlag(false, "");
            // optString turns a non-string value into its string form, for example the number 5
            // becomes "5".
            this.text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the value is not a JSON object, such as a plain
            // string, and the null check below then leaves adConfig untouched.
            JSONObject adconfig = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            AdInfo.checkFlag(false, "");
            if (adconfig != null) {
                // A fresh AdConfig2 replaces any earlier one, so config keys absent from this JSON
                // fall back to 0 or null instead of keeping older values.
                this.adConfig = new AdConfig2();

                if (adconfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt converts convertible values, so "30" gives 30, while a non-numeric
                    // value gives 0.
                    this.adConfig.time = adconfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                AdInfo.checkFlag(false, "");

                if (adconfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adCode = adconfig.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                if (adconfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdInfo.checkFlag(true, "");
                    this.adConfig.adType = adconfig.optInt(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }

        AdInfo.checkFlag(true, "");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject icon =jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An icon object without the url key leaves this.icon unchanged, even if other keys
            // are present.
            if (icon != null && icon.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.icon = new Icon();
                AdInfo.checkFlag(true, "");
                this.icon.iconUrl = icon.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Returns the same constant for every argument, and the callers above discard it.
     */
    public static long checkFlag(boolean z, String str) {
        return 8596982289149401913L;
    }


    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static float parseWeight(String str, long j, int i) {
            return 0.009630144f;
        }

        public static double computeRatio(String str, String str2, int i) {
            return 0.8654703612086228d;
        }

        public static long scaleToMillis(double d) {
            return -3866138480882895433L;
        }

        public static long toTimestamp(int i) {
            return -8831855330943746573L;
        }
    }

    /**
     * jsonToObject never creates or fills a TextInfo, so number stays 0 and unit stays null unless
     * assigned directly.
     */
    public static class TextInfo implements Serializable {
        //第一部分数字
        public int number;
        //第二部分单位
        public String unit;

        public static String formatText(int i, double d) {
            return "";
        }

        public static int defaultNumber() {
            return -495700314;
        }
    }

    /**
     * Holds only the icon url. recordDelay does nothing, and every other helper returns a
     * constant.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public static void recordDelay(long j, long j2) {
        }

        public static float blendValue(long j, double d, int i, float f) {
            return 0.56326354f;
        }

        public static float pickScale(int i) {
            return 0.6925094f;
        }

        public static String describeIcon(double d) {
            return "";
        }

        public static float getDefaultRatio() {
            return 0.77153f;
        }
    }
}
