/*
 * Mutable, serializable holder for app configuration: plain String and id fields, plus four nested
 * shapes (Download with its GuideInfo entries, BottomNavigationList, and RiskIndicator). Getters
 * hand back the stored reference as it stands, and setters store the caller's object without
 * copying or checking it. Many setters then call a static helper such as configScore or
 * configRevision and drop its result. Every one of those helpers ignores its arguments and returns
 * a fixed constant, so the call changes no field. Fields keep Java defaults until set: null for
 * objects, 0 for ints, false for booleans.
 */
package com.app.sdk.ad.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of this class also walks every non-transient field. So the objects behind
 * List, Map and array fields, and every value inside extData, must be serializable at runtime, or
 * writing the object throws NotSerializableException.
 */
public class AppConfig implements Serializable {

    private String aci;
    private Download download;
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * Each element is an inner BottomNavigationList, which is bound to the AppConfig instance that
     * created it, not to the config that holds it here.
     */
    private List<BottomNavigationList> channelNavigationList;
    private String mg;
    private String xiQuAppID;
    private String weChatAppID;
    private RiskIndicator riskIndicator;
    private String umengMessageSecret;
    private String umengAppkey;
    /**
     * Values are typed only as Object, so a reader has to cast each entry and must handle a
     * missing key returning null from the map.
     */
    private Map<String, Object> extData;
    /**
     * The array is kept by reference, so a later write by the caller into the array changes this
     * config's values too.
     */
    private int[] liveStateInterval;
    private String brp;
    private String rewardVideoTips;
    /**
     * Kept as whatever raw String the setter got, with no parsing or validation; a caller that
     * needs a yes/no reading must decide it itself.
     */
    private String showRewardVideoTips;
    private String requirePrivacyAgreement;

    /**
     * Returns the same constant on every call and touches no state. The setters that call it store
     * their field and nothing more.
     */
    public static int configFlags() {
        return -1325900142;
    }

    public static long configRevision() {
        return -8744489504160737885L;
    }

    /**
     * None of the four parameters is read; the result is the same float for any input.
     */
    public static float configScore(int value, boolean enabled, double ratio, long seed) {
        return 0.48047292F;
    }

    public String getAci() {
        return aci;
    }

