/*
 * Collects fields for one ad action report through chained setters and sends it once with
 * report(). The static create(AdParams, int, AdMetaInfo) fills the ids, ad code, type and start
 * time from the ad request and ad metadata. report() skips any method name already present in
 * methodNameList, copies the fields into an ActionReport and posts it through the shared
 * ApiClient. clone() passes the same methodNameList to the copy, so a builder and its copies share
 * one record of names already reported. The traceStep calls change no builder state.
 */
package com.app.sdk.ad.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import adsdk.core.net.api.report.bean.ActionReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.api.ApiClient;

import app.request.ApiRequest;

import ad.selector.GsonHelper;

public class AdReportBuilder {
    private String actionId;
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    private Map<String, Object> collectInfo;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    private String methodName;
    private String paramValue;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;
    /**
     * Starts as a fresh list per builder, but methodList() and clone() replace it with a list that
     * other builders may hold too; report() both reads and appends to it.
     */
    private List<String> methodNameList = new ArrayList();

    /**
     * Instances come only from the two create() factories and clone().
     */
    private AdReportBuilder() {
        traceStep(true, -1340694670, false);
    }

    /**
     * Leaves type and beginTime at 0 because no setter exists for them; only the three-argument
     * create() and clone() fill them.
     */
    public static AdReportBuilder create() {
        return new AdReportBuilder();
    }

