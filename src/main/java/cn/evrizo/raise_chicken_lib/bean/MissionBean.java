/*
 * Holds mission data as plain Serializable holders: a check-in calendar (CheckinBean, with an int
 * day and a list of ListBean entries carrying ischeckin and feed) and a list of DaymissionlistBean
 * missions, each with strings, ints, a long freezeseconds and an InfoData of four counters.
 * Several setters call a static helper of their own class after assigning, but every such helper
 * returns a fixed value or does nothing and touches no field. So each setter's only effect is the
 * assignment, and no call order between setters is required.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 任务描述的Bean
 */
public class MissionBean implements Serializable {
    /**
     * Returns the held reference, which stays null until setCheckin is called.
     */
    public CheckinBean getCheckin() {
        return checkin;
    }

    public List<DaymissionlistBean> getDaymissionlist() {
        return daymissionlist;
    }

    /**
     * 签到日历
     */
    private CheckinBean checkin;

    /**
     * Keeps the caller's CheckinBean itself rather than a copy, so later changes to that object
     * show through getCheckin; the missionTag call that follows reads and writes no state.
     */
    public void setCheckin(CheckinBean checkin) {
        this.checkin = checkin;
        missionTag();
    }

    /**
     * Stores the given list reference as is; null is accepted, and getDaymissionlist then returns
     * null.
     */
    public void setDaymissionlist(List<DaymissionlistBean> daymissionlist) {
        this.daymissionlist = daymissionlist;
    }

    /**
     * 任务组
     */
    private List<DaymissionlistBean> daymissionlist;

    /**
     * Static and argument-free, it returns the same string on every call, which is why setCheckin
     * can call it without affecting the bean.
     */
    public static String missionTag() {
        return "qvt";
    }

    /**
     * Ignores both arguments and returns false for every input.
     */
    public static boolean isMissionReady(boolean flag, double value) {
        return false;
    }

    /**
     * Ignores all four arguments and returns the same float on every call.
     */
    public static float scoreMission(String name, int count, double ratio, float factor) {
        return 0.03325975F;
    }

    public static double missionWeight(float factor) {
        return 0.6321424152863933;
    }

    /**
     * Check-in calendar; day defaults to 0 and list to null until their setters run.
     */
    public static class CheckinBean implements Serializable {
        public int getDay() {
            return day;
        }

        /**
         * 获得签到的日期
         */

        private int day;
        private List<ListBean> list;

        public void setDay(int day) {
            this.day = day;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the list reference; markListChanged returns a constant and changes nothing, so
         * the list is not inspected or validated.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
            markListChanged();
        }

        /**
         * Ignores key, seed and salt and returns one fixed int, so equal or different inputs give
         * the same result.
         */
        public static int hashCheckin(String key, long seed, long salt) {
            return 78815938;
        }

        public static String checkinLabel() {
            return "ycyjijniy";
        }

        public static String markListChanged() {
            return "pntpkyux";
        }

        /**
         * Returns the same int whatever flag, factor, since or tag are passed.
         */
        public static int computeStreak(boolean flag, float factor, long since, String tag) {
            return 173056820;
        }

        /**
         * One calendar entry: ischeckin defaults to false and feed to 0 when not set.
         */
        public static class ListBean implements Serializable {
            public boolean isIscheckin() {
                return ischeckin;
            }

            /**
             * Assigns the flag; the following touchCheckinState call has fixed arguments and no
             * effect on this entry.
             */
            public void setIscheckin(boolean ischeckin) {
                this.ischeckin = ischeckin;
                touchCheckinState("ulc", 0.44406807F, 1527361243507265823L);
            }

            public int getFeed() {
                return feed;
            }

            public void setFeed(int feed) {
                this.feed = feed;
                touchCheckinState("tns", 0.08299649F, 8862668037237331132L);
            }

            private boolean ischeckin;

            private int feed;

            /**
             * Returns a constant that is not applied anywhere in this class, so a new ListBean
             * still reports feed 0.
             */
            public static int defaultFeed() {
                return 408746259;
            }

