/*
 * Holds a device's environment state as plain fields: charging, Wi-Fi, VPN, USB debugging, root,
 * emulator, hook and Xposed flags, plus OS version, md5 and opt strings and lists of Xposed
 * entries and accessibility services. Each field has a getter and a setter. Some setters also call
 * markFlagChanged or markListChanged, which ignore their arguments and return a constant that is
 * discarded, so every setter only stores its value. AccessibilityInfo describes one accessibility
 * service by app name, package, service name, description and enabled state.
 */
package com.app.sdk.ad.bean;

import java.util.List;

public class DeviceInfo {
    /**
     * Stored by reference; stays null until setAccessibilityServices is called, so callers must
     * handle a null list as well as an empty one.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    private String md5;
    private String opt;
    /**
     * Defaults to 0 when never set; no range is checked.
     */
    private int osVersion;
    private boolean runInXposed;
    /**
     * Like accessibilityServices, this list is stored as passed in and may be null.
     */
    private List<String> xposedInfo;

    /**
     * Static nested class, so entries can be created without a DeviceInfo instance.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return this.appName;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        public boolean isEnabled() {
            return this.isEnabled;
        }

        /**
         * Only stores the value; recordAppEvent has an empty body, and lastEventTime in
         * setPackageName returns a constant that is discarded.
         */
        public void setAppName(String appName) {
            this.appName = appName;
            recordAppEvent(6220212988845544351L, -2280438157562392020L, "ohpwfc");
        }

        public void setDesc(String desc) {
            this.desc = desc;
            recordAppEvent(-8777841932336105831L, 5979835750525476059L, "qpcmocsw");
        }

        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            lastEventTime();
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        /**
         * Returns a constant for any input and reads no fields.
         */
        public static int accessibilityCode(boolean enabled, double ratio, float weight) {
            return 1749409281;
        }

        public static void recordAppEvent(long start, long end, String tag) {
        }

        public static long lastEventTime() {
            return -6415849808724573355L;
        }
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getOpt() {
        return this.opt;
    }

    public int getOsVersion() {
        return this.osVersion;
    }

    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }

    public boolean isAccessibility() {
        return this.isAccessibility;
    }

    public boolean isCharging() {
        return this.isCharging;
    }

    public boolean isHook() {
        return this.isHook;
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    public boolean isRunInXposed() {
        return this.runInXposed;
    }

    public boolean isSimulator() {
        return this.isSimulator;
    }

    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }

    public boolean isVpn() {
        return this.isVpn;
    }

    public boolean isWifi() {
        return this.isWifi;
    }

    /**
     * The flag setters store the value as given; the markFlagChanged and markListChanged calls
     * alter nothing.
     */
    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
        markFlagChanged(0.8545265f, 0.39237928f);
    }

    /**
     * Keeps the caller's list instance, so later changes to that list show through
     * getAccessibilityServices.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        markListChanged(0.8519547f, 0.3144105556193173d, 874050981, 1708749557);
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
        markFlagChanged(0.14981508f, 0.33332318f);
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;
    }

    /**
     * md5 and opt are stored unchecked; null and empty strings are accepted.
     */
    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        markFlagChanged(0.81011134f, 0.02302903f);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
        markListChanged(0.17434353f, 0.7264467145188521d, -1514376512, 1374850206);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        markFlagChanged(0.9940161f, 0.40859437f);
    }

    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
        markFlagChanged(0.82346714f, 0.4771105f);
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
    }

    public void setVpn(boolean isVpn) {
        this.isVpn = isVpn;
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;
        markFlagChanged(0.5304516f, 0.2988634f);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        markListChanged(0.6429775f, 0.30128594184935364d, -1925017254, -2039948868);
    }

    /**
     * Both helpers ignore their arguments and return fixed values.
     */
    public static String markFlagChanged(float weight, float threshold) {
        return "qnfkdiyn";
    }

    public static float markListChanged(float ratio, double score, int low, int high) {
        return 0.07731962f;
    }
}
