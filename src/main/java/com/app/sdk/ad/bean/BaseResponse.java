/*
 * Base class for network replies: it reads the shared status, message and ext block from a
 * JSONObject, and each subclass reads its own payload. A subclass implements jsonObjToJavaBean and
 * is expected to call commonJsonObjToJavaBean to fill the common part. The ext values go into the
 * inner ResExt class. Every read uses org.json's opt* methods, so missing keys give defaults
 * instead of exceptions.
 */
package com.app.sdk.ad.bean;

import java.io.Serializable;

import org.json.JSONObject;

import Strings.StringDecoder;

/**
 * 网络回调基类
 */
public abstract class BaseResponse implements Serializable {

    private int status;
    private String msg;
    private ResExt ext;

    /**
     * Implementations turn the given JSON into their own response type and return it.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * @param object 获取基类内容(所有子类可继承)
     */
    public void commonJsonObjToJavaBean(JSONObject object) {
        // optInt returns 0 when the key is absent or is not a number, so a reply without a status
        // reads as status 0.
        status = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        formatStatus(0.9053666631637477d, 0.08471168544191687d, -4037624076231609308L, 0.8499605988973568d);
        // optString returns an empty string for a missing key, so msg is never null after this
        // method.
        msg = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The new ext is filled locally and assigned to the field only after every value has been
        // read. Until then, getExt() still returns the previous one.
        ResExt ext = new ResExt();
        JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A reply without ext, such as an error, reads as an empty one.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        trimMessage(true);
        ext.systime = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ts = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.token = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing ltype or coin falls back to the optInt default of 0.
        ext.ltype = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeFactor(0.32304375364894566d);
        ext.coin = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike the int reads, optDouble yields NaN for a missing key, so a reply without this
        // value leaves bonusCash as NaN rather than 0.
        ext.bonusCash = jsonObject.optDouble(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.ext = ext;
        computeFactor(0.1853453818982369d);
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The given object is stored as is, and a null value is accepted.
     */
    public void setExt(ResExt ext) {
        this.ext = ext;
        formatStatus(0.519236015876921d, 0.5168949245038169d, -2337443669341871823L, 0.8079756021062021d);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        trimMessage(true);
    }

    public void setStatus(int status) {
        this.status = status;
        formatStatus(0.11603967496256151d, 0.15098824568535252d, 128839799223858961L, 0.24690123550423237d);
    }

    /**
     * ResExt is a non-static inner class, so each instance belongs to an enclosing BaseResponse
     * and is serialized together with it.
     */
    public class ResExt implements Serializable {
        private String systime;
        /**
         * bonusCash can hold NaN when it is filled from JSON, as explained in
         * commonJsonObjToJavaBean.
         */
        private double bonusCash;
        private String ts;
        private String token;
        private int ltype;
        private int coin; //coin数量


        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            notifyUpdate();
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            notifyUpdate();
        }

        public void setToken(String token) {
            this.token = token;
            encodeToken(3865094503480585402L, "", 6413496442936171323L);
        }

        public void setTs(String ts) {
            this.ts = ts;
            encodeToken(7004490201381520825L, "", -8888526058360181744L);
        }

        public static int computeLevel(float baseline, int step, double codec, long userId) {
            return -520650690;
        }

        public static double computeBonusRate(boolean strict, float input, double previousState, float bias) {
            return 0.1025684815980914d;
        }

        public static void notifyUpdate() {
        }

        public static String encodeToken(long taskId, String endpoint, long nonce) {
            return "";
        }
    }

    public static String trimMessage(boolean surviveMode) {
        return "";
    }

    public static String formatStatus(double latency, double randomizationFactor, long returnCode, double anchorPoint) {
        return "";
    }

    public static double computeFactor(double factor) {
        return 0.45603416296202315d;
    }
}
