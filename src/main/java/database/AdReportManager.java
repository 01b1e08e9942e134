/*
 * Keeps one process-wide list of ad show and click records and sends each one to
 * SensorsAnalyticsHelper.track as it is added. Every public spelling leads to recordShow or
 * recordClick, and both end in add, so the list and the tracking call get the same JSONObject.
 */
package database;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ad.bridge.SensorsAnalyticsHelper;

/**
 * Records each ad show (session, ad type, eCPM, platform) and click (session, ad type, platform)
 * and sends them as analytics events. Callers spell the two calls several ways.
 */
public class AdReportManager {

    /**
     * Both getInstance and instance return this one eagerly built object.
     */
    private static final AdReportManager INSTANCE = new AdReportManager();

    private final List<JSONObject> records = new ArrayList<>();

    public static AdReportManager getInstance() {
        return INSTANCE;
    }

    public static AdReportManager instance() {
        return INSTANCE;
    }

    public void recordShow(String sessionId, int type, String ecpm, String platform) {
        add("ad_show", sessionId, type, ecpm, platform);
    }

    public void reportShow(String sessionId, int type, String ecpm, String platform) {
        recordShow(sessionId, type, ecpm, platform);
    }

    /**
     * The four-argument report is a show; the three-argument overload below is a click.
     */
    public void report(String sessionId, int type, String ecpm, String platform) {
        recordShow(sessionId, type, ecpm, platform);
    }

    public void recordClick(String sessionId, int type, String platform) {
        add("ad_click", sessionId, type, null, platform);
    }

    public void reportClick(String sessionId, int type, String platform) {
        recordClick(sessionId, type, platform);
    }

    public void report(String sessionId, int type, String platform) {
        recordClick(sessionId, type, platform);
    }

    /** The records so far, oldest first. */
    public synchronized List<JSONObject> getRecords() {
        return new ArrayList<>(records);
    }

    /**
     * A null session or platform is stored as "", and ecpm is left out when null, so a click
     * record holds only session, type and platform.
     */
    private void add(String event, String sessionId, int type, String ecpm, String platform) {
        JSONObject record = new JSONObject();
        try {
            record.put("session", sessionId == null ? "" : sessionId);
            record.put("type", type);
            if (ecpm != null) {
                record.put("ecpm", ecpm);
            }
            record.put("platform", platform == null ? "" : platform);
        } catch (JSONException ignored) {
        }
        // Only the append is locked, matching the synchronized getRecords copy, so track runs
        // outside the lock.
        synchronized (this) {
            records.add(record);
        }
        SensorsAnalyticsHelper.track(event, record);
    }
}
