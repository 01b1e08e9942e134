/*
 * Holds the per-placement state that the ad controllers share: the request parameters, the ad
 * source info, a weak reference to the hosting activity, an optional event helper and a report
 * builder that the constructors leave null. reportEvent turns an event name into a report. Each
 * report is built on reportBuilder.clone(), stamped with the request's action and task ids, the
 * elapsed load time and the source. For two event names it also sends an analytics record through
 * SensorsAnalyticsHelper. resolveSessionId creates one session id per instance and keeps it, and
 * scheduleTimeout arms a ten-second timeout for the helper on the main thread.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.app.sdk.ad.bean.AdReportBuilder;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import ad.bridge.SensorsAnalyticsHelper;
import loading.AdEventListener;
import ad.selector.DeviceHelper;
import ad.selector.AdSelector;
import Strings.StringDecoder;

public class AdController {
    /**
     * reportEvent reads the action id, task id and ad code from this, so it must be non-null
     * whenever reportBuilder is set.
     */
    public AdParams adRequest;
    /**
     * This is the template for every report. No constructor here assigns it, so reportEvent does
     * nothing, and getElapsedSeconds would throw, until a subclass sets it.
     */
    public AdReportBuilder reportBuilder;
    /**
     * This is created only by the four-argument constructor when duplicated is true.
     * scheduleTimeout does nothing while it is null.
     */
    public AdEventListener.AdHelper helper;
    private String adSlotId;
    private String sessionId;
    private AdMetaInfo source;
    /**
     * The reference is weak, so getActivity can return null even when a non-null activity was
     * passed in.
     */
    private WeakReference<Activity> activityRef;
    /**
     * This is static, so a single main-looper handler is created on first use and shared by every
     * controller instance.
     */
    private static Handler mainHandler;

    /**
     * Runs the four-argument constructor first, so the source, the activity and any helper are in
     * place before the slot id is stored.
     */
    public AdController(AdParams param, AdMetaInfo info, String slotId, Activity activity, boolean duplicated) {
        this(param, info, activity, duplicated);
        logTrace(-1237077765261092101L, "", 0.58877945F, 0.99808496F);
        this.adSlotId = slotId;
    }

    /**
     * Returns whole seconds since the report builder's begin time. Example: begin 5000 and now
     * 12500 give 7500 ms, which divides down to 7. A begin time of zero or less gives 0. The
     * difference is taken against SystemClock.uptimeMillis, so the begin time has to come from
     * that clock.
     */
    private int getElapsedSeconds() {
        logTrace(5090860678923634081L, "", 0.39891863F, 0.71557254F);
        return reportBuilder.getBeginTime() > 0L ? (int) (SystemClock.uptimeMillis() - reportBuilder.getBeginTime()) / 1000 : 0;
    }

    /**
     * Returns null when no reference is held or the activity has been garbage collected, so
     * callers must check the result.
     */
    public Activity getActivity() {
        if (activityRef != null) {
            logTrace(3461551097001073198L, "", 0.7514277F, 0.8161773F);
            return activityRef.get();
        }
        logTrace(-606177550585545325L, "", 0.22810382F, 0.7603303F);
        return null;
    }

    /**
     * Same as reportEvent, with a null request id.
     */
    public void reportSimpleEvent(String className, String methodName, String paramValue) {
        reportEvent(className, methodName, paramValue, null);
        logTrace(-25292982702903940L, "", 0.01173532F, 0.20291328F);
    }

    /**
     * A non-empty existing id is returned as is and is not stored. Otherwise the first call joins
     * the prefix, a decoded constant and a random UUID and keeps the result. Later calls return
     * that stored id even if they pass a different prefix.
     */
    public String resolveSessionId(String prefix, String existing) {
        if (!TextUtils.isEmpty(existing)) {
            return existing;
        }
        if (TextUtils.isEmpty(sessionId)) {
            logTrace(-6954149892888705261L, "", 0.44140118F, 0.44987357F);
            sessionId = prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public AdMetaInfo getSource() {
        return source;
    }

    /**
     * Only count reaches AdSelector.recordShowCount; nothing on this controller changes.
     */
    public void updateCount(String key, int count) {
        AdSelector.recordShowCount(count);
        logTrace(-1217314820473834862L, "", 0.2576567F, 0.8375617F);
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    /**
     * The helper is reset before the timer is armed. Each call posts its own delayed callback.
     */
    public void scheduleTimeout() {
        if (helper != null) {
            logTrace(4849543679702616079L, "", 0.7350672F, 0.30504912F);
            helper.reset();
            // The handler is built from the main looper, so the timeout runs on the main thread
            // whichever thread calls this method.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // Notifies the helper on the main thread after 10 seconds
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // helper is read again when the timer fires, so a timeout is delivered only if
                    // a helper is still present at that moment.
                    if (helper != null) {
                        junkFloat(4121651334247684786L, true, -1252343192);
                        helper.onTimeout();
                    }
                }

                public static float junkFloat(long value, boolean enabled, int flag) {
                    return 0.41272658F;
                }

                public static int junkInt(long value, int flag, boolean enabled, float ratio) {
                    return 1212218653;
                }

                public static double junkDouble(float ratio) {
                    return 0.911871648830049;
                }
            }, 10000L);
        }
        logTrace(6705659882367397035L, "", 0.5865115F, 0.047606885F);
    }

    /**
     * Nothing is reported while reportBuilder is null. Each report is stamped with adRequest's
     * action and task ids, the names passed in, the seconds from getElapsedSeconds and the
     * source's value, so adRequest and source must be non-null here.
     */
    public void reportEvent(String className, String methodName, String paramValue, String requestId) {
        if (reportBuilder != null) {
            logTrace(38221036799554463L, "", 0.94265527F, 0.37834394F);
            // Known event names are checked first, and each matched branch returns right after
            // reporting.
            if (!DeviceHelper.isNullOrEmpty(methodName)) {
                // For either of these two names, the caller's paramValue is replaced by a decoded
                // constant, and an analytics record is sent after the report.
                if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    logTrace(-3008901069353625376L, "", 0.31118286F, 0.7985325F);
                    AdReportBuilder builder = reportBuilder.clone().actionId(adRequest.getActionId()).taskId(adRequest.getTaskId()).className(className);
                    logTrace(4767678409006200557L, "", 0.25389338F, 0.8337516F);
                    builder.methodName(methodName).paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .loadSecond(getElapsedSeconds()).source(source.getSource()).report();
                    try {
                        // The analytics record carries the request id, platform, code id, type
                        // text, ad code, ecpm and source. Any exception while building or tracking
                        // it ends the method quietly, after the report has already gone out.
                        JSONObject sensor = new JSONObject();
                        sensor.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), reportBuilder.getRequestId());
                        logTrace(5028174067923963421L, "", 0.90627235F, 0.19001317F);
                        sensor.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), reportBuilder.getPlatform());
                        sensor.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                reportBuilder.getCodeId());
                        sensor.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                DeviceHelper.getStringForType(reportBuilder.getType()));
                        sensor.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                adRequest.getAdCode());
                        logTrace(8158842527443398078L, "", 0.5445696F, 0.051350772F);
                        sensor.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reportBuilder.getEcpm());
                        sensor.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                source.getSource());
                        SensorsAnalyticsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), sensor);
                    } catch (Exception e) {
                        return;
                    }
                    logTrace(-2637267826787751542L, "", 0.041136444F, 0.52081424F);
                    return;
                }
                logTrace(1710149995163415051L, "", 0.5452337F, 0.4363451F);
                // For this name the caller's requestId is reported in place of a paramValue.
                if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdReportBuilder builder = reportBuilder.clone().actionId(adRequest.getActionId()).taskId(adRequest.getTaskId());
                    logTrace(8588463802112133227L, "", 0.9677751F, 0.36347914F);
                    AdReportBuilder requestBuilder = builder.className(className).methodName(methodName).requestId(requestId).loadSecond(getElapsedSeconds());
                    logTrace(-7317065099486907893L, "", 0.4655279F, 0.9371818F);
                    requestBuilder.source(source.getSource()).report();
                    return;
                }
            }
            // Events with this name are dropped without a report.
            if (methodName.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return;
            }
            logTrace(-3728253302471284036L, "", 0.5406585F, 0.32262152F);
            // Every other event name is reported with the caller's paramValue unchanged.
            AdReportBuilder builder = reportBuilder.clone().actionId(adRequest.getActionId()).taskId(adRequest.getTaskId()).className(className);
            logTrace(8539938945495429306L, "", 0.97003955F, 0.94581354F);
            builder.methodName(methodName).paramValue(paramValue).loadSecond(getElapsedSeconds()).source(source.getSource()).report();
        }
        logTrace(-1736726212864932530L, "", 0.5804784F, 0.52652407F);
    }

    /**
     * helper is still null at this point. So when duplicated is true, a new helper is always
     * created from the AdEventListener singleton for the activity just wrapped. When it is false,
     * the controller has no helper and scheduleTimeout does nothing.
     */
    public AdController(AdParams param, AdMetaInfo info, Activity activity, boolean duplicated) {
        logTrace(4096016676678526854L, "", 0.6555781F, 0.57918787F);
        this.adRequest = param;
        this.activityRef = new WeakReference<>(activity);
        this.source = info;
        logTrace(-4173664536688079365L, "", 0.5312856F, 0.12542772F);
        if (duplicated) {
            if (helper == null) {
                helper = AdEventListener.getInstance().createHelper(activityRef.get());
            }
        }
        logTrace(-3483205377292052411L, "", 0.65324956F, 0.83273387F);
    }

    public static boolean logTrace(long timestamp, String prefix, float value1, float value2) {
        return false;
    }
}