    public Download getDownload() {
        return download;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    /**
     * Returns the live list, not a copy, so adding to or removing from the result changes this
     * config. It is null until setChannelNavigationList runs.
     */
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public String getMg() {
        return mg;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public void setAci(String aci) {
        this.aci = aci;
        // The value configScore returns is discarded. Since configScore reads no argument and
        // writes nothing, this setter's only effect is the assignment above.
        configScore(518544731, true, 0.765870677990847, -2221627787589316030L);
    }

    public void setDownload(Download download) {
        this.download = download;
        configRevision();
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        configFlags();
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        configRevision();
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        configRevision();
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        configRevision();
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        configScore(1713645503, true, 0.5142506815690655, 7023529685249349700L);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        configRevision();
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        configScore(-361820697, true, 0.3149471617194094, 7690631511064741040L);
    }

    /**
     * 获取拓展字段
     */
    public Map<String, Object> getExtData() {
        return extData;
    }

    /**
     * 设置拓展字段
     */
    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        // The caller's map becomes this config's map, so later puts by the caller show up through
        // getExtData.
        configScore(1391768718, true, 0.8792534405927293, -9015472914181856830L);
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        // The int[] is stored as given, with no length or range check. A null or empty array
        // passes through unchanged.
        configScore(1028822267, false, 0.054606553383866, 5790032470679554819L);
    }

    public String getBrp() {
        return brp;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        configScore(982572803, true, 0.9608954785168268, 1976176743909722346L);
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    /**
     * The parameter name differs from the field, but the value lands in showRewardVideoTips, the
     * field getShowRewardVideoTips reads.
     */
    public void setShowRewardVideoTips(String isShowRewardTips) {
        this.showRewardVideoTips = isShowRewardTips;
        configFlags();
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    /**
     * A non-static inner class: it can only be built through an existing AppConfig (config.new
     * GuideInfo()). Each instance carries a hidden reference to that AppConfig, which
     * serialization writes out along with it.
     */
    public class GuideInfo implements Serializable {

        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // guideVersion returns a constant regardless of its two ints, so only packageName
            // changes here.
            guideVersion(-170957035, -1453209397);
        }

        public void setUrl(String url) {
            this.url = url;
            guideLoadScore(-7997111659026030369L, "pwhyv", false, 0.6626749F);
        }

        public static long guideVersion(int value, int offset) {
            return 9092334237298897711L;
        }

        public static float guideEnabledRatio(boolean enabled) {
            return 0.80709714F;
        }

        /**
         * Ignores base, label, enabled and ratio, and returns the same float every time.
         */
        public static float guideLoadScore(long base, String label, boolean enabled, float ratio) {
            return 0.92227143F;
        }

        public static long guideTimeout(boolean enabled, double ratio, long value) {
            return -232228354362239894L;
        }
    }

    /**
     * Inner class like GuideInfo, so building it needs an enclosing AppConfig instance. The int
     * fields stay 0 and onoff stays false until their setters run.
     */
    public class Download implements Serializable {

        private boolean onoff;
        /**
         * Holds GuideInfo instances. Each must be serializable along with its own enclosing
         * AppConfig when this Download is written out.
         */
        private List<GuideInfo> list;
        private int autoTime;
        private int interval;
        private int ejectCount;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            downloadKey(0.539928F, -398731143, "gjcx");
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            downloadBackoff(0.09916631637405626, "xcufr", -7598237955630264589L);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            // resetDownloadState has an empty body, so setInterval only stores the value, with no
            // other state reset.
            resetDownloadState();
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            downloadRatio(-1156937071897052885L);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            downloadRatio(-7707721399185937449L);
        }

        public static long downloadKey(float ratio, int cap, String label) {
            return -6463510142578199865L;
        }

        /**
         * Returns a fixed float whatever seed is passed; setList and setOnoff both discard it.
         */
        public static float downloadRatio(long seed) {
            return 0.33520597F;
        }

        public static int downloadBackoff(double ratio, String label, long value) {
            return 1333825349;
        }

        public static int downloadWindow(float value) {
            return 1036909654;
        }

        public static void resetDownloadState() {}
    }

    /**
     * Inner class as well. Each navigation entry in list is an untyped map whose keys and value
     * types are left to the reader.
     */
    public class BottomNavigationList implements Serializable {

        private int defaultIndex;
        private int defaultIndexV2;
        private List<Map<String, Object>> list;
        private List<String> channel;

        public List<String> getChannel() {
            return channel;
        }

        /**
         * Nothing here checks defaultIndex against the size of list. A value of 0 is also what an
         * unset field returns, so a reader must bound-check before indexing.
         */
        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            // channelRevision only returns a constant, so this setter's effect is the assignment.
            channelRevision();
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            defaultIndexLabel(-205679178);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            // indexScore ignores all four arguments and its result is dropped.
            indexScore(0.23419992065690542, false, 0.6973758F, 938735894);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            channelRevision();
        }

        public static long channelRevision() {
            return 4335194089332983672L;
        }

        public static double indexScore(double ratio, boolean enabled, float offset, int seed) {
            return 0.2282591043037394;
        }

        public static long navigationSeed(float ratio) {
            return 3749014786482070001L;
        }

        public static String defaultIndexLabel(int index) {
            return "ptv";
        }
    }

    /**
     * Static nested class, unlike its siblings: it needs no enclosing AppConfig and can be built
     * and serialized on its own.
     */
    public static class RiskIndicator implements Serializable {

        /**
         * All thresholds are stored exactly as set, with no range check. Negative or zero values
         * pass through, and an unset field reads as 0 or false.
         */
        private boolean showExitNow;
        private int limit;
        private int splashLimit;
        private int feedLimit;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int clickManyTimesInterval;
        private int multiClickCount;
        private int multiAdCount;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            refreshDisplayRules(false);
        }

        public void setCtr(int ctr) {
            // This setter and setMultiAdCount only assign; the others also call a static helper
            // whose result is thrown away.
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            refreshDisplayRules(false);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            refreshDisplayRules(false);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            refreshEcpmRules(false, 0.9343269857647999, -77635494524808671L);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            refreshDisplayRules(false);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            refreshDisplayRules(false);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            refreshEcpmRules(false, 0.2898519511048855, -7535530931125519911L);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            refreshDisplayRules(true);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            refreshEcpmRules(true, 0.5548336059314624, -7154626330146607222L);
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            refreshDisplayRules(true);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            refreshEcpmRules(false, 0.7483615640324488, 1520990095430155263L);
        }

        /**
         * Returns one constant float regardless of enabled and changes no state, so callers'
         * true/false arguments make no difference.
         */
        public static float refreshDisplayRules(boolean enabled) {
            return 0.01808095F;
        }

        /**
         * None of active, ratio or seed is read; the same int comes back on every call.
         */
        public static int refreshEcpmRules(boolean active, double ratio, long seed) {
            return 2069188790;
        }
    }
}
