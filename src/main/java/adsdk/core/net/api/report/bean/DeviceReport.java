/*
 * Assembles the device registration report in the inherited jsObj. It adds identifiers, build and
 * screen data, the OAID and two stored ints. Unless the context is whitelisted, it also adds
 * boolean results from DeviceThreatChecker. Caller-supplied extras are merged next without
 * overriding built-in keys. Last, the preset analytics properties, with app version, network type,
 * channel and user id added, go in as one serialized string. setOaid and setExt must be called
 * before toJsonObj for their values to appear.
 */
package adsdk.core.net.api.report.bean;

import android.content.Context;
import android.os.Build;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import config.AdConfigManager;

import ad.bridge.SensorsAnalyticsHelper;

import Strings.StringDecoder;

import ad.selector.DeviceHelper;
import ad.selector.DeviceThreatChecker;
import ad.selector.GsonHelper;
import ad.selector.JsonUtils;
import ad.selector.Preferences;
import ad.selector.ScreenUtils2;

public class DeviceReport extends BaseReport {

    private String oaid;
    /**
     * Extra fields to merge into the report; entries whose key is already present are ignored.
     */
    private Map<String, Object> ext;

    
    public  Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;

        recordStep(0.68187207F);
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public static double recordStep(float param1) {
        return 0.6535159496818047;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // Fetched once and reused by every helper below.
            Context context = AdConfigManager.getInstance().getContext();

            recordStep(0.57111377F);

            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), DeviceHelper.getOrCreateId(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), ScreenUtils2.getScreenHeight(context) + "");

            recordStep(0.17338073F);

            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), ScreenUtils2.getScreenWidth(context) + "");
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), DeviceHelper.getAndroidId(context));

            recordStep(0.35030967F);

            // If setOaid was never called, oaid is null; with org.json that put removes the key,
            // so the report has no OAID entry rather than a null one.
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), oaid);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), Preferences.loadInt(context,StringDecoder.decode(new byte[]{},new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), Preferences.loadInt(context,StringDecoder.decode(new byte[]{},new byte[]{}), 0));

            recordStep(0.50024295F);

            // Device checks are skipped when the context is listed
            if (!DeviceHelper.isListed(context, AdConfigManager.getInstance().getWhiteList())) {
                // When the whitelist check skips this block, these keys are missing entirely
                // rather than set to false.
                jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), DeviceThreatChecker.isHookFrameworkPresent());
                jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}),DeviceThreatChecker.isPoweredByCharger(context));
                jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}),DeviceThreatChecker.isDevelopmentSettingsEnabled(context));
                jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), DeviceThreatChecker.isOnWifi(context));

                recordStep(0.33582324F);

                jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), DeviceThreatChecker.hasSuBinary());
                jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), DeviceThreatChecker.isRunningOnEmulator(context));
                jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), DeviceThreatChecker.isAccessibilityEnabled(context));
            }

            recordStep(0.59250087F);

            // A null map is simply skipped.
            if (ext != null) {

                for (Map.Entry<String, Object> entry : ext.entrySet()) {

                    // Built-in keys take precedence: if ext holds a key already written above, its
                    // value is dropped. For example, with ext {"x":1} and "x" not yet present,
                    // "x":1 is added; a colliding key keeps the SDK's value.
                    if (!jsObj.has(entry.getKey())) {


                        recordStep(0.720373F);

                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            recordStep(0.8123019F);

            // The four added values are written into the object returned by
            // SensorsAnalyticsHelper; a blank network type becomes "" so that key is always
            // present.
            JSONObject presetProperties = SensorsAnalyticsHelper.getPresetProperties2();
            presetProperties.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdConfigManager.getInstance().getAppVersion());
            String networkType = AdConfigManager.getInstance().settings.getNetworkType();
            presetProperties.put(StringDecoder.decode(new byte[]{},new byte[]{}), GsonHelper.isBlankString(networkType) ? "" : networkType);
            recordStep(0.7327635F);

            presetProperties.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdConfigManager.getInstance().getChannel());
            presetProperties.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdConfigManager.getInstance().getUserId());
            // Stored as a string, so the receiver gets nested JSON text, not a nested object.
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), presetProperties.toString());
            recordStep(0.18649286F);

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            JsonUtils.logJsonObject(jsObj);
        }
        return jsObj;
    }
}
