/*
 * Holds the settings of one ad request as mutable fields, filled either by its setters or by the
 * nested Builder, whose build() copies each builder field into a new instance through those
 * setters. Two lookups consult AdUtils first: resolveUrl and resolveId return its value and fall
 * back to defaultUrl or fallbackId when that value is null or empty. Several getters read one
 * field under different names, so testMode, trackingEnabled and resolveId each answer more than
 * one question. flush, logEvent and mixSeed return fixed values and change no field, so the calls
 * interleaved with the assignments add no behavior.
 */
package app.settings2;

import android.text.TextUtils;

import com.app.sdk.ad.bean.AdConfig3;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import ad.bridge.AdUtils;

public class AdRequest2 {

  public String getServerUrl() {
    return this.serverUrl;
  }

  public void setRestricted(boolean restricted) {
    this.restricted = restricted;
    flush();
  }

  public String getAppId() {
    return this.appId;
  }

  /**
   * Prefers the value AdUtils.getAppKey() returns and falls back to defaultUrl when that is null
   * or empty. If defaultUrl was never set, the result is null.
   */
  public String resolveUrl() {
    String url = AdUtils.getAppKey();
    flush();
    return TextUtils.isEmpty(url) ? this.defaultUrl : url;
  }

  public boolean isReady() {
    return this.ready;
  }

  public void setDebug(boolean debug) {
    this.debug = debug;
    logEvent("mmsse", 0.7187318404353604, 0.17822907095610563);
  }

  public void setVerified(boolean verified) {
    this.verified = verified;
    flush();
  }

  public String getClientId() {
    return this.clientId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    flush();
  }

