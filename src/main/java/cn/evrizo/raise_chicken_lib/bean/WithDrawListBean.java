/*
 * Holds withdraw page data as Serializable holders: the top-level bean carries an AdditionalBean,
 * a BindBean of two ints, a MemberinfomationBean of img and nickname strings, an int first and a
 * list of ListBean entries. AdditionalBean in turn nests a PerWithDrawBean and an AnswerBean.
 * PerWithDrawBean and ListBean have the same field names (additional, locked, coin, remain, text,
 * drawtypesupport) but different types: PerWithDrawBean.text is an Object and its additional holds
 * endseconds plus flag, while ListBean.text is a String and AdditionalBeanX holds only flag.
 * Setters assign their field and may then call a static helper that returns a fixed value or does
 * nothing and changes no state.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提现页面的数据
 */
public class WithDrawListBean implements Serializable {

    private AdditionalBean additional;
    private BindBean bind;
    private MemberinfomationBean memberinfomation;
    /**
     * Plain int; 0 when setFirst was never called.
     */
    private int first;

    private List<ListBean> list;

    public AdditionalBean getAdditional() {
        return additional;
    }

    public BindBean getBind() {
        return bind;
    }

    public MemberinfomationBean getMemberinfomation() {
        return memberinfomation;
    }

    public int getFirst() {
        return first;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * labelForBind ignores its arguments and returns a constant, so the setter's only effect is
     * storing the reference.
     */
    public void setAdditional(AdditionalBean additional) {
        this.additional = additional;
        labelForBind(-1866688517, 0.42395812F, 2691457694261234867L);
    }

    /**
     * Calls the same helper as setAdditional with other literals; the outcome is identical because
     * labelForBind reads none of its parameters.
     */
    public void setBind(BindBean bind) {
        this.bind = bind;
        labelForBind(1069848118, 0.5591366F, -497405939918107295L);
    }

    /**
     * Shares markFirstChanged with setFirst; that helper returns a fixed int and does not read or
     * change first.
     */
    public void setMemberinfomation(MemberinfomationBean memberinfomation) {
        this.memberinfomation = memberinfomation;
        markFirstChanged();
    }

    public void setFirst(int first) {
        this.first = first;
        markFirstChanged();
    }

    /**
     * Stores the list reference directly; null is accepted and calls no helper.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Mixes types: awardweight, feed and coin are ints while weight is a double, and isnewmember
     * and isaward are booleans defaulting to false.
     */
    public static class AdditionalBean implements Serializable {

        private int awardweight;
        private int feed;
        private int coin;
        private PerWithDrawBean perwithdraw;
        private double weight;
        private boolean isnewmember;
        private AnswerBean answer;
        private boolean isaward;

        public int getAwardweight() {
            return awardweight;
        }

        public int getFeed() {
            return feed;
        }

        public int getCoin() {
            return coin;
        }

        public PerWithDrawBean getPerwithdraw() {
            return perwithdraw;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isIsnewmember() {
            return isnewmember;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public boolean isIsaward() {
            return isaward;
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            isFieldSet("cweudvchs", 0.41310996F);
        }

        public void setFeed(int feed) {
            this.feed = feed;
            isFieldSet("sgjiywp", 0.32498664F);
        }

        /**
         * Only setter in AdditionalBean that calls no helper after assigning.
         */
        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setPerwithdraw(PerWithDrawBean perwithdraw) {
            this.perwithdraw = perwithdraw;
            isFieldSet("vlikxg", 0.40984648F);
        }

        public void setWeight(double weight) {
            this.weight = weight;
            isFieldSet("abfrkqplm", 0.40961462F);
        }

        public void setIsnewmember(boolean isnewmember) {
            this.isnewmember = isnewmember;
            isFieldSet("hbc", 0.70621777F);
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
            isFieldSet("nmlvxllbl", 0.8321086F);
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            isFieldSet("ujkvsr", 0.33202368F);
        }

        /**
         * Returns true for any name and factor, including null, and reads no field, so its result
         * says nothing about which fields were set.
         */
        public static boolean isFieldSet(String name, float factor) {
            return true;
        }

        /**
         * text is typed Object, so it can hold any value and callers must check its runtime type
         * before casting.
         */
        public static class PerWithDrawBean implements Serializable {
            public PerAdditionalBean getAdditional() {
                return additional;
            }

            /**
             * scaleAdditional is called with literals only and returns a fixed float; the stored
             * additional is not inspected.
             */
            public void setAdditional(PerAdditionalBean additional) {
                this.additional = additional;
                scaleAdditional("lqpbd", 0.71414274F, 0.6625505935063722, 0.0034217834F);
            }

            public int getLocked() {
                return locked;
            }

            public void setLocked(int locked) {
                this.locked = locked;
            }

            public DrawtypesupportBean getDrawtypesupport() {
                return drawtypesupport;
            }

            public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                this.drawtypesupport = drawtypesupport;
            }

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public int getRemain() {
                return remain;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public Object getText() {
                return text;
            }

            public void setText(Object text) {
                this.text = text;
                computeTextId("cbs");
            }

            private PerAdditionalBean additional;
            private int locked;
            private DrawtypesupportBean drawtypesupport;
            private int coin;
            private int remain;
            private Object text;

            /**
             * Ignores name and returns one fixed long.
             */
            public static long computeTextId(String name) {
                return -7673137236773287909L;
            }

            public static float scaleAdditional(String name, float factor, double ratio, float scale) {
                return 0.25638825F;
            }

            /**
             * Returns the same int for any factor, name, count and id.
             */
            public static int rankPerWithdraw(float factor, String name, int count, long id) {
                return 879670079;
            }

            /**
             * Empty body; calling it changes nothing.
             */
            public static void applyRetry(int count, float factor, boolean flag, int level) {
            }

            /**
             * Ignores count and returns one fixed long.
             */
            public static long seedPerWithdraw(int count) {
                return 7428985247414998702L;
            }

            /**
             * endseconds is an int defaulting to 0 and flag a String defaulting to null.
             */
            public static class PerAdditionalBean implements Serializable {
                public int getEndseconds() {
                    return endseconds;
                }

                public void setEndseconds(int endseconds) {
                    this.endseconds = endseconds;
                    recordEvent(2690150607141022519L, -214989497);
                }

                public String getFlag() {
                    return flag;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                    recordEvent(-734522681676819007L, 1081951221);
                }

                private int endseconds;
                private String flag;

                /**
                 * Empty body, so the calls from setEndseconds and setFlag have no effect.
                 */
                public static void recordEvent(long id, int count) {
                }
            }

            /**
             * Distinct from ListBean.DrawtypesupportBean despite the same name and fields, so an
             * instance of one cannot be assigned where the other is expected; only setWeixin here
             * calls a helper.
             */
            public static class DrawtypesupportBean implements Serializable {
                public boolean isZhifubao() {
                    return zhifubao;
                }

                public void setZhifubao(boolean zhifubao) {
                    this.zhifubao = zhifubao;
                }

                public boolean isWeixin() {
                    return weixin;
                }

                public void setWeixin(boolean weixin) {
                    this.weixin = weixin;
                    scoreSupport(1795391590613101116L, 0.3652487459523255, 0.41287214F);
                }

                private boolean zhifubao;
                private boolean weixin;

                /**
                 * Returns true whatever flag and count are, and does not read zhifubao or weixin.
                 */
                public static boolean isSupported(boolean flag, int count) {
                    return true;
                }

                public static float scoreSupport(long id, double ratio, float factor) {
                    return 0.25403428F;
                }

                /**
                 * Ignores name, count and code and returns one fixed double.
                 */
                public static double ratioSupport(String name, int count, String code) {
                    return 0.8889158675545448;
                }

                /**
                 * Returns the same string for any arguments.
                 */
                public static String buildLabel(boolean flag, float factor, String name, int count) {
                    return "lbpvngn";
                }

                public static String codeSupport(float factor) {
                    return "evc";
                }
            }
        }

        /**
         * Holds one int, seconds, defaulting to 0.
         */
        public static class AnswerBean implements Serializable {
            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
                scoreAnswer(-6588691665992795094L, 1437164995, "qhyseiy");
            }

            private int seconds;

            /**
             * Static, so it cannot read seconds; it returns true even for a new AnswerBean whose
             * seconds is 0.
             */
            public static boolean isAnswered() {
                return true;
            }

            public static int answerCode(double ratio, int count, String name, String code) {
                return -1523747850;
            }

            /**
             * Ignores id, count and tag and returns a fixed double.
             */
            public static double scoreAnswer(long id, int count, String tag) {
                return 0.22627099099123327;
            }

            public static double ratioAnswer(int count) {
                return 0.1768888037687264;
            }
        }
    }

    /**
     * wechat and alipay are ints, not booleans, and default to 0 when unset.
     */
    public static class BindBean implements Serializable {

        private int wechat;
        private int alipay;

        public int getWechat() {
            return wechat;
        }

        public int getAlipay() {
            return alipay;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
            bindCode(841976389, "aqjcymct");
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
            bindCode(-1890164326, "qfalgqtgq");
        }

        /**
         * Returns the same int for any count and name, so both setters get an equal result.
         */
        public static int bindCode(int count, String name) {
            return -473073646;
        }
    }

    /**
     * img and nickname are Strings defaulting to null; only setImg calls a helper.
     */
    public static class MemberinfomationBean implements Serializable {
        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
            isImageSet(-69934026, 0.9402473002811786);
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        private String img;
        private String nickname;

        /**
         * Empty body with no callers in this class.
         */
        public static void touchMember() {
        }

        /**
         * Returns true for any input, including null or an empty string, and setNickname does not
         * call it.
         */
        public static boolean isNicknameValid(String name) {
            return true;
        }

        /**
         * Returns true whatever count and ratio are passed.
         */
        public static boolean isImageSet(int count, double ratio) {
            return true;
        }
    }

    /**
     * Returns a fixed int and reads no field, so it does not reflect the value of first.
     */
    public static int markFirstChanged() {
        return -514572527;
    }

    /**
     * Ignores flag and returns one fixed double.
     */
    public static double rateWeight(boolean flag) {
        return 0.8976171513233637;
    }

    /**
     * Ignores code, factor and id and returns the same string on every call.
     */
    public static String labelForBind(int code, float factor, long id) {
        return "yqqxgmg";
    }

    /**
     * One list entry; text is a String here, unlike PerWithDrawBean, so a JSON value that is not a
     * string cannot be held in it.
     */
    public static class ListBean implements Serializable {
        public AdditionalBeanX getAdditional() {
            return additional;
        }

        /**
         * scoreText, shared with setCoin and setText, ignores its arguments and returns a
         * constant.
         */
        public void setAdditional(AdditionalBeanX additional) {
            this.additional = additional;
            scoreText(0.22091103F, 1663254778257574349L);
        }

        public int getLocked() {
            return locked;
        }

        /**
         * setLocked is the only setter of ListBean that calls no helper.
         */
        public void setLocked(int locked) {
            this.locked = locked;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            scoreText(0.29315323F, 7984561312010290418L);
        }

        public DrawtypesupportBean getDrawtypesupport() {
            return drawtypesupport;
        }

        public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
            this.drawtypesupport = drawtypesupport;
            // isRemainValid is called with literals only, so it checks neither drawtypesupport nor
            // remain.
            isRemainValid(true, -4211049049914718036L, -1315974884909587429L);
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
            scoreText(0.65636474F, 7126012164902430654L);
        }

        public int getRemain() {
            return remain;
        }

        public void setRemain(int remain) {
            this.remain = remain;
            isRemainValid(false, 4097252187293291241L, -8297974486955511105L);
        }

        private AdditionalBeanX additional;
        private int locked;
        private int coin;
        private DrawtypesupportBean drawtypesupport;
        private String text;
        private int remain;

        public static double scoreText(float factor, long id) {
            return 0.8979191132388701;
        }

        /**
         * Returns true for any flag, low and high, even when low is greater than high.
         */
        public static boolean isRemainValid(boolean flag, long low, long high) {
            return true;
        }

        /**
         * Holds only flag, defaulting to null.
         */
        public static class AdditionalBeanX implements Serializable {
            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
                flagLabel();
            }

            private String flag;

            /**
             * Returns a constant that no setter applies to any field.
             */
            public static double defaultBonus() {
                return 0.48937423558152904;
            }

            public static String flagLabel() {
                return "wqk";
            }

            /**
             * Ignores all four arguments and returns a fixed double.
             */
            public static double blendBonus(long id, String tag, int count, String name) {
                return 0.8319206208498978;
            }

            /**
             * Returns false for any id, ratio and seed.
             */
            public static boolean isFlagged(long id, double ratio, long seed) {
                return false;
            }

            /**
             * Empty body; calling it has no effect.
             */
            public static void logFlag(long id, float factor, int count, float ratio) {
            }
        }

        /**
         * Both setters call isPaymentEnabled with literal arguments, so its result never depends
         * on the values being set.
         */
        public static class DrawtypesupportBean implements Serializable {
            public boolean isZhifubao() {
                return zhifubao;
            }

            public void setZhifubao(boolean zhifubao) {
                this.zhifubao = zhifubao;
                isPaymentEnabled("vwvgl", "kge", -1121231842);
            }

            public boolean isWeixin() {
                return weixin;
            }

            public void setWeixin(boolean weixin) {
                this.weixin = weixin;
                isPaymentEnabled("mkrctqp", "eljtpsacvp", -271565646);
            }

            private boolean zhifubao;
            private boolean weixin;

            public static double defaultRatio() {
                return 0.42919696174697664;
            }

            /**
             * Returns false even after setZhifubao(true) or setWeixin(true), because it reads
             * neither field.
             */
            public static boolean isPaymentEnabled(String name, String code, int level) {
                return false;
            }

            /**
             * Empty body with no callers in this class.
             */
            public static void recordPayment(boolean flag, long id) {
            }

            /**
             * Ignores factor and returns one fixed int.
             */
            public static int hashPayment(float factor) {
                return -673253267;
            }
        }
    }
}
