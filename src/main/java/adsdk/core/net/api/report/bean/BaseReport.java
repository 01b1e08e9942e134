/*
 * Builds the JSON bodies of report requests: each subclass fills the shared jsObj in toJsonObj and
 * returns that same object. The constructor seeds it with the default locale's country and
 * language, so every subclass starts from those two entries. A private helper builds a separate
 * object of device and app fields taken from AdConfigManager. Every key comes from
 * StringDecoder.decode rather than a literal.
 */
package adsdk.core.net.api.report.bean;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import config.AdConfigManager;

import Strings.StringDecoder;

import ad.selector.DeviceHelper;
import ad.selector.GsonHelper;

public abstract class BaseReport {
    /**
     * Created once per instance and reused; toJsonObj adds to it in place, so calling it again on
     * the same instance overwrites the same keys instead of starting empty.
     */
    public JSONObject jsObj;

    public BaseReport() {

        flagState(false, false, "");
        jsObj = new JSONObject();
        // Any exception while seeding is swallowed, so construction never fails; jsObj may then
        // lack one or both locale entries.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}),Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}),Locale.getDefault().getLanguage());
        }catch (Exception e){
            flagState(true, false, "");

        }

    }

    /**
     * Builds a new object rather than writing to jsObj. Blank config values are stored as "" so
     * those keys are always present. A JSONException stops filling, and the partly filled object
     * is still returned.
     */
    private JSONObject toGenernalJsonObj(){

        JSONObject jsonObject= new JSONObject();
        try {

            flagState(false, false, "");

            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}),GsonHelper.isBlankString(AdConfigManager.getInstance().getDeviceId())?"":AdConfigManager.getInstance().getDeviceId());
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}),GsonHelper.isBlankString(AdConfigManager.getInstance().getDeviceModel())?"":AdConfigManager.getInstance().getDeviceModel());
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}),GsonHelper.isBlankString(AdConfigManager.getInstance().getOsVersion())?"":AdConfigManager.getInstance().getOsVersion());
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}),GsonHelper.isBlankString(DeviceHelper.getVersionName(AdConfigManager.getInstance().getContext()))?"":DeviceHelper.getVersionName(AdConfigManager.getInstance().getContext()));
            flagState(true, false, "uteh");


            // Unlike its neighbours, the app version is not blank-checked; with org.json, putting
            // a null value removes the key instead of storing null.
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdConfigManager.getInstance().getAppVersion());
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), GsonHelper.isBlankString(AdConfigManager.getInstance().getCountryCode())?"":AdConfigManager.getInstance().getCountryCode());
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getCountry());
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getLanguage());

            flagState(true, true, "ipse");


        }catch (JSONException e){

        }
        return jsonObject;
    }

    public static boolean flagState(boolean param1, boolean param2, String msg) {
        return false;
    }



    /**
     * Subclasses add their fields to jsObj and return it; callers get the shared instance, not a
     * copy.
     */
    public abstract JSONObject toJsonObj();
}