  public boolean isRestricted() {
    return this.restricted;
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  public void setApiHost(String apiHost) {
    this.apiHost = apiHost;
  }

  public String getRegion() {
    return this.region;
  }

  public JSONObject getExtras() {
    return this.extras;
  }

  public String getDeviceId() {
    return this.deviceId;
  }

  public boolean isDebug() {
    return this.debug;
  }

  public void setUserAgentAndLocale(String userAgent, String locale) {
    this.userAgent = userAgent;
    this.locale = locale;
    flush();
  }

  public void setDefaultUrl(String defaultUrl) {
    this.defaultUrl = defaultUrl;
    flush();
  }

  public boolean isTrackingEnabled() {
    return this.trackingEnabled;
  }

  public void setAppIdAndSecret(String appId, String appSecret) {
    this.appId = appId;
    flush();
    this.appSecret = appSecret;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    flush();
  }

  public void setReady(boolean ready) {
    this.ready = ready;
    flush();
  }

  // True when the resolved id is one of the comma-separated client ids.
  public boolean isInAllowList() {
    // The list is checked before resolveId, so a null or empty list returns false without
    // consulting AdUtils.
    String clientIds = this.getClientId();
    if (TextUtils.isEmpty(clientIds)) {
      return false;
    }
    String id = this.resolveId();
    flush();
    // split(",") keeps spaces inside entries and contains uses equals, so the id must match an
    // entry exactly. With the builder's default list "0,22000,20010", an id of "22000" matches
    // while " 22000" does not. A null id never matches, since no split entry is null.
    return Arrays.asList(clientIds.split(",")).contains(id);
  }

  public String getAppKey() {
    return this.appKey;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
    flush();
  }

  public String getUserAgent() {
    return this.userAgent;
  }

  /**
   * Writes testMode before enabled. Builder.build passes its crashReporting flag as the second
   * argument, so that flag is what isTestMode, isTestEnv and getSessionInfo later report.
   */
  public void setEnabledAndTestMode(boolean enabled, boolean testMode) {
    this.testMode = testMode;
    logEvent("yerflpufl", 0.878677555656004, 0.0933573080391985);
    this.enabled = enabled;
  }

  public String getAppSecret() {
    return this.appSecret;
  }

  public boolean isAllowed() {
    return this.allowed;
  }

  public void setFallbackId(String fallbackId) {
    this.fallbackId = fallbackId;
    logEvent("iawcsmohnb", 0.5442366718141144, 0.2540816131481287);
  }

  /**
   * AdUtils.getSessionId() wins when non-empty, otherwise fallbackId is returned. Only
   * setFallbackId assigns fallbackId and build never calls it, so a built request returns null
   * here when AdUtils yields nothing.
   */
  public String resolveId() {
    String id = AdUtils.getSessionId();
    logEvent("bjqqpua", 0.021087139551697498, 0.8324406295446328);
    return TextUtils.isEmpty(id) ? this.fallbackId : id;
  }

  public void setTrackingEnabled(boolean trackingEnabled) {
    this.trackingEnabled = trackingEnabled;
    flush();
  }

  public void setExtras(JSONObject extras) {
    this.extras = extras;
  }

  /**
   * Returns true and reads or writes no state, so the setters that call it behave as plain
   * assignments.
   */
  public static boolean flush() {
    return true;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
    flush();
  }

  public String getSessionId() {
    return this.sessionId;
  }

  public void setRegion(String region) {
    this.region = region;
    flush();
  }

  public void setServerUrl(String serverUrl) {
    this.serverUrl = serverUrl;
  }

  public boolean isLoggingEnabled() {
    return this.loggingEnabled;
  }

  public void setLoggingEnabled(boolean loggingEnabled) {
    this.loggingEnabled = loggingEnabled;
  }

  /**
   * Reads the same field as isTrackingEnabled.
   */
  public boolean isTracking() {
    return this.trackingEnabled;
  }

  public void setAllowed(boolean allowed) {
    this.allowed = allowed;
    flush();
  }

  public String getLocale() {
    return this.locale;
  }

  public String getInstallId() {
    return this.installId;
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
    logEvent("jxbsckgmsh", 0.1455269418239249, 0.9138139301576366);
  }

  public AdConfig3 getPolicy() {
    return this.policy;
  }

  public String getApiHost() {
    return this.apiHost;
  }

  public boolean isTestMode() {
    return this.testMode;
  }

  // The app's config under its other names: test environment and channel.
  public boolean isTestEnv() {
    return this.testMode;
  }

  public boolean getSessionInfo() {
    return this.testMode;
  }

  /**
   * Each call goes back to AdUtils through resolveId, since nothing is cached here, so getTag and
   * getChannelCode can return different values across calls.
   */
  public String getTag() {
    return resolveId();
  }

  public String getChannelCode() {
    return resolveId();
  }

  /**
   * Whether the privacy screen asks for its checkbox. Never set, so the checkbox stays hidden.
   */
  public boolean isCheckBoxEnabled() {
    return this.checkBoxEnabled;
  }

  /**
   * Free mode skips the automatic login while the bridge is closed. Never set.
   */
  public boolean isFreeMode() {
    return this.freeMode;
  }

  /**
   * Ignores its arguments and returns one constant; every caller drops the result.
   */
  public static int logEvent(String event, double first, double second) {
    return 904142425;
  }

  public boolean isVerified() {
    return this.verified;
  }

  public void setPolicy(AdConfig3 policy) {
    this.policy = policy;
  }

  public void setInstallId(String installId) {
    this.installId = installId;
    flush();
  }

  /**
   * Creates the extras object on first use, so this also works after setExtras(null). Because
   * extras is held by reference, entries added here also appear in whatever JSONObject was passed
   * to setExtras or the builder.
   */
  public void putExtra(String key, Object value) {
    if (this.extras == null) {
      this.extras = new JSONObject();
    }

    try {
      flush();
      this.extras.put(key, value);
    } catch (JSONException e) {
      // A failed put, such as a NaN or infinite number, is only printed. The key stays unset and
      // the caller gets no signal.
      e.printStackTrace();
    }

  }

  /**
   * allowed starts true while every other flag starts false. build still overwrites it with the
   * builder's own allowed value, which its constructor also sets to true.
   */
  private boolean enabled;
  private boolean allowed = true;

  private String apiHost;
  private String appId;
  private String appSecret;
  private String clientId;
  private boolean debug;
  private String defaultUrl;
  private String deviceId;
  /**
   * getExtras hands out this same object, and build stores the builder's object here without
   * copying it.
   */
  private JSONObject extras;
  private String fallbackId;
  private String installId;
  private String locale;
  private boolean loggingEnabled;
  private AdConfig3 policy;
  private boolean ready;
  private String region;
  private boolean restricted;
  private String serverUrl;
  private String sessionId;
  private boolean testMode;
  private String appKey;
  private String userAgent;
  private boolean verified;
  private boolean trackingEnabled;
  private boolean checkBoxEnabled;
  private boolean freeMode;

  /**
   * Collects values in its own fields and copies them into a new AdRequest2 on build. deviceId,
   * fallbackId, checkBoxEnabled and freeMode have no builder field, so built requests keep their
   * defaults.
   */
  public static final class Builder {

    private boolean enabled;
    private boolean allowed;
    private String apiHost;
    private String appId;
    private String appSecret;
    private String clientId;
    /**
     * AdRequest2 has no field of this name; build feeds this value into testMode.
     */
    private boolean crashReporting;
    private boolean debug;
    private String defaultUrl;
    private JSONObject extras;
    private String installId;
    private String locale;
    private boolean loggingEnabled;
    private AdConfig3 policy;
    private boolean ready;
    private String region;
    private boolean restricted;
    private String serverUrl;
    private String sessionId;
    private boolean trackingEnabled;
    private boolean verified;
    private String appKey;
    private String userAgent;

    public AdRequest2.Builder withTrackingEnabled(boolean trackingEnabled) {
      this.trackingEnabled = trackingEnabled;
      return this;
    }

    public AdRequest2.Builder withRegion(String region) {
      this.region = region;
      mixSeed(49815624, 0.13373178F, -6926288422864125393L);
      return this;
    }

    public AdRequest2.Builder withLoggingEnabled(boolean loggingEnabled) {
      this.loggingEnabled = loggingEnabled;
      return this;
    }

    public AdRequest2.Builder withPolicy(AdConfig3 policy) {
      this.policy = policy;
      return this;
    }

    public AdRequest2.Builder withExtras(JSONObject extras) {
      this.extras = extras;
      mixSeed(181168077, 0.9662642F, 5591546658217652663L);
      return this;
    }

    /**
     * Shares the enabled field with withEnabled, so whichever of the two runs last decides it.
     */
    public AdRequest2.Builder withEnabledAndCrashReporting(boolean enabled, boolean crashReporting) {
      this.crashReporting = crashReporting;
      mixSeed(1484264567, 0.9960117F, 4297175320610417490L);
      this.enabled = enabled;
      return this;
    }

    public AdRequest2.Builder withVerified(boolean verified) {
      this.verified = verified;
      mixSeed(-132872710, 0.055677056F, -4824990180429201115L);
      return this;
    }

    public AdRequest2.Builder withUserAgentAndLocale(String userAgent, String locale) {
      this.userAgent = userAgent;
      mixSeed(-412434083, 0.9483742F, -6984992718535870091L);
      this.locale = locale;
      return this;
    }

    public AdRequest2.Builder withClientId(String clientId) {
      this.clientId = clientId;
      mixSeed(-161192316, 0.5709763F, -5926857287368304138L);
      return this;
    }

    /**
     * Sets the only non-false defaults: allowed is true and clientId is a three-entry comma list
     * for isInAllowList. A builder that never calls withClientId therefore still yields a
     * non-empty allow list.
     */
    public Builder() {
      mixSeed(1982885065, 0.21796852F, -7999149092799854881L);
      this.allowed = true;
      mixSeed(1905257264, 0.87172353F, -5195966774598897955L);
      this.clientId = "0,22000,20010";
      mixSeed(515552243, 0.4532234F, 8576524024222299507L);
    }

    /**
     * Returns a fresh instance on each call, but extras and policy are passed by reference. Two
     * requests built from one builder therefore share those objects.
     */
    public AdRequest2 build() {
      AdRequest2 request = new AdRequest2();
      mixSeed(-1387235918, 0.37622815F, -2046761457660044439L);
      request.setRegion(this.region);
      request.setDefaultUrl(this.defaultUrl);
      request.setApiHost(this.apiHost);
      request.setLoggingEnabled(this.loggingEnabled);
      mixSeed(-622731720, 0.7506439F, 3355968238697107273L);
      request.setSessionId(this.sessionId);
      request.setInstallId(this.installId);
      request.setEnabledAndTestMode(this.enabled, this.crashReporting);
      request.setTrackingEnabled(this.trackingEnabled);
      request.setAllowed(this.allowed);
      mixSeed(155338301, 0.77827364F, -5588563386547079041L);
      request.setDebug(this.debug);
      request.setAppKey(this.appKey);
      request.setAppIdAndSecret(this.appId, this.appSecret);
      request.setUserAgentAndLocale(this.userAgent, this.locale);
      mixSeed(-1928828199, 0.63512695F, -4049184905886890012L);
      request.setClientId(this.clientId);
      request.setVerified(this.verified);
      request.setServerUrl(this.serverUrl);
      request.setReady(this.ready);
      mixSeed(-1946313417, 0.4533652F, -7620956052995408319L);
      request.setRestricted(this.restricted);
      request.setExtras(this.extras);
      request.setPolicy(this.policy);
      return request;
    }

    public Builder withInstallId(String installId) {
      this.installId = installId;
      mixSeed(1902788215, 0.9007973F, 5773768647860389830L);
      return this;
    }

    public Builder withApiHost(String apiHost) {
      this.apiHost = apiHost;
      mixSeed(1569562712, 0.45065415F, 4100181067145077725L);
      return this;
    }

    public Builder withDebug(boolean debug) {
      this.debug = debug;
      mixSeed(-1189152745, 0.6490438F, -3672723144766483206L);
      return this;
    }

    public Builder withReady(boolean ready) {
      this.ready = ready;
      return this;
    }

    public Builder withRestricted(boolean restricted) {
      this.restricted = restricted;
      return this;
    }

    public Builder withAppIdAndSecret(String appId, String appSecret) {
      this.appId = appId;
      mixSeed(-1066827859, 0.055089712F, -4799807174091243537L);
      this.appSecret = appSecret;
      return this;
    }

    public Builder withAppKey(String appKey) {
      this.appKey = appKey;
      return this;
    }

    public Builder withEnabled(boolean enabled) {
      this.enabled = enabled;
      mixSeed(-25128106, 0.35786122F, -2706047180973392998L);
      return this;
    }

    public Builder withAllowed(boolean allowed) {
      this.allowed = allowed;
      mixSeed(1828467387, 0.36535794F, 6339432964140391300L);
      return this;
    }

    /**
     * Lazily creates the object just as putExtra does. Once extras exists and build has run, a
     * later withExtra also changes the extras of the request built earlier.
     */
    public Builder withExtra(String key, Object value) {
      if (this.extras == null) {
        this.extras = new JSONObject();
      }

      try {
        mixSeed(-751897794, 0.68741137F, -2527180318380060934L);
        this.extras.put(key, value);
      } catch (JSONException e) {
        e.printStackTrace();
      }

      mixSeed(-699961917, 0.4447003F, 400873474694973003L);
      return this;
    }

    public Builder withSessionId(String sessionId) {
      this.sessionId = sessionId;
      mixSeed(1999499992, 0.7366982F, 405269344124476404L);
      return this;
    }

    public Builder withServerUrl(String serverUrl) {
      this.serverUrl = serverUrl;
      return this;
    }

    /**
     * Returns the same constant for any input and changes nothing, so its calls throughout the
     * builder leave every field as assigned.
     */
    public static long mixSeed(int seed, float factor, long salt) {
      return 7961445083502437100L;
    }

    public Builder withDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      mixSeed(213239093, 0.63228726F, 4085360220185264742L);
      return this;
    }
  }
}
