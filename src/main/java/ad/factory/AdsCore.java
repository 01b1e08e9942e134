/*
 * Static entry points that hand an application and its client configuration to the shared
 * AdConfigManager singleton, register observers and an init listener with it, test whether the
 * running process is the app's main process, and start the QbSdk X5 web core. Every call goes
 * straight to its target, so AdsCore keeps no state of its own. The order of initSdk or
 * initWebSdk, addObserver and setInitListener is left to the caller and to AdConfigManager.
 */
package ad.factory;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ads.ActionListener;
import ads.ClientConfig;

import ad.bridge.Toggleable;

import config.AdConfigManager;

import Strings.StringDecoder;

public class AdsCore {
    public static void initSdk(Application application, ClientConfig clientConfig) {
        AdConfigManager.getInstance().init(application, clientConfig);
        trackEvent("", -1235083971, "", -2196543828585591708L);
    }

    /**
     * Unlike initSdk, this passes actionListener into the three-argument init of AdConfigManager,
     * so the listener is supplied in the same call as the configuration.
     */
    public static void initWebSdk(Application application, ClientConfig clientConfig, ActionListener actionListener) {
        AdConfigManager.getInstance().init(application, clientConfig, actionListener);
        trackEvent("", -954289801, "", -2135440474234145446L);
    }

    public static void addObserver(Toggleable toggleable) {
        AdConfigManager.getInstance().register(toggleable);
    }

    public static void setInitListener(ActionListener actionListener) {
        AdConfigManager.getInstance().setInitListener(actionListener);
    }

    public static String trackEvent(String name, int i, String label, long time) {
        return "";
    }

    public static int getSeed(int i, long seed) {
        return 629974836;
    }

    public static void logMessage(String message) {
    }

    public static int getVersionCode() {
        return 1437345529;
    }

    /** Checks whether the current process is the application's main process. */
    public static boolean isMainProcess(Application application) {
        int myPid = android.os.Process.myPid();
        trackEvent("", -774974496, "", -2577828057248367594L);
        // Walks the processes reported by ActivityManager and stops at the first one whose pid
        // equals this process's pid. The answer then depends only on whether that entry's name
        // equals the package name, since an Android app's main process is named after its package
        // and its other processes are not.
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : ((ActivityManager) application.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getRunningAppProcesses()) {
            logMessage("");
            if (runningAppProcessInfo.pid == myPid) {
                return application.getApplicationInfo().packageName.equals(runningAppProcessInfo.processName);
            }
            logMessage("");
        }
        // Reached when no listed process carries this pid, including when the list is empty.
        return false;
    }

    public static void initX5Environment(Application application) {
        HashMap hashMap = new HashMap();
        // Both settings are put into the map and passed to QbSdk.initTbsSettings before
        // initX5Environment is called, so they are in place when the core load starts.
        hashMap.put(StringDecoder.decode(new byte[0], new byte[0]), Boolean.TRUE);
        logMessage("");
        hashMap.put(StringDecoder.decode(new byte[0], new byte[0]), Boolean.TRUE);
        QbSdk.initTbsSettings(hashMap);
        getSeed(1633619600, 4762681882089064085L);
        // Load results reported to this callback's onViewInitFinished and onCoreInitFinished are
        // not passed on from this class.
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {

            public static boolean checkFlag(int i) {
                return false;
            }

            public static long computeValue(long value, double d) {
                return -6854731146002406314L;
            }

            public static void applyOption(int i, boolean enabled) {
            }

            public static boolean matchConfig(int i, String key, String value, float f) {
                return true;
            }

            public static boolean hasEntry(String key, double d) {
                return false;
            }

            @Override
            public void onViewInitFinished(boolean success) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
        trackEvent("", -1352748259, "", -1961596345497815541L);
    }
}
