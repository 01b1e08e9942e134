/*
 * Holds a list of ReportInfo records, each a bean of five string identifiers with getters and
 * setters. getAdList creates an empty ArrayList on first access, so callers receive a non-null
 * list. It returns the stored list itself, so adding to it changes this object. setAdList stores
 * whatever reference it is given, including null, and a later getAdList replaces that null with a
 * new empty list. The static helpers return fixed values, and the setters that call them ignore
 * the results.
 */
package app.core.sdk.ads.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {
    public List<ReportInfo> adList;

    public List<ReportInfo> getAdList() {
        if (adList == null) {
            adList = new ArrayList<ReportInfo>();
        }
        touchList();
        return adList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible here.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        computeWeight(-5618850667147331531L, 1501129469, -5990279740335379573L, false);
    }

    public static void touchList() {
    }

    public static long mixSeed(long j, int i, double d, int i2) {
        return -7617690078503262052L;
    }

    /**
     * Returns the same constant whatever its arguments, so the call in setAdList changes no state.
     */
    public static double computeWeight(long j, int i, long j2, boolean z) {
        return 0.597450884950346d;
    }

    public static void logRequest(long j, long j2, float f) {
    }

    public static class ReportInfo implements Serializable {
        /**
         * Each setter assigns its value without checks, so null or empty strings are stored
         * exactly as given.
         */
        private String actionId;
        private String adId;
        private String className;
        private String code;
        private String taskId;

        public String getActionId() {
            return actionId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
            checkDelay(0.09132934521788616d);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            checkDelay(0.31854774682045606d);
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            isEnabled(0.5224541747849233d, "");
        }

        /**
         * Returns true for every input.
         */
        public static boolean isEnabled(double d, String str) {
            return true;
        }

        public static float checkDelay(double d) {
            return 0.42490888f;
        }

        /**
         * Returns true for any id and string.
         */
        public static boolean isValidId(long j, String str) {
            return true;
        }

        public static void logAction(int i, String str) {
        }
    }
}
