/*
 * Holds an ad configuration tree as plain mutable beans: AdConfig2 wraps one AdConfigModel, which
 * carries scalar settings plus lists of PriorityBean, PositionBean and PlatformBean, a string map,
 * two UnitedEnable blocks and an AppConfig template. No class here parses, validates or derives
 * anything, and each accessor reads or writes exactly one field, so values are whatever the code
 * that fills them stored. PlatformBean is a static nested class and can be built on its own. The
 * other nested classes are inner classes, so creating one needs an enclosing AdConfig2 instance.
 * Unset int and long fields read as zero and unset references as null.
 */
package com.app.sdk.ad.bean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * BaseBean declares jsonObjToJavaBean, overridden below. The only state this class adds is the
 * model reference.
 */
public class AdConfig2 extends BaseBean {
    /**
     * No statement in this class assigns this field and there is no setter, so getModel yields
     * null unless the field is populated by means outside these methods.
     */
    private AdConfigModel model;

    /**
     * Returns the stored reference itself, so callers should null-check it before walking into the
     * nested lists and maps.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Ignores its argument and returns null for any input, so a caller using this method gets no
     * bean back and the model field is left as it was.
     */
    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * One element of AdConfigModel.platform: appKey, id and channel strings, plus one string and
     * one render-type int for each of seven kinds named splash, reward, interaction,
     * interactionfull, banner, feed and fullscreen. Being static, it holds no reference to an
     * AdConfig2 and can be created with a plain new, unlike the inner classes below.
     */
    public static class PlatformBean {

