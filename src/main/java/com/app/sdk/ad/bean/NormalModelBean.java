/*
 * Bean carrying a single NormalModel of five int settings, reached through getModel and setModel.
 * The JSON hook inherited from BaseBean returns null here, so the model is filled only through
 * setModel.
 */
package com.app.sdk.ad.bean;

import org.json.JSONObject;

public class NormalModelBean extends BaseBean {

    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        // modelLabel returns a fixed String and is not used, so only the model reference changes.
        modelLabel(false, 0.75474393F);
    }

    public static String modelLabel(boolean mode, float seed) {
        return "smtfdkeo";
    }

    public static float modelWeight(long descriptor) {
        return 0.8232983F;
    }

    public static boolean modelEnabled(double gain) {
        return true;
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Non-static inner class that is not Serializable; creating one needs an enclosing
     * NormalModelBean. All five ints start at 0.
     */
    public class NormalModel {

        private int interval;
        private int times;
        private int due;
        private int slide;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            modelScore(-6022287534415314043L, 0.01710695F);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            modelScore(-1231640126296816612L, 0.18964541F);
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        /**
         * Ignores seed and offset and always returns the same int, so the setters that call it
         * only assign.
         */
        public static int modelScore(long seed, float offset) {
            return -1130274342;
        }

        public static void resetModelState() {
        }
    }
}
