/*
 * Wraps a user record (id, new-member flag, time string) in a BaseBean subclass. The model has no
 * setter on the outer class, and jsonObjToJavaBean returns null, so nothing in this class fills
 * it. Setters on the record call markDirty, which returns a constant that is discarded.
 */
package com.app.sdk.ad.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseBean {
    private QfqUserInfoModel model;

    /**
     * As a non-static inner class, each instance holds a reference to its enclosing UserInfoBean,
     * and Java serialization writes that enclosing object along with the record.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private boolean isNewMember;
        /**
         * Stored as a raw string; no date format is parsed or checked.
         */
        private String time;

        public String getId() {
            return this.id;
        }

        public String getTime() {
            return this.time;
        }

        public boolean isNewMember() {
            return this.isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            markDirty();
        }

        public void setNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
            markDirty();
        }

        public void setTime(String time) {
            this.time = time;
            markDirty();
        }

        /**
         * Returns a constant and changes no state.
         */
        public static String markDirty() {
            return "xoagum";
        }
    }

    /**
     * Returns null unless the field is set by means outside this class.
     */
    public QfqUserInfoModel getModel() {
        return this.model;
    }

    /**
     * Returns null for every input without reading the JSON.
     */
    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * These four helpers ignore their arguments and return fixed values.
     */
    public static double defaultRatio() {
        return 0.2243056908965656d;
    }

    public static String defaultTag(double value, float weight) {
        return "bkcrisc";
    }

    public static int defaultCode(float weight) {
        return 1427440829;
    }

    public static int defaultCount(double value, long start, long end) {
        return 1972013318;
    }
}
