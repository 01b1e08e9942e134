/*
 * Holds one ad's display and reward settings parsed from a JSON object, along with optional nested
 * groups for several buttons and a bounce setting. A caller builds an instance with the
 * no-argument constructor and then calls jsonToObject. That method copies each top-level value
 * that is present, and builds a nested holder only when the value under its key is a JSON object.
 * Values absent from the JSON are left untouched, so a fresh instance keeps null strings, zero
 * ints and null nested holders. All fields are public and read directly, and the class and its
 * holders implement Serializable so an instance can be passed or stored whole.
 */
package app.core.sdk.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import Strings.StringDecoder;

public class AdInfo2 implements Serializable{

    public String iconUrl;

    /**
     * The constructor explicitly resets this to 0, and only jsonToObject overwrites it, through
     * optInt.
     */
    public int noIntercept;

    public String fromUrl;
    public String title;
    public int hasReward;
    public String desc;

    public String rewardUnit;


    /**
     * This is a string, not a number, so it keeps whatever text form optString gives for the JSON
     * value; a numeric JSON value arrives as its digits.
     */
    public String rewardCount;


    public String adCode;
    public String channel;

    public String taskId;

    public String actionId;


    public int adType;




    public String coinDesc;
    public int noCache;

    /**
     * Stays null until jsonToObject finds a JSON object under its key. A later call with such an
     * object replaces it with a new holder, so earlier nested values are dropped, not merged.
     */
    public TopButtonInfo topButtonInfo;


    /**
     * Follows the same rule as topButtonInfo: it is null until a nested JSON object is found, and
     * is replaced whole on each later match.
     */
    public CloseButton closeButton;


    public TopCloseButton topCloseButton;


    public ExtraButton extraButton;

    public BottomButtonInfo bottomButtonInfo;

    /**
     * This is the only nested holder read last in jsonToObject. Its type is an inner class, so
     * each instance is tied to this AdInfo2.
     */
    public BounceAdInfo bounceAdInfo;

    /**
     * Every field except noIntercept is left at its Java default. Setting noIntercept to 0 matches
     * that default, so a new instance reads as all nulls and zeros until jsonToObject runs.
     */
    public AdInfo2() {
        emptyText(954138108, -4878125432425650164L);
        noIntercept = 0;
    }