        /**
         * String fields start as null, and the getters return them unchanged, so an empty string
         * and a missing one are not normalised to each other anywhere in this class.
         */
        private String appKey;
        private String id;
        private String splash;
        private String reward;
        private String interaction;
        /**
         * A channel string also exists on AdConfigModel. The two are separate fields, and nothing
         * here keeps them in step.
         */
        private String channel;
        private String banner;
        private String feed;
        private String fullscreen;
        private String interactionfull;
        /**
         * Each render-type int pairs by name with a string above. An absent value reads as 0,
         * which cannot be told apart from an explicit 0.
         */
        private int interactionfullRenderType;
        private int rewardRenderType;
        private int splashRenderType;
        private int interactionRenderType;
        private int feedRenderType;
        private int bannerRenderType;
        private int fullscreenRenderType;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        /**
         * interactionfull and its render type are declared and accessed out of order relative to
         * the other kinds, but they pair by name the same way.
         */
        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        /**
         * Returns the stored int with no range check; interpreting the number is left to callers.
         */
        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }
    }

    /**
     * One element of AdConfigModel.position: board name, token, code and description strings,
     * cache and type ints, one string per key (csj, dk, gdt, ks, official, ow), render-type ints
     * for most of those keys, two more strings with enable ints, and nested PriorityBean and
     * Originalities objects. As a non-static inner class it can only be instantiated through an
     * AdConfig2 instance, for example outer.new PositionBean().
     */
    public class PositionBean {

        private String boardName;
        private String boardToken;
        /**
         * Plain int with no unit or range enforced here; unset reads as 0.
         */
        private int cache;
        private String code;
        /**
         * These key strings mirror the int keys in PriorityBean and Originalities by name only. No
         * code here links an entry in one class to another, and the key sets differ: dk has a
         * string here but no render-type field.
         */
        private String csj;
        private String dk;
        private String gdt;
        private String ks;
        private String official;
        private String ow;
        /**
         * top_un and csj_un pair with the two enable ints declared below them, by name only.
         */
        private String top_un;
        private String csj_un;
        private String desc;
        /**
         * These two ints share their names with AdConfigModel fields typed UnitedEnable. They are
         * unrelated fields with different types.
         */
        private int csj_unEnable;
        private int top_unEnable;
        /**
         * type appears on both PositionBean and PriorityBean. Each is an independent int that
         * defaults to 0.
         */
        private int type;
        private int csjRenderType;
        private int gdtRenderType;
        private int ksRenderType;
        private int officialRenderType;
        private int owRenderType;
        /**
         * A single PriorityBean that is null when unset. AdConfigModel keeps its own separate list
         * of PriorityBean under priority, and nothing here ties this object to an element of that
         * list.
         */
        private PriorityBean priority2020;
        /**
         * Null when unset. Holds per-key values paired with style ints, and its keys overlap only
         * partly with the strings in this class.
         */
        private Originalities originalities;

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the shared instance, so a change made through it is seen by every holder of this
         * PositionBean.
         */
        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        /**
         * Stores the caller's object as is; later edits to that object show through
         * getOriginalities.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

    }

    /**
     * Groups int values under keys parallel to PositionBean's strings, plus to, type and the
     * newPriority array. The same type serves as the element of AdConfigModel.priority and as
     * PositionBean.priority2020; nothing in it orders, sorts or compares entries.
     */
    public class PriorityBean {

        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        private int official;
        private int ow;
        private int to;
        private int type;
        /**
         * Null until setNewPriority is called. No length or content is enforced, so callers must
         * handle null and empty arrays.
         */
        private int[] newPriority;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the stored array itself, not a copy, so writing into the result changes this
         * bean.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * Keeps the caller's array reference, so later writes the caller makes to that array also
         * change this bean.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
        }
    }

    /**
     * Seven per-key int values, each paired with an int of the same key and a Style suffix. Every
     * field defaults to 0, and no method checks ranges or relates a value to its style.
     */
    public class Originalities {
        private int ks;
        private int csj;
        private int gdt;
        private int to;
        private int ow;
        private int dk;
        private int official;
        /**
         * Style fields pair one-to-one with the seven value fields above. This PositionBean
         * sub-object is the only one here whose keys include to.
         */
        private int ksStyle;
        private int csjStyle;
        private int toStyle;
        private int owStyle;
        private int dkStyle;
        private int gdtStyle;
        private int officialStyle;

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }
    }

    /**
     * Seven int enable values, one for each kind that PlatformBean names, plus a splashBottomCode
     * string. AdConfigModel holds two independent instances, each null until assigned, and a
     * change to one never affects the other.
     */
    public class UnitedEnable {
        /**
         * Stored as int rather than boolean, so any value the source supplies is kept. This class
         * does not decide which values mean enabled.
         */
        private int splashEnable;
        private int rewardEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        /**
         * The only string in this class; null when unset.
         */
        private String splashBottomCode;

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }
    }

    /**
     * Root of the payload reachable through getModel. List and Map fields are stored and returned
     * by reference, so modifying a returned collection changes the model itself. Unset references,
     * including the boxed timeout, are null; ints and register_time are 0.
     */
    public class AdConfigModel {
        /**
         * Null until setTemplate is called; the getter hands back the same AppConfig object.
         */
        private AppConfig template;
        private String aid;
        private String ab_test_groups;
        /**
         * appId is an int here, while PlatformBean keeps id and appKey as strings. No conversion
         * between them exists in this file.
         */
        private int appId;
        private String channel;
        private int adTurn;
        private int off;
        private int switchTo;
        private String backupField;
        /**
         * An int despite the is prefix, so callers compare it against a number rather than testing
         * a boolean.
         */
        private int isForceWaterfall;
        /**
         * The three lists may be null or empty independently. Nothing guarantees that they have
         * equal lengths or that index i in one matches index i in another.
         */
        private List<PriorityBean> priority;
        private List<PositionBean> position;
        private List<PlatformBean> platform;
        /**
         * String-to-string map held by reference; null until setDimension is called.
         */
        private Map<String, String> dimension;
        private String barrel;
        private int adPopConfirm;
        private int turn;
        /**
         * day has both a getter and a setter, but timeout, declared next, has only a getter, so no
         * method of this class can change timeout.
         */
        private int day;
        /** Full-screen video wait in seconds; null when the config sends none. */
        private Integer timeout;
        /**
         * Two separate UnitedEnable objects; either can be null while the other is set.
         */
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;
        private String captchaUrl;
        private String csite;
        /**
         * A long, so it defaults to 0L when unset. This class fixes no unit for it.
         */
        private long register_time;
        private String activity_platform;
        /**
         * A single string distinct from the platform list; no method keeps the two consistent.
         */
        private String platform_str;

        public AppConfig getTemplate() {
            return template;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        /**
         * Returns the live list, not a copy, so adding or removing elements through it changes
         * this model.
         */
        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public int getDay() {
            return day;
        }

        /**
         * Returns the boxed value. Assigning a null result to an int throws NullPointerException
         * during unboxing, so callers must check for null first.
         */
        public Integer getTimeout() {
            return timeout;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }
    }
}
