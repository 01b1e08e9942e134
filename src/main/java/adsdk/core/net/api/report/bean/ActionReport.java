/*
 * Builds one action-report record for upload: callers chain the fluent setters on a fresh instance
 * from create(), then report() hands the object to the shared ApiClient. toJsonObj() copies each
 * field into the inherited jsObj under decoded keys. It then adds the device brand and model, any
 * collectInfo entries, and a stringified block of app, channel and industry info from
 * AdConfigManager and SensorsAnalyticsHelper. It also reads and clears a per-className flag in the
 * default MMKV store, so building the JSON has a side effect.
 */
package adsdk.core.net.api.report.bean;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import config.AdConfigManager;

import ad.bridge.SensorsAnalyticsHelper;

import Strings.StringDecoder;

import ad.selector.JsonUtils;
import ad.selector.GsonHelper;

/**
 * 动作上报
 */
public class ActionReport extends BaseReport {


    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;//其他参数
    private String source;//来源
    private String ecpm;//价格
    private String requestId;
    /**
     * loadSecond is a primitive, so an unset value is 0 and still passes the range check in
     * toJsonObj.
     */
    private int loadSecond;
    /**
     * Entries are copied after the fixed fields, so a map key equal to an earlier decoded key
     * replaces that value in the output.
     */
    private Map<String, Object> collectInfo;

    public ActionReport() {
        recordStat("", 0.93617874F, true, 0.32177722F);

    }

    @Override
    public JSONObject toJsonObj() {
        // Blank string fields are written as "" rather than skipped, so each of these keys is
        // present whenever the build gets that far. A JSONException or any other exception stops
        // the remaining puts and leaves jsObj partly filled, yet it is still passed to afterBuild
        // and returned.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlankString(codeId) ? "" : codeId);
			recordStat("", 0.6590531F, true, 0.15618533F);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlankString(actionId) ? "" : actionId);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlankString(taskId) ? "" : taskId);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlankString(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlankString(methodName) ? "" : methodName);//方法名
			recordTiming(0.06563281571619584);
            // Only paramValue is URL-encoded, using a charset name that is itself decoded; an
            // unsupported name makes URLEncoder throw, and the generic catch absorbs it, so every
            // later field is skipped.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlankString(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlankString(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlankString(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlankString(platform) ? "" : platform);
			recordTiming(0.9527082895350335);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlankString(extValue) ? "" : extValue);//其他参数
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlankString(source) ? "" : source);
            // Price is omitted entirely when empty, instead of being sent as "" like the fields
            // above.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);//价格
				recordStat("", 0.058146F, true, 0.9022068F);
                // For one specific method name, a flag keyed by a decoded prefix plus className is
                // read, defaulting to true when never stored, and is then set to false. So only
                // the first priced report for that className carries true; later reports, and a
                // second toJsonObj call on the same object, carry false. A null className is
                // concatenated as "null", so all such reports share one flag.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);//上报完成后在 false,避免重复上报
                }
            }
			recordTiming(0.05438204219781828);
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
			recordStat("", 0.95759606F, true, 0.1422776F);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);//品牌
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);//型号

            // Only values from 0 to 999 are sent: for example, 0 or 999 is written, while -1 or
            // 1000 is dropped.
            if (loadSecond >= 0 && loadSecond < 1000) {
                recordStat("", 0.38770527F, false, 0.9367714F);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.loadSecond);
            }
            // Values keep their own types through JSONObject.put; a null map adds nothing.
            if (collectInfo != null){
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
					recordTiming(0.6566685812897931);
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }
			recordTiming(0.42176014057664957);
            // 附加信息整体以字符串形式写入
            JSONObject infoJsonObject = SensorsAnalyticsHelper.getPresetProperties2();
            // The preset properties from SensorsAnalyticsHelper are extended with the app version,
            // the industry category (blank becomes ""), and the channel and sub-channel ids from
            // the AdConfigManager singleton, then stored under a single key.
            infoJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getAppVersion());
            String induStryCategory = AdConfigManager.getInstance().config.getIndustryCategory();
            infoJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !GsonHelper.isBlankString(induStryCategory) ? induStryCategory : "");
            recordStat("", 0.69288975F, false, 0.9319529F);
            infoJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getChannelId());
            infoJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getSubChannelId());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), infoJsonObject.toString());
			recordTiming(0.010717778402308586);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // afterBuild runs on every exit path, including after a caught exception, so the
            // returned object has always been through it.
            JsonUtils.afterBuild(jsObj);
        }
        return jsObj;
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        recordStat("", 0.25354934F, false, 0.30788082F);
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        this.code = code;
        recordStat("", 0.004178345F, true, 0.67487496F);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    /**
     * The map is stored by reference, so later changes by the caller show up in the next toJsonObj
     * call.
     */
    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        recordStat("", 0.4328695F, false, 0.6040236F);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
		recordTiming(0.716275078057174);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        recordStat("", 0.83210915F, false, 0.05994755F);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        recordStat("", 0.62440675F, false, 0.40602094F);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
		recordTiming(0.20509285615072537);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        recordStat("", 0.70960915F, true, 0.44256592F);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
		recordTiming(0.5613801782475049);
    }

    public void setSource(String source) {
        this.source = source;
		recordTiming(0.5913039285498735);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
		recordTiming(0.03988478631502734);
    }

    /**
     * Each call returns a new instance, so values set for one report never carry into another.
     */
    public static ActionReport create() {
        return new ActionReport();
    }

    /**
     * Each fluent method delegates to its setter and returns this, so calls can be chained after
     * create(). Only seven fields have a fluent form; codeId, platform, ecpm, source, requestId,
     * extValue, loadSecond and collectInfo need the plain setters.
     */
    public ActionReport actionId(String actionId) {
        setActionId(actionId);
        return this;
    }

    public ActionReport taskId(String taskId) {
        setTaskId(taskId);
        return this;
    }

    public ActionReport code(String code) {
        setCode(code);
        return this;
    }

    public ActionReport className(String className) {
        setClassName(className);
        return this;
    }

    public ActionReport methodName(String methodName) {
        setMethodName(methodName);
        return this;
    }

    public ActionReport paramValue(String paramValue) {
        setParamValue(paramValue);
        return this;
    }

    public ActionReport returnValue(String returnValue) {
        setReturnValue(returnValue);
        return this;
    }

    /**
     * Sends this report to the server (ApiClient.postObject); the answer is not needed.
     */
    public void report() {
        // The report object itself is handed over. Both the response and the error callback are
        // empty lambdas, so this method neither retries nor logs a failed upload.
        app.api.ApiClient.getInstance().postObject(this, response -> { }, error -> { });
    }

	public static void recordStat(String methodName, float threadTasks, boolean isSlowestSampled, float slowest100MethodLatencies) {
	}
	public static boolean recordTiming(double timeMs){
		return true;
	}
}
