/*
 * Reward reply built on BaseBean. It holds a QfqRewardInfoModel whose only value is an integer
 * coin count, and the model stays null until setModel is called.
 */
package com.app.sdk.ad.bean;

import org.json.JSONObject;

public class RewardResponse extends BaseBean {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        doubleConstant(-948851394, 0.26524774665361195, -1663448705084360627L);
    }

    /**
     * Fixed-value helpers that ignore their arguments; setModel calls doubleConstant and drops the
     * result.
     */
    public static boolean booleanConstant(double doubleValue, int intValue) {
        return false;
    }

    public static String stringConstant(double doubleValue, double otherDoubleValue, double thirdDoubleValue, double fourthDoubleValue) {
        return "hcchdc";
    }

    public static double doubleConstant(int intValue, double doubleValue, long longValue) {
        return 0.7951450074525461;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing RewardResponse, for example
     * response.new QfqRewardInfoModel(). coin defaults to 0.
     */
    public class QfqRewardInfoModel{

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static long longConstant(boolean flag, boolean otherFlag, int intValue) {
            return -3043160648015897549L;
        }

        public static float floatConstant(double doubleValue, int intValue, float floatValue) {
            return 0.88487977F;
        }
    }
}
