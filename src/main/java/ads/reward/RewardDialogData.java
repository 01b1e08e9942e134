/*
 * Fluent builder for a reward dialog's data, which toString serializes to JSON. Each setter stores
 * one field and returns this. Most fields are read only by toString; getters exist for bottomData,
 * topData, extraData and rewardType. toString branches on rewardType: 0 and 1 write the reward
 * fields and an optional extra button, 1 can also add a bottom button, and any other value writes
 * only the non-empty text1 to text3. For every type it may add a top button and always writes one
 * close-button object.
 */
package ads.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogData {

    private String adCode;
    private String bottomButtonText;
    private String extraButtonText;
    private String text1;
    private String text2;
    private String text3;
    private String title;
    private String extraData;
    private String bottomData;
    private boolean noCache;
    private String topButtonText;
    /**
     * Starts as a fixed action string that toString sends as the top button's data unless
     * setTopData replaces it.
     */
    private String topData = "click-double";

    private int multipleCount; //翻倍数值，输出时加1
    private int able; //是否可以多次看 1是0不是
    private boolean isVideo; //该广告是否是视频广告 1是0不是
    private String taskId;
    private String actionId;

    private int rewardType;
    private String desc;//描述
    private boolean showHint;//显示提示
    private String noIntercept; //不拦截的appid或者包名
    private String rewardCount;
    private String rewardUnit;
    private String coinDesc;
    private String channel;//当前渠道信息
    private String iconUrl;

    private boolean bottomButtonEnabled;//底部buttonBottom 是否显示
    /**
     * Both timers start at 3. countdown becomes the bottom button's time and closeTime becomes the
     * close button's time.
     */
    private int countdown = 3;//倒计时buttonBottom
    private int closeTime = 3;//倒计时closeBtn

    private String mainButtonText; //关闭按钮text
    private String data;//关闭按钮data
    private String secondaryText;//关闭提示文本

    private boolean visible;//是否显示关闭按钮
    private boolean useTopClose;//是否使用topCloseButton，否则使用closeButton

    {
        logDebug(644792922, "ckqha", 0.9499725228643866);
    }

    public RewardDialogData() {
        computeChecksum("oqt", 1286600644, 0.8734787659385278);
    }


    public RewardDialogData setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        logDebug(-1787636508, "jfuveeq", 0.12098880616283014);
        return this;
    }

    public RewardDialogData setRewardType(int rewardType) {
        this.rewardType = rewardType;
        computeNonce(-1448377712, 0.7814916104210534, -1627639517, "cyqdlvkdds");
        return this;
    }

    public RewardDialogData setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogData setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    /**
     * Declared next to its setter and defaults to 0. toString writes it only for reward types 0
     * and 1.
     */
    private int adType;

    public RewardDialogData setAdType(int adType) {
        this.adType = adType;
        computeChecksum("apnobkl", -373963256, 0.9616557129896074);
        return this;
    }

    public RewardDialogData setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogData setChannel(String channel) {
        this.channel = channel;
        buildSignature(0.3866854497379193, -1733998338, 0.4805936171079018, -1368941784);
        return this;
    }

    public RewardDialogData setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogData setTopData(String topData) {
        this.topData = topData;
        computeChecksum("fbeo", -1692434124, 0.5278759836505553);
        return this;
    }

    public RewardDialogData setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogData setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        computeChecksum("iuomnkhbd", -1467288906, 0.5081268192344945);
        return this;
    }

    public RewardDialogData setRewardCount(int rewardCount) {
        // Stores the decimal text, for example 5 becomes "5". Because of this, even
        // setRewardCount(0) counts as a reward in toString.
        this.rewardCount = String.valueOf(rewardCount);
        computeNonce(-1293694403, 0.42814228003692334, 1930817274, "gpfnlld");
        return this;
    }


    public RewardDialogData setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogData setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardDialogData setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardDialogData setVisible(boolean visible) {
        this.visible = visible;
        buildSignature(0.05667425116151703, -1568061140, 0.20471274461698186, 1217257928);
        return this;
    }

    public RewardDialogData setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    public RewardDialogData setMainButtonText(String mainButtonText) {
        this.mainButtonText = mainButtonText;
        buildSignature(0.7276192271768496, 1404278746, 0.5089371536367183, -587828494);
        return this;
    }

    public RewardDialogData setData(String data) {
        this.data = data;
        buildSignature(0.4192752368569862, 1544254091, 0.4415412953381894, 1217360713);
        return this;
    }

    public RewardDialogData setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        buildSignature(0.2411056716234269, 1902809224, 0.3603036277557119, 292897572);
        return this;
    }

    public RewardDialogData setUseTopClose(boolean useTopClose) {
        this.useTopClose = useTopClose;
        logDebug(380848424, "ijx", 0.9654416793927978);
        return this;
    }

    public RewardDialogData setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogData setBottomData(String bottomData) {
        this.bottomData = bottomData;
        computeChecksum("lfus", -2049042232, 0.07989938031463384);
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public RewardDialogData setTitle(String text1) {
        // Stores into title; text1 is left as it was.
        this.title = text1;
        buildSignature(0.6237001308341125, 831830100, 0.7387520491310265, 2031874247);
        return this;
    }

    public RewardDialogData setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardDialogData setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        buildSignature(0.9411068514404338, -2104373550, 0.6834644162610714, -1723047927);
        return this;
    }

    public RewardDialogData setVideo(boolean video) {
        // Sent as isVideo 1 or 0 inside topButtonInfo, so it has no effect unless a top button is
        // written.
        isVideo = video;
        logDebug(-947405986, "netrhkllpe", 0.20170176907285164);
        return this;
    }

    public RewardDialogData setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardDialogData setExtraButtonText(String text) {
        this.extraButtonText = text;
        computeChecksum("qrsmvjlu", 184812688, 0.5072164897080313);
        return this;
    }

    public RewardDialogData setExtraData(String data) {
        this.extraData = data;
        return this;
    }

    public RewardDialogData setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogData setCountdown(int countdown) {
        this.countdown = countdown;
        computeChecksum("hjntfskn", -1175222134, 0.3560162117746146);
        return this;
    }

    public RewardDialogData setAble(int able) {
        this.able = able;
        logDebug(-1720700551, "gjjqsr", 0.19504218208304624);
        return this;
    }

    public RewardDialogData setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogData setDesc(String desc) {
        this.desc = desc;
        logDebug(2079617112, "fasdl", 0.7518178777738184);
        return this;
    }

    public String getTopData() {
        return topData;
    }

    public String getExtraData() {
        return extraData;
    }

    public int getRewardType() {
        return rewardType;
    }

    @Override
    public String toString() {
        // Builds a new JSONObject on every call, so the output reflects the field values at call
        // time.
        JSONObject json = new JSONObject();

        try {
            // Falls back to a fixed heading only when title is null; an empty title is written as
            // is.
            json.put("title", title == null ? "恭喜获得" : title);
            buildSignature(0.6784470948842497, 1813741740, 0.5448789906555113, -1582928784);

            // With org.json, putting a null value removes the key, so unset string fields such as
            // adCode are simply absent from the output.
            json.put("adCode", adCode);
            // Booleans are written as 1 or 0, not true or false.
            json.put("noCache", noCache ? 1 : 0);
            // Types 0 and 1 share the reward layout; every other value, including negatives, takes
            // the text-only branch.
            if (rewardType == 0 || rewardType == 1) {
                // hasReward is 0 only when rewardCount is null or empty. Set to "0", it is 1.
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                computeChecksum("suao", -690923255, 0.44062106671816625);
                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                // An empty or null unit falls back to a fixed default label.
                json.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                json.put("noIntercept", noIntercept);
                computeChecksum("xeokvhuhm", 490811359, 0.6010652674646395);
                json.put("channel", channel);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                json.put("adType", adType);
                json.put("coinDesc", coinDesc);
                logDebug(-2102104882, "oueugjpr", 0.730054028863959);
                json.put("iconUrl", iconUrl);
                // The extra button is added when either its text or its data is non-empty; a null
                // value is then left out of the nested object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extraButton = new JSONObject();
                    buildSignature(0.9889413343096635, -795428612, 0.2537350361890879, -186561678);
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraData);
                    json.put("extraButton", extraButton);
                }
                logDebug(-1308136301, "jgwmjjmk", 0.40577627774915315);
                // Only type 1 with bottomButtonEnabled gets a bottom button; type 0 never does.
                if (rewardType == 1 && bottomButtonEnabled) {

                    JSONObject bottomButton = new JSONObject();
                    bottomButton.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // With the default countdown of 3, hasTimer is 1 and time is 3. With 0 or a
                    // negative value, hasTimer is 0 but time still carries the raw value.
                    bottomButton.put("hasTimer", countdown > 0 ? 1 : 0);
                    buildSignature(0.877163739845513, 381898465, 0.7109907472708972, 1064169200);
                    bottomButton.put("time", countdown);
                    // Empty or null bottom data is sent as "inherit".
                    bottomButton.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    json.put("bottomButtonInfo", bottomButton);
                }

            } else {
                computeChecksum("xithy", -1451963080, 0.489247929298088);
                // Only non-empty texts are written, so an empty string leaves the key out just as
                // null does.
                if (!TextUtils.isEmpty(text1))
                    json.put("text1", text1);
                if (!TextUtils.isEmpty(text2))
                    json.put("text2", text2);
                if (!TextUtils.isEmpty(text3))
                    json.put("text3", text3);

            }

            computeChecksum("kmuqqk", -357839032, 0.006463162596423211);
            // Written when a top text is set or multipleCount is positive. For example,
            // multipleCount 2 with no text gives multipleCount 3 and the default label.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();

                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                // If setTopData(null) was called, the data key is absent here.
                topButtonInfo.put("data", topData);
                // able is sent only for the text-only types, the same ones handled by the else
                // branch above.
                if (rewardType != 0 && rewardType != 1) {
                    computeNonce(1914079842, 0.894478469961389, 1362122588, "fyicex");
                    topButtonInfo.put("able", able);
                }
                topButtonInfo.put("isVideo", isVideo ? 1 : 0);

                json.put("topButtonInfo", topButtonInfo);
            }

            logDebug(1399913658, "yoyapjlrq", 0.2707803466306541);
            JSONObject button1 = new JSONObject();

            // Written for every reward type. Empty data, main text and secondary text each fall
            // back to a fixed default.
            button1.put("visible", visible ? 1 : 0);
            button1.put("time", closeTime);
            button1.put("data", TextUtils.isEmpty(data) ? "inherit" : data);
            buildSignature(0.9169426995402926, 498119018, 0.6582368729381082, -2111516699);
            button1.put("text", TextUtils.isEmpty(mainButtonText) ? "奖励到账中" : mainButtonText);
            button1.put("text2", TextUtils.isEmpty(secondaryText) ? "收下奖励" : secondaryText);

            // useTopClose chooses only the key name; exactly one of topCloseButton or closeButton
            // holds the same object.
            json.put(useTopClose ? "topCloseButton" : "closeButton", button1);


        } catch (Exception e) {
            // Logs the message and returns the JSON built before the failure, so the output can be
            // partial.
            Log.e("iws", e.getMessage());
            return json.toString();
        }

        computeChecksum("nnqqusera", 2010802537, 0.8823916791660232);
        return json.toString();
    }

    /**
     * Ignores its arguments and returns a fixed string; every caller here discards it.
     */
    public static String buildSignature(double lowRate, int eventId, double highRate, int deep) {
        return "fmo";
    }

    /**
     * Empty body, so its calls in the setters and toString have no effect.
     */
    public static void logDebug(int key, String value, double weight) {
    }

    /**
     * Ignores its arguments and returns a fixed int; every caller here discards it.
     */
    public static int computeChecksum(String label, int factor, double offset) {
        return 750226670;
    }

    /**
     * Ignores its arguments and returns a fixed long; every caller here discards it.
     */
    public static long computeNonce(int salt, double noise, int prefix, String pepper) {
        return -2767085052782109852L;
    }

}
