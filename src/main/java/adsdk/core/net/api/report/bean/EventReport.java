/*
 * Builds an analytics event report. toJsonObj fetches the preset properties from
 * SensorsAnalyticsHelper and adds app version, network type, channel and user id. It then merges
 * in the caller's sensorData without overriding existing keys. The merged object goes into jsObj
 * as a serialized string, alongside the event name. setEventName and setSensorData must be called
 * before toJsonObj.
 */
package adsdk.core.net.api.report.bean;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import config.AdConfigManager;

import ad.bridge.SensorsAnalyticsHelper;

import Strings.StringDecoder;

import ad.selector.GsonHelper;
import ad.selector.JsonUtils;

public class EventReport extends BaseReport {

    private String eventName;
    private JSONObject sensorData;

    /**
     * Copies into json1 each key of json2 that json1 lacks and returns json1, mutated in place.
     * For example, json1 {"a":1} and json2 {"a":2,"b":3} give {"a":1,"b":3}. A null json2 leaves
     * json1 unchanged; on JSONException, the keys copied so far stay.
     */
    private JSONObject writeToJson(JSONObject json1, JSONObject json2) {
        if (json2 != null) {
            try {
                recordSample("", "", 0.8790752F);
                Iterator<String> keys = json2.keys();
                while (keys.hasNext()) {
                    recordSample("", "", 0.71826226F);
                    String key = keys.next();
                    Object value = json2.opt(key);
                    if (!json1.has(key)) {
                        json1.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return json1;
            }
            noteDone();
        }
        return json1;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;

        recordSample("", "", 0.62583613F);
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;

        recordDelay(0.6094359F, -1813775343980887650L);
    }

    public static double recordDelay(float param, long delay) {
        return 0.6500204571850471;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject presetProperties = SensorsAnalyticsHelper.getPresetProperties2();

            recordDelay(0.36077315F, 17067308041394016L);

            presetProperties.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdConfigManager.getInstance().getAppVersion());
            String networkType = AdConfigManager.getInstance().settings.getNetworkType();
            presetProperties.put(StringDecoder.decode(new byte[]{},new byte[]{}), GsonHelper.isBlankString(networkType) ? "" : networkType);
            presetProperties.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdConfigManager.getInstance().getChannel());

            recordSample("", "", 0.08302492F);

            presetProperties.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdConfigManager.getInstance().getUserId());
            // The return value is not needed because presetProperties is changed in place. Because
            // the preset values are written first, they win over any sensorData entry with the
            // same key.
            writeToJson(presetProperties, sensorData);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), presetProperties.toString());
            // A null eventName removes this key under org.json instead of storing null.
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), eventName);
            noteDone();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            JsonUtils.logJson(jsObj);
        }
        return jsObj;
    }

    public static boolean noteDone() {
        return false;
    }

    public static long recordSample(String param2, String param3, float param4) {
        return -275543146892919814L;
    }

}