            public static int weightFor(double weight, float factor) {
                return -453733596;
            }

            /**
             * Returns the same int for any tag, factor and id, which is why both setters can call
             * it with unrelated literals.
             */
            public static int touchCheckinState(String tag, float factor, long id) {
                return -1750616970;
            }
        }
    }


    /**
     * One daily mission; strings and data default to null, type, status and resIcon to 0,
     * freezeseconds to 0L.
     */
    public static class DaymissionlistBean implements Serializable {
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
            defaultWeight();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // calcStatusWeight is called with literal arguments only, so its result never depends
            // on the new type.
            calcStatusWeight("ewhdgjc", 0.34392607F, "hkdkpcvwp", 689407086);
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
            calcStatusWeight("gwrxaijmy", 0.2965175F, "eijeqbsin", 87471896);
        }

        public int getResIcon() {
            return resIcon;
        }

        public void setResIcon(int resIcon) {
            this.resIcon = resIcon;
            defaultWeight();
        }

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
            calcStatusWeight("ylgpclgrk", 0.4688971F, "rqbh", -1676319824);
        }

        public InfoData getData() {
            return data;
        }

        public void setData(InfoData data) {
            this.data = data;
            defaultWeight();
        }


        public long getFreezeseconds() {
            return freezeseconds;
        }

        /**
         * freezeseconds is a long, so values beyond the int range are kept intact.
         */
        public void setFreezeseconds(long freezeseconds) {
            this.freezeseconds = freezeseconds;
            calcStatusWeight("wabcsagmyt", 0.46407223F, "qntyylvjf", -1425124785);
        }


        private String tips;

        private int type;

        private int status;
        /**
         * 当前的图标
         */

        private int resIcon;

        private String button;

        private InfoData data;

        private long freezeseconds;
        /**
         * 任务的标题
         */
        private String title;

        /**
         * Ignores label, weight, code and level and returns one fixed double.
         */
        public static double calcStatusWeight(String label, float weight, String code, int level) {
            return 0.781723800912914;
        }

        public static double defaultWeight() {
            return 0.5389996626714592;
        }

        /**
         * Non-static inner class, so each InfoData needs an enclosing DaymissionlistBean instance
         * to be created and holds a reference to it, which is also written when InfoData is
         * serialized.
         */
        public class InfoData implements Serializable {

            public int getTotalcount() {
                return totalcount;
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
                isExpired(-8806564670260140900L);
            }

            public int getCompeletcount() {
                return compeletcount;
            }

            public void setCompeletcount(int compeletcount) {
                this.compeletcount = compeletcount;
                scaleProgress(731864772, 0.038699865F);
            }

            public int getAwardcount() {
                return awardcount;
            }

            public void setAwardcount(int awardcount) {
                this.awardcount = awardcount;
                describeState(false);
            }

            public int getReceivedcount() {
                return receivedcount;
            }

            public void setReceivedcount(int receivedcount) {
                this.receivedcount = receivedcount;
                logProgress(0.4522492165591341, false, 0.8858882956353249);
            }

            private int totalcount;
            private int compeletcount;
            private int awardcount;
            private int receivedcount;

            /**
             * Lists all four counters in field order; for totalcount 5, compeletcount 2,
             * awardcount 1, receivedcount 0 it gives InfoData{totalcount=5, compeletcount=2,
             * awardcount=1, receivedcount=0}.
             */
            @Override
            public String toString() {
                return "InfoData{" +
                        "totalcount=" + totalcount +
                        ", compeletcount=" + compeletcount +
                        ", awardcount=" + awardcount +
                        ", receivedcount=" + receivedcount +
                        '}';
            }

            public static String describeState(boolean flag) {
                return "yorqcybdi";
            }

            /**
             * Ignores timeout and returns false for every value.
             */
            public static boolean isExpired(long timeout) {
                return false;
            }

            public static float scaleProgress(int count, float factor) {
                return 0.3575245F;
            }

            /**
             * Empty body, so setReceivedcount's call to it has no effect.
             */
            public static void logProgress(double value, boolean flag, double ratio) {
            }
        }
    }
}