    /**
     * Reads the given object into this instance. jsonObject must not be null, because the first
     * has() call would throw. Each value is guarded by has(), so a missing key leaves the current
     * field as it was. Calling this again with a second object therefore merges over the first
     * instead of resetting. For example, a fresh instance given an object holding only the key
     * read into adType ends with adType set and every other field null or 0.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fillerFloat();
            // optString returns the text form of the stored value, so a JSON number read here
            // becomes a string of its digits.
            iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optInt turns a numeric string such as "3" into 3, and yields 0 for text that is not
            // a number. A key that is present but holds a malformed value therefore still
            // overwrites the field, with 0.
            noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fillerLong("", -3943360056169205151L, true, -685316354);

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fromUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fillerLong("", -3010862292238956521L, true, 118081227);
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hasReward = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fillerFloat();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyText(2033311733, 8864990930423957067L);
            rewardCount = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyText(1565186414, -594587234668965054L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fillerLong("", 7386584048122666127L, false, -992544317);
            taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fillerLong("", 7271943796096155008L, false, 1254863654);
            // As with every int field here, a present value that cannot be read as a number sets
            // adType to 0. That result cannot be told apart from an explicit 0 in the JSON.
            adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            coinDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyText(1498119517, -5256325681935960543L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noCache = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        emptyText(-350683137, -8447978020493186977L);

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // optJSONObject returns null when the value under the key is not an object, for
            // instance a string or an array. The null check then skips building topButtonInfo,
            // which keeps its prior value.
            JSONObject nested = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nested!=null){
                // The holder is created before its own keys are read. An empty nested object
                // therefore still produces a TopButtonInfo with null text and data and zero ints.
                topButtonInfo = new TopButtonInfo();
                fillerFloat();
                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = nested.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fillerFloat();
                    topButtonInfo.text =nested.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = nested.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                emptyText(171572181, -4211929126186683900L);
                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo =nested.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        fillerLong("", -7209226489476299353L, true, 1019518211);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // As for topButtonInfo, a non-object value here gives null, and closeButton is not
            // replaced.
            JSONObject nested = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nested!=null) {
                closeButton = new CloseButton();
                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fillerLong("", 3274738522549436377L, true, -1486952757);
                    closeButton.visible = nested.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                fillerFloat();
                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // time is read with optInt, so a fractional JSON value such as 2.9 is
                    // truncated to 2.
                    closeButton.time = nested.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = nested.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        fillerLong("", -3498746487194709783L, true, 1809579137);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // A nested value that is not a JSON object leaves topCloseButton untouched. An object
            // with neither inner key yields a holder with null data and time 0.
            JSONObject nested = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nested!=null){
                topCloseButton = new TopCloseButton();
                fillerFloat();
                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = nested.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.data = nested.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        fillerLong("", -6385625493743501841L, false, -929197135);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // The same pattern applies: extraButton is created only when this value is a JSON
            // object, and each inner string is copied only if present.
            JSONObject nested = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nested!=null){
                extraButton = new ExtraButton();
                fillerFloat();
                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.data = nested.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.text = nested.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        fillerFloat();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject nested = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nested!=null){
                // BottomButtonInfo is a non-static inner class, so this expression creates it
                // bound to the current AdInfo2.
                bottomButtonInfo = new BottomButtonInfo();
                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fillerFloat();
                    bottomButtonInfo.text =nested.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = nested.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyText(1583832286, 2446169557836124992L);
                    bottomButtonInfo.hasTimer = nested.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = nested.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                emptyText(-157411798, 6850136510730182969L);
                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // text1 and text2 are read independently of text, so any of the three strings
                    // can be present while the others stay null.
                    bottomButtonInfo.text1 = nested.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fillerLong("", -4642816878017097404L, true, 1473357842);
                    bottomButtonInfo.text2 = nested.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        fillerLong("", 2705704449937595628L, true, -940413901);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject nested = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nested!=null){
                // BounceAdInfo is also an inner class, so the new holder keeps a reference to this
                // AdInfo2.
                bounceAdInfo = new BounceAdInfo();
                fillerLong("", 2092939811646278496L, false, -296574877);
                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = nested.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (nested.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyText(678583387, -7427320553631664570L);
                    bounceAdInfo.delay = nested.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    public static String emptyText(int i, long l) {
        return "";
    }

    public static long fillerLong(String s, long l, boolean z, int i) {
        return 400316721781432327L;
    }

    public static float fillerFloat() {
        return 0.22748321F;
    }

    /**
     * Non-static inner class: each instance holds a reference to its enclosing AdInfo2.
     * Serializing one therefore writes that AdInfo2 as well, and it can only be created through an
     * instance, as jsonToObject does.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;

        public int delay;

        public static int stubInt(String s, float f, int i, double d) {
            return -2027884393;
        }

        public static float stubFloat(long l) {
            return 0.7007483F;
        }

        public static void stubVoid(long l, long l1) {
        }

        public static long stubLong(double d) {
            return 2933331643041463206L;
        }
    }

    /**
     * Inner class tied to its enclosing AdInfo2, like BounceAdInfo. jsonToObject fills its six
     * values, each only when its key is present.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;

        public String data;

        public int hasTimer;
        public int time;
        public String text1;
        public String text2;


        public static boolean stubBoolean(long l, String s, float f, int i) {
            return false;
        }

        public static String stubText() {
            return "";
        }
    }

    /**
     * Static nested holder that keeps no reference to AdInfo2. jsonToObject fills it from two
     * strings.
     */
    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public static float stubFloatNoArgs() {
            return 0.4692819F;
        }

        public static int stubInt(boolean z, float f, double d) {
            return -1683419059;
        }

        public static double stubDouble() {
            return 0.023451729465939097;
        }

        public static long stubLong(long l, float f, long l1) {
            return 2889861460496384616L;
        }
    }

    /**
     * Static nested holder filled in jsonToObject with one string and one int. Either keeps its
     * default when its key is absent.
     */
    public static class TopCloseButton implements Serializable {
        public String data;
        public int time;

        public static String stubText() {
            return "";
        }

        public static String stubTextWithArgs(int i, double d) {
            return "";
        }

        public static double stubDouble(long l, String s) {
            return 0.7672538286689938;
        }

    }

    /**
     * Static nested holder whose two ints and one string are each read only if their key is in the
     * nested object.
     */
    public static class CloseButton implements Serializable {
        public String data;
        public int time;
        public int visible;

        public static float stubFloat(boolean z) {
            return 0.17455184F;
        }

        public static long stubLong() {
            return 397112436320693797L;
        }

        public static float stubFloatWithArgs(double d, int i, String s, String s1) {
            return 0.06184727F;
        }

        public static boolean stubBoolean(double d, double d1, double d2, float f) {
            return false;
        }
    }

    /**
     * Static nested holder filled first among the nested groups in jsonToObject, with two ints and
     * two strings.
     */
    public static class TopButtonInfo implements Serializable {

        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;


        public static void stubVoid() {

        }

        public static double stubDouble(double d, int i, String s) {
            return 0.722040794387149;
        }

        public static String stubText(boolean z, boolean z1) {
            return "";
        }

        public static long stubLong(float f, float f1, float f2) {
            return 5830004965189451911L;
        }

        public static int stubInt(double d, boolean z, boolean z1, int i) {
            return -265448312;
        }
    }
}
