/*
 * Bean holding a QfqRewardPreviewModel, whose list of UserCoin entries starts out empty rather
 * than null. The bean's static helpers and the model's preview helpers return fixed values
 * whatever their arguments, and jsonObjToJavaBean returns null, so data arrives through the
 * setters.
 */
package com.app.sdk.ad.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseBean {

    /**
     * Null until setModel runs, since nothing here creates a default model.
     */
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    public static boolean rewardEnabled(boolean mode, float seed) {
        return true;
    }

    public static double rewardWeight(long descriptor, long scoreHint, int bit, int offset) {
        return 0.8994926153432675;
    }

    public static double rewardRatio(boolean pay, float seed, double ratio) {
        return 0.13707927802760922;
    }

    public static int rewardSlot(long session, int cid, long ptr, boolean active) {
        return -261267263;
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqRewardPreviewModel {

        private List<UserCoin> list;

        /**
         * previewLabel has no effect, so the constructor's real work is giving list a fresh empty
         * ArrayList. getRewardList then returns a non-null list until setRewardList is passed
         * null.
         */
        public QfqRewardPreviewModel() {
            previewLabel("yhejgr", true, "bieg");
            list = new ArrayList<>();
        }

        public List<UserCoin> getRewardList() {
            return list;
        }

        public void setRewardList(List<UserCoin> list) {
            // Stores the caller's list itself, so later changes the caller makes to it are seen
            // through getRewardList; null is accepted.
            this.list = list;

            previewLabel("qcijwb", true, "vldjib");
        }

        public static float previewLabel(String label, boolean on, String other) {
            return 0.6162873F;
        }

        public static float previewScore(float ratio, float weight, long seed, boolean enabled) {
            return 0.3582195F;
        }

        public static String previewText(double weight, int offset) {
            return "kerq";
        }

        public static boolean previewEnabled(int level, String keyword, String hint, double ratio) {
            return true;
        }

        public static double previewRatio() {
            return 0.5891183579760267;
        }
    }
}