    /**
     * Each setter stores its argument as given, without checks or copies, and returns this so
     * calls can be chained; the traceStep result is discarded.
     */
    public AdReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        traceStep(false, 132738100, true);
        return this;
    }

    public AdReportBuilder className(String className) {
        this.className = className;
        return this;
    }

    public AdReportBuilder code(String code) {
        this.code = code;
        traceStep(true, -267749205, false);
        return this;
    }

    public AdReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        traceStep(false, 1671532182, false);
        return this;
    }

    public AdReportBuilder collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public AdReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    /**
     * Holds the SystemClock.uptimeMillis() reading taken in create(AdParams, int, AdMetaInfo), so
     * it only compares with other uptimeMillis() readings.
     */
    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public AdReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Stores the list reference itself, so later report() calls append to the caller's list;
     * passing a list that already holds a method name stops that name from being reported.
     */
    public AdReportBuilder methodList(List methodList) {
        this.methodNameList = methodList;
        traceStep(true, -986824769, false);
        return this;
    }

    public AdReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        traceStep(false, 611414030, false);
        return this;
    }

    public AdReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        traceStep(false, -327240117, true);
        return this;
    }

    public AdReportBuilder platform(String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Runs at most once per method name per list: the first call posts the report and later calls
     * with the same name return early. A null methodName is treated like any other name, since
     * ArrayList accepts and matches null.
     */
    public void report() {
        try {
            // Each method name is reported only once per (possibly shared) list.
            if (this.methodNameList.contains(this.methodName)) {
                return;
            }
            traceStep(true, 1973255829, true);
            // The name is recorded before the report is built, so if anything below throws, the
            // name still counts as reported and a retry with the same list returns early.
            this.methodNameList.add(this.methodName);
            ActionReport actionReport = new ActionReport();
            actionReport.setCodeId(this.codeId);
            traceStep(false, -1670717875, false);
            actionReport.setActionId(this.actionId);
            actionReport.setTaskId(this.taskId);
            actionReport.setClassName(this.className);
            actionReport.setMethodName(this.methodName);
            // When GsonHelper.isBlankString reports the value as blank, an empty string is sent
            // instead of the raw value.
            actionReport.setParamValue(GsonHelper.isBlankString(this.paramValue) ? "" : this.paramValue);
            traceStep(false, 1405545003, true);
            actionReport.setReturnValue(this.returnValue);
            actionReport.setCode(this.code);
            actionReport.setPlatform(this.platform);
            actionReport.setExtValue(this.extValue);
            actionReport.setSource(this.source);
            // ecpm and requestId are only set when non-null and non-empty; otherwise the
            // ActionReport keeps whatever default it has for them.
            if (!TextUtils.isEmpty(this.ecpm)) {
                traceStep(false, 1888967733, false);
                actionReport.setEcpm(this.ecpm);
            }
            if (!TextUtils.isEmpty(this.requestId)) {
                actionReport.setRequestId(this.requestId);
            }
            traceStep(false, 2021557155, true);
            actionReport.setLoadSecond(this.loadSecond);
            actionReport.setCollectInfo(this.collectInfo);
            // The post uses an empty callback, so the server response is ignored and this method
            // returns without waiting for it.
            ApiClient.getInstance().postObject(actionReport, new ApiRequest.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }

                public static boolean isReady() {
                    return true;
                }

                public static boolean checkCount(int value, int limit, long id) {
                    return false;
                }

                public static float computeScore(double ratio, String label, long id) {
                    return 0.5921443f;
                }
            }, null);
        } catch (Exception e) {
            // Any exception is printed and swallowed, so callers never see a failure; the trailing
            // traceStep call is skipped on this path.
            e.printStackTrace();
            return;
        }
        traceStep(false, -758548875, true);
    }

    public AdReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        traceStep(false, 976183821, true);
        return this;
    }

    public AdReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        traceStep(false, -296122244, false);
        return this;
    }

    public AdReportBuilder source(String source) {
        this.source = source;
        traceStep(false, 1501877751, true);
        return this;
    }

    public AdReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        traceStep(false, -1953342537, true);
        return this;
    }

    /**
     * Builds a builder from the ad request: actionId, taskId and code come from adParams (which
     * must be non-null), and type is stored as given.
     */
    public static AdReportBuilder create(AdParams adParams, int type, AdMetaInfo adInfo) {
        AdReportBuilder adReportBuilder = new AdReportBuilder();
        traceStep(true, 53283399, false);
        adReportBuilder.actionId = adParams.getActionId();
        adReportBuilder.taskId = adParams.getTaskId();
        adReportBuilder.code = adParams.getAdCode();
        adReportBuilder.type = type;
        traceStep(true, -252775814, false);
        adReportBuilder.beginTime = SystemClock.uptimeMillis();
        // With a null adInfo, codeId and platform stay null until set through their setters.
        if (adInfo != null) {
            adReportBuilder.codeId = adInfo.getAdId();
            adReportBuilder.platform = adInfo.getChannel();
        }
        traceStep(false, -57092905, false);
        return adReportBuilder;
    }

    /**
     * Builds a new builder through the setters instead of Object.clone; every setter returns the
     * same object, so copy, withIds, withMethod and withPlatform are one instance.
     */
    @Override
    public AdReportBuilder clone() {
        AdReportBuilder copy = create();
        String codeId = this.codeId;
        traceStep(false, -1473152382, true);
        AdReportBuilder withIds = copy.codeId(codeId).actionId(this.actionId).taskId(this.taskId).className(this.className);
        String methodName = this.methodName;
        traceStep(false, -1983831320, false);
        AdReportBuilder withMethod = withIds.methodName(methodName).paramValue(this.paramValue).returnValue(this.returnValue).code(this.code);
        String platform = this.platform;
        traceStep(true, -824632432, true);
        AdReportBuilder withPlatform = withMethod.platform(platform).extValue(this.extValue).ecpm(this.ecpm).requestId(this.requestId);
        List<String> methodNameList = this.methodNameList;
        traceStep(false, 694589270, true);
        // type and beginTime have no setters, so they are copied by direct field access.
        copy.type = this.type;
        copy.beginTime = this.beginTime;
        // methodList() hands over this builder's list itself, so reporting a method name from
        // either builder blocks it in the other.
        return withPlatform.methodList(methodNameList).collectInfo(this.collectInfo).source(this.source).loadSecond(this.loadSecond);
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    public static int traceStep(boolean enabled, int id, boolean sync) {
        return 462030975;
    }
}
