/*
 * Models a nested state tree. IndexDataBean holds one ChickBean with weight, feed and award
 * counters, an AddtiondrawBean and its own nested AnswerBean. AddtiondrawBean holds a
 * MinidrawBean, which holds an AdditionalBean and a DrawtypesupportBean. Values enter each level
 * only through setters and leave through getters, with no field computed from another. Setters
 * also call static helpers whose fixed return values are discarded, so the assignment is the only
 * state change.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexDataBean implements Serializable {

    private ChickBean chick;

    public ChickBean getChick() {
        return chick;
    }

    public void setChick(ChickBean chick) {
        this.chick = chick;
        refreshChickState();
    }

    @Override
    public String toString() {
        // String concatenation prints a null chick as null instead of throwing; a non-null chick
        // contributes its own toString.
        return "IndexDataBean{" +
                "chick=" + chick +
                '}';
    }

    /**
     * Static nested class, so it can be built without an IndexDataBean instance; every bean nested
     * below is static as well.
     */
    public static class ChickBean implements Serializable{

        /**
         * Null until setAddtiondraw is called; getAddtiondraw returns it with no null check, so
         * callers walking down to minidraw must check each level.
         */
        private AddtiondrawBean addtiondraw;
        /**
         * Inside ChickBean the simple name AnswerBean resolves to the nested ChickBean.AnswerBean
         * below, not to the top-level cn.evrizo.raise_chicken_lib.bean.AnswerBean.
         */
        private AnswerBean answer;
        private int awardweight;
        private int feed;
        /**
         * The boolean getter is isIsaward, formed by adding the is prefix to a field already named
         * isaward.
         */
        private boolean isaward;
        /**
         * A double, while awardweight and feed are ints, so code that compares weight with
         * awardweight promotes the int instead of rounding the weight.
         */
        private double weight;

        public AddtiondrawBean getAddtiondraw() {
            return addtiondraw;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getFeed() {
            return feed;
        }

        public boolean isIsaward() {
            return isaward;
        }

        public double getWeight() {
            return weight;
        }

        public void setAddtiondraw(AddtiondrawBean addtiondraw) {
            this.addtiondraw = addtiondraw;
            updateDrawState(0.6948101F, 0.42035747F, -888997337);
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
            recordFeedEvent(-152425150780650905L, 0.5379744540074725, 0.18091223246494614, 0.28352225F);
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            updateDrawState(0.65903616F, 0.9319857F, -2020862759);
        }

        public void setFeed(int feed) {
            this.feed = feed;
            recordFeedEvent(-627997096324924154L, 0.8992482582922099, 0.6719290172819925, 0.8391219F);
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
        }

        public void setWeight(double weight) {
            this.weight = weight;
            computeDropRate("trndgrrsg", "clerqq", -1588911933668191986L, 0.092032194F);
        }

        /**
         * Prints only weight, isaward, awardweight and feed; addtiondraw and answer are left out,
         * so printing the root never shows draw or answer values.
         */
        @Override
        public String toString() {
            return "ChickBean{" +
                    "weight=" + weight +
                    ", isaward=" + isaward +
                    ", awardweight=" + awardweight +
                    ", feed=" + feed +
                    '}';
        }

        /**
         * Pairs a remaining count with one MinidrawBean. It has no toString override, so printing
         * it gives the default Object text.
         */
        public static class AddtiondrawBean implements Serializable{

            private MinidrawBean minidraw;
            /**
             * Separate from MinidrawBean.remain; setting one never updates the other.
             */
            private int remain;

            public MinidrawBean getMinidraw() {
                return minidraw;
            }

            public int getRemain() {
                return remain;
            }

            public void setMinidraw(MinidrawBean minidraw) {
                this.minidraw = minidraw;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            /**
             * Holds one draw option: a coin amount, a remaining count, display text, an int locked
             * value and two sub-beans. Its toString prints all six.
             */
            public static class MinidrawBean implements Serializable{

                private int coin;
                private int remain;
                private String text;
                /**
                 * Locked is an int, not a boolean; any int is accepted and no value is given a
                 * meaning here.
                 */
                private int locked;
                private AdditionalBean additional;
                private DrawtypesupportBean drawtypesupport;

                public int getCoin() {
                    return coin;
                }

                public int getRemain() {
                    return remain;
                }

                public String getText() {
                    return text;
                }

                public int getLocked() {
                    return locked;
                }

                public AdditionalBean getAdditional() {
                    return additional;
                }

                public DrawtypesupportBean getDrawtypesupport() {
                    return drawtypesupport;
                }

                public void setCoin(int coin) {
                    this.coin = coin;
                    buildDrawText("cimik", 0.90987235F, 0.80574554F, 0.6494348F);
                }

                public void setRemain(int remain) {
                    this.remain = remain;
                    buildDrawText("qaabwr", 0.10716492F, 0.95061123F, 0.18017721F);
                }

                /**
                 * validateText returns false for every call and its result is ignored, so any
                 * text, including null, is stored.
                 */
                public void setText(String text) {
                    this.text = text;
                    validateText();
                }

                public void setLocked(int locked) {
                    this.locked = locked;
                }

                public void setAdditional(AdditionalBean additional) {
                    this.additional = additional;
                    generateAdditionalId(true, 123488041411140354L, true, 0.2312954167913186);
                }

                public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                    this.drawtypesupport = drawtypesupport;
                }

                /**
                 * The sub-beans print through their own toString, or as null. Text is wrapped in
                 * single quotes, so a null text appears as 'null' and an empty one as ''.
                 */
                @Override
                public String toString() {
                    return "MinidrawBean{" +
                            "coin=" + coin +
                            ", remain=" + remain +
                            ", text='" + text + '\'' +
                            ", locked=" + locked +
                            ", additional=" + additional +
                            ", drawtypesupport=" + drawtypesupport +
                            '}';
                }

                /**
                 * Wraps a single int flag; nothing here restricts its values.
                 */
                public static class AdditionalBean implements Serializable {

                    private int flag;

                    public int getFlag() {
                        return flag;
                    }

                    public void setFlag(int flag) {
                        this.flag = flag;
                        logAdditionalFlag(0.86942697F, true, 0.3754819693939083);
                    }

                    @Override
                    public String toString() {
                        return "AdditionalBean{" +
                                "flag=" + flag +
                                '}';
                    }

                    public static void logAdditionalFlag(float value, boolean flag, double ratio) {
                    }

                    public static long generateFlagId(boolean flag, int count, float value, int index) {
                        return 4491385919180058519L;
                    }

                    public static long generateTag(String key, float value) {
                        return -7708121946229700201L;
                    }

                    public static long generateSeed(int count) {
                        return -8708789799783644416L;
                    }
                }

                /**
                 * Two independent booleans, both false by default; every combination of the two is
                 * accepted.
                 */
                public static class DrawtypesupportBean implements Serializable {

                    private boolean weixin;
                    private boolean zhifubao;

                    public boolean isWeixin() {
                        return weixin;
                    }

                    public boolean isZhifubao() {
                        return zhifubao;
                    }

                    public void setWeixin(boolean weixin) {
                        this.weixin = weixin;
                        computeWeixinRate(true);
                    }

                    public void setZhifubao(boolean zhifubao) {
                        this.zhifubao = zhifubao;
                        generateZhifubaoId();
                    }

                    @Override
                    public String toString() {
                        return "DrawtypesupportBean{" +
                                "weixin=" + weixin +
                                ", zhifubao=" + zhifubao +
                                '}';
                    }

                    public static float computeWeixinRate(boolean flag) {
                        return 0.22197539F;
                    }

                    public static long generateZhifubaoId() {
                        return 1790512983010756766L;
                    }

                    public static int computeSupportRate(double value) {
                        return -322335974;
                    }
                }

                /**
                 * Returns false for every call; it reads no field and takes no arguments.
                 */
                public static boolean validateText() {
                    return false;
                }

                public static String formatLabel(String key, float value) {
                    return "iyjdwafkom";
                }

                public static long generateAdditionalId(boolean flag, long id, boolean flag2, double value) {
                    return -890019159834005654L;
                }

                public static boolean checkLockState(boolean flag, double value, long id, boolean flag2) {
                    return true;
                }

                /**
                 * Returns the same string for any arguments; setCoin and setRemain call it and
                 * keep nothing.
                 */
                public static String buildDrawText(String key, float first, float second, float third) {
                    return "aacbvq";
                }
            }

            public static boolean checkDrawEligibility(long first, long second, String key, long third) {
                return false;
            }

            public static double computeDrawChance(String key, long id, boolean flag) {
                return 0.7199160400281599;
            }
        }

        /**
         * Holds only a remaining count and a freeze time in seconds; it shares no fields with the
         * top-level bean of the same simple name.
         */
        public static class AnswerBean implements Serializable{

            private int freezeseconds;
            private int remain;

            public int getFreezeseconds() {
                return freezeseconds;
            }

            public int getRemain() {
                return remain;
            }

            public void setFreezeseconds(int freezeseconds) {
                this.freezeseconds = freezeseconds;
                recordFreezeTime(0.73566705F);
            }

            public void setRemain(int remain) {
                this.remain = remain;
                recordFreezeTime(0.20974725F);
            }

            /**
             * Prints remain before freezeseconds, the reverse of field order.
             */
            @Override
            public String toString() {
                return "AnswerBean{" +
                        "remain=" + remain +
                        ", freezeseconds=" + freezeseconds +
                        '}';
            }

            /**
             * Both setters call this and drop the result, so the timing value passed has no
             * effect.
             */
            public static long recordFreezeTime(float value) {
                return -1094106059073722483L;
            }
        }

        /**
         * Returns a fixed int for any arguments; setAddtiondraw and setAwardweight both call it
         * and keep nothing.
         */
        public static int updateDrawState(float first, float second, int count) {
            return 1798656322;
        }

        public static float recordFeedEvent(long id, double first, double second, float third) {
            return 0.60427046F;
        }

        public static float computeDropRate(String key, String name, long id, float value) {
            return 0.36898512F;
        }

        public static long generateRewardId(boolean flag, boolean flag2) {
            return -2232263174263055006L;
        }
    }

    /**
     * Returns the same long on every call and reads no state.
     */
    public static long generateSessionId() {
        return 6022732380021889699L;
    }

    /**
     * Called from setChick; its fixed result is dropped, so the chick reference is the only thing
     * that changes.
     */
    public static int refreshChickState() {
        return -1247081397;
    }

    public static float computeChickRatio() {
        return 0.6363836F;
    }
}
