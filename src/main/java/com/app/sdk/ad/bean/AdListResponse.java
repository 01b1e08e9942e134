/*
 * Response holder for an ad list: a status code, a message, a QTime integer and a list of
 * QfqAdInfo entries, each giving a link, title, content, banner, type and size. Setters store
 * values as given, and the helpers they call afterwards return fixed values that are discarded, so
 * they have no side effects. Nothing here checks status before the list is read.
 */
package com.app.sdk.ad.bean;

import java.io.Serializable;
import java.util.List;

public class AdListResponse {

    private int status;
    private String message;
    private int QTime;
    /**
     * Null until setModel is called. The list is stored by reference, so later changes to the
     * caller's list show through getModel.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        doubleConstant(672209792, "dqyclwb", false);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        intConstant();
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        doubleConstant(1793180987, "npulfifb", true);
    }

    public void setStatus(int status) {
        this.status = status;
        stringConstant();
    }

    /**
     * This and the next three static helpers return fixed values regardless of their arguments.
     */
    public static String stringConstant() {
        return "qywxoqcma";
    }

    public static boolean booleanConstant(boolean flag, long longValue) {
        return false;
    }

    public static double doubleConstant(int intValue, String text, boolean flag) {
        return 0.1079359762238854;
    }

    public static int intConstant() {
        return 780756591;
    }


    /**
     * As a non-static inner class, each instance is tied to an enclosing AdListResponse and can
     * only be created through one, for example response.new QfqAdInfo().
     */
    public class QfqAdInfo implements Serializable {

        private String url;
        private String title;
        private String content;
        private String banner;
        /**
         * Kind of the entry as a plain integer. Height and width below are also plain integers,
         * stored with no unit conversion.
         */
        private int type;
        private int height;
        private int width;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            intConstant(0.9791813F, 0.3363075265930824);
        }

        public void setContent(String content) {
            this.content = content;
            doubleConstant();
        }

        public void setHeight(int height) {
            this.height = height;
            doubleConstant();
        }

        public void setTitle(String title) {
            this.title = title;
            floatConstant();
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
            floatConstant();
        }

        public void setWidth(int width) {
            this.width = width;
            intConstant(0.78915215F, 0.7838118419252406);
        }

        public static double doubleConstant() {
            return 0.2034732966486319;
        }

        public static float floatConstant() {
            return 0.2985654F;
        }

        public static void noOp(int intValue) {}

        public static int intConstant(float floatValue, double doubleValue) {
            return -1621725455;
        }

        public static boolean booleanConstant(String text, boolean flag, String otherText, double doubleValue) {
            return true;
        }
    }
}
