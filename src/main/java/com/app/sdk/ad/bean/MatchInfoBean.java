/*
 * Wraps a single match flag in a MatchModel held by a BaseBean subclass. jsonObjToJavaBean returns
 * null, so the model is only present after setModel is called.
 */
package com.app.sdk.ad.bean;

import org.json.JSONObject;

public class MatchInfoBean extends BaseBean {
    private MatchModel model;

    /**
     * A non-static inner class, so each instance needs an enclosing MatchInfoBean to be created.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return this.isMatch;
        }

        /**
         * Only stores the flag; the recordMatch result is discarded.
         */
        public void setMatch(boolean isMatch) {
            this.isMatch = isMatch;
            recordMatch(false, "hmqjrojnf", -8598412705429424841L, true);
        }

        public static float matchScore(String label, long id) {
            return 0.06251252f;
        }

        public static long matchTimestamp() {
            return 2863081779638489129L;
        }

        public static long matchKey(double ratio, boolean flag) {
            return -6327649316199198900L;
        }

        public static long recordMatch(boolean flag, String tag, long id, boolean flag2) {
            return 1885088555329749030L;
        }
    }

    public MatchModel getModel() {
        return this.model;
    }

    public void setModel(MatchModel matchModel) {
        this.model = matchModel;
        isModelChanged();
    }

    /**
     * Returns null for every input and never reads the JSON, so callers must not rely on it to
     * fill the model.
     */
    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static boolean defaultFlag() {
        return false;
    }

    public static boolean isModelChanged() {
        return false;
    }
}
