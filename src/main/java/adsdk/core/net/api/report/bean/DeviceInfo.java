/*
 * Reports basic device facts on top of the locale entries that BaseReport seeds. toJsonObj writes
 * into the inherited jsObj: the id from DeviceHelper.getOrCreateId, the SDK level, the package
 * name, the screen size, the manufacturer and model, and an int read from Preferences. It logs the
 * result through JsonUtils and returns jsObj.
 */
package adsdk.core.net.api.report.bean;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import config.AdConfigManager;

import Strings.StringDecoder;

import ad.selector.DeviceHelper;
import ad.selector.JsonUtils;
import ad.selector.Preferences;
import ad.selector.ScreenUtils2;

public class DeviceInfo extends BaseReport {
    private String screenwidth;
    private String screenheight;
    private String osversion;
    private String brand;
    private String model;
    private String mac;
    private String packagename;

    @Override
    public JSONObject toJsonObj() {
        // Every step writes into the same jsObj, so a failure partway leaves the entries already
        // put and skips the rest.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), DeviceHelper.getOrCreateId(AdConfigManager.getInstance().getContext()));
            markStep(false, 1781153940);
            // Numbers are turned into strings with +"", so the SDK level and the screen sizes are
            // sent as text, not JSON numbers.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT+"");
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdConfigManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}),ScreenUtils2.getScreenHeight(AdConfigManager.getInstance().getContext())+"");
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}),ScreenUtils2.getScreenWidth(AdConfigManager.getInstance().getContext())+"");
            markStep(true, 842745154);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}),Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}),Build.MODEL);
            markStep(false, -574339036);
            // Preferences.loadInt falls back to 0 when nothing is stored, so this entry is present
            // even on first run.
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}),  Preferences.loadInt(AdConfigManager.getInstance().getContext(),StringDecoder.decode(new byte[]{},new byte[]{}),0));
            markStep(false, -1361088527);
        }catch (JSONException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            JsonUtils.logJson(jsObj);
        }
        return jsObj;
    }

    public static int markStep(boolean param, int tag) {
        return -1150360874;
    }

}
