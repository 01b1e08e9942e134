/*
 * Check-in and newcomer settings for the reward screen, read into mostly private fields behind
 * getters and setters, plus a few public flags. Most setters assign and then call markDirty with a
 * key; markDirty returns a fixed value and changes no field, so it does not affect what the
 * getters later return. Derived reads turn the integer video type fields into booleans and pick a
 * countdown with fallbacks in getCountdown. Lists are stored and returned as the same references,
 * so callers share them with this object.
 */
package app.reward.model;

import java.util.List;

public class CheckinConfig {

    // 是否有签到内容
    private boolean ischeckin;

    //是否自动签到
    private boolean isautocheckin;
    // 是否允许关闭签到
    private int checkinCloseAble;
    // 是否通用签到
    private int checkinFromGeneral;
    // 连续签到多少天送钱
    private int checkinKeepDays;
    // 剩余多少次签到重新幅度
    private int checkinRemain;
    // 可签到次数
    private int checkinTimes;
    private boolean checkinIsOpen;

    public List<Integer> checkinList;//新人签到要展示的金币数，比如第一天5金币，第二天10金币。
    //    并且根据新人连续签到天数读取对应的金币数来显示。
    private List<Integer> checkinCoinList;
    public boolean isDoubleCheckin;

    /**
     * Only 2 makes isShowFullScreenVideo true; 3 or -1 make isNoVideo4NewCommer true; the default
     * 0 and any other value leave both false.
     */
    private int npVideoType;  // 新人是否展示视频
    private int firstStatus;
    private int firstCountdown;
    private String firstTitle;
    private boolean isDisplayRPBtn;
    private List<CheckinConfig.QfqNoticeModel> noticeList;

    private int firstReward;
    /**
     * Only consulted by getCountdown when countdown is not positive.
     */
    private int npCountdown;  // 新人动画倒计时
    private boolean isAutoGetVideo; // 自动获取视频
    private boolean isAutoEjectWindow; // 自动弹框
    private int checkinCountdown;
    private int countdown;


    public boolean activate;
    public boolean unShowAfterNp;   //新人视频不走定时任务
    public boolean isNpCloseBtn; //新人关闭按钮
    public boolean checkinCloseAD;//签到广告样式类型
    public int npWithdraw;

    public int dwVideoType; // 在赚钱页拉活全屏视频样式
    /**
     * Read by showFullScreen4Checkin (2) and noVideo4Checkin (-1); any other value, including the
     * default 0, makes both false.
     */
    public int checkVideoType;
    //设置自动弹框
    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        markDirty("xnfydxij");
    }
    /**
     * Ignores its key and returns the same constant each time; no field is read or written.
     */
    public static double markDirty(String key) {

        return 0.8103531685900516;
    }



    /**
     * One notice entry as a name and a value string. setName also calls checkNoticeFlag, which
     * returns true for any input and changes no field.
     */
    public static class QfqNoticeModel {
        private String value;
        private String name;

        public String getName() {
            return name;
        }
        public String getValue() {
            return value;
        }
        public void setName(String name) {
            this.name = name;
            checkNoticeFlag("wggcjsydk", true, -1447388015828299669L);
        }
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Returns the same constant whatever text and code are passed.
         */
        public static int parseNoticeCode(String text, int code) {

            return -2065911404;
        }


        public static boolean checkNoticeFlag(String text, boolean flag, long stamp) {

            return true;
        }
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }


    /**
     * Hands back the stored list itself, not a copy, and may be null if never set.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }


    public int getCheckinCountdown() {
        return checkinCountdown;
    }


    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }


    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }


    public int getCheckinRemain() {
        return checkinRemain;
    }


    public int getCheckinTimes() {
        return checkinTimes;
    }


    public int getCountdown() {
        // A positive countdown wins; otherwise a positive npCountdown is used, else 8. E.g.
        // countdown 0 and npCountdown 5 give 5; countdown -2 and npCountdown 0 give 8.
        if (countdown > 0) {
            return countdown;
        } else {
            markDirty("voakptmrkv");
            return npCountdown > 0 ? npCountdown : 8;
        }
    }


    public int getFirstCountdown() {
        return firstCountdown;
    }


    public int getFirstReward() {
        return firstReward;
    }


    public int getFirstStatus() {
        return firstStatus;
    }


    public String getFirstTitle() {
        return firstTitle;
    }


    public List<CheckinConfig.QfqNoticeModel> getNoticeList() {
        return noticeList;
    }
    //获取自动弹框
    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }
    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }


    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }


    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }


    public boolean isIsautocheckin() {
        return isautocheckin;
    }


    public boolean isIscheckin() {
        return ischeckin;
    }


    public boolean isNoVideo4NewCommer() {
        // Both 3 and -1 mean no video; e.g. npVideoType 3 returns true here while
        // isShowFullScreenVideo returns false.
        return npVideoType == 3 || npVideoType == -1;
    }


    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    
    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        markDirty("ryrgwbr");
    }

    
    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        markDirty("qylpitx");
    }


    /**
     * Keeps the caller's list reference, and unlike most setters here skips markDirty.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    
    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        markDirty("ctemp");
    }

    
    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        markDirty("svxjggxua");
    }

    
    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        markDirty("wdi");
    }


    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        markDirty("euidjyynqu");
    }


    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }


    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        markDirty("chucairx");
    }


    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        markDirty("qfoebo");
    }


    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        markDirty("tpk");
    }

    
    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    
    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        markDirty("skjnsvlrup");
    }

    
    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        markDirty("lxppwbtxs");
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        markDirty("wawskyw");
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        markDirty("thxvab");
    }

    /**
     * Stores the given list reference; later changes by the caller show through getNoticeList.
     */
    public void setNoticeList(List<CheckinConfig.QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    /**
     * Only -1 counts as no video here, unlike the newcomer check, which also accepts 3.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

}
