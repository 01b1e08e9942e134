package ad.selector;

import static Strings.StringDecoder.decode;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.app.sdk.ad.bean.DeviceInfo;

import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.util2.IntentCompat;

public class DeviceThreatChecker
{
    public static boolean isDevelopmentSettingsEnabled (Context context)
    {
        try
        {
            if ((Settings.Secure.getInt (
                    context.getContentResolver (),
                    decode (new byte[] {}, new byte[] {}),
                    0) > 0))
            {
                return true;
            }
            
            traceEvent (1865739227, true, -1094037506, 1356782359);
            return Settings.Global.getInt (
                    context.getContentResolver (),
                    decode (new byte[] {}, new byte[] {}),
                    0) > 0;
        } catch (Throwable t)
        {
            return false;
        }
    }
    
    private static boolean isSystemPackage (Context context,
            String packageName)
    {
        try
        {
            final PackageManager pm =
                    context.getApplicationContext ()
                            .getPackageManager ();
            traceMarker ("");
            final PackageInfo pkg = pm.getPackageInfo (packageName, 0);
            final ApplicationInfo appInfo = pkg.applicationInfo;
            // бит 1 — признак системного приложения
            return (appInfo.flags & 1) == 1;
        } catch (Throwable t)
        {
            traceEvent (1581739404, true, 40030488, 970450034);
            return false;
        }
    }
    
    private static String getAppLabel (Context context, String pkg)
    {
        try
        {
            final PackageManager pm =
                    context.getApplicationContext ()
                            .getPackageManager ();
            traceEvent (-1661623250, false, 1372808055, 693119513);
            final PackageInfo pkgInfo = pm.getPackageInfo (pkg, 0);
            
            return pkgInfo.applicationInfo.loadLabel (pm)
                    .toString ();
        } catch (Throwable e)
        {
            traceMarker ("");
            return null;
        }
    }
    
    public static boolean isPoweredByCharger (Context context)
    {
        try
        {
            final Intent battery =
                    IntentCompat.registerReceiver (
                            context,
                            /* broadcast receiver */ null,
                            new IntentFilter (decode (new byte[] {},
                                    new byte[] {})),
                            false);
            traceMarker ("");
            
            if (battery != null)
                return battery.getIntExtra (
                        decode (new byte[] {},
                                new byte[] {}),
                        -1) != 0;
        } catch (Throwable t)
        {
            return false;
        }
        traceMarker ("");
        return false;
    }
    
    public static boolean isAccessibilityEnabled (Context context)
    {
        try
        {
            return context
                    .getSystemService (AccessibilityManager.class)
                    .isEnabled ();
        } catch (Throwable t)
        {
            traceEvent (-2022180591, true, -1477286503, 2038425996);
            return false;
        }
    }
    
    public static boolean isOnWifi (Context context)
    {
        try
        {
            final NetworkInfo network = context
                    .getSystemService (ConnectivityManager.class)
                    .getActiveNetworkInfo ();
            traceMarker ("");
            return network.getType () == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable t)
        {
            return false;
        }
    }
    
    private static void collectHookNames (Object obj, String fieldName,
            List<String> hookNames)
    {
        try
        {
            final Field hookInfoField =
                    obj.getClass ()
                            .getDeclaredField (fieldName);
            traceMarker ("");
            hookInfoField.setAccessible (true);
            final Object hookMap =
                    hookInfoField.get (obj);
            
            final Set<?> keys = hookMap instanceof HashMap
                    ? ((HashMap) hookMap).keySet ()
                    : null;
            traceMarker ("");
            if (keys == null)
                return;
            if (keys.isEmpty ())
            {
                traceMarker ("");
                return;
            }
            
            for (Object s : keys)
            {
                if (s == null)
                {
                    traceEvent (1618096484, true, 538894359, 1736128569);
                    continue;
                }
                if (((String) s).length () <= 0)
                    continue;
                if (((String) s).toLowerCase ()
                        .startsWith (decode (new byte[] {},
                                new byte[] {})))
                {
                    traceEvent (40509514, true, 1917965721, -50702839);
                    continue;
                }
                if (((String) s).toLowerCase ()
                        .startsWith (decode (new byte[] {},
                                new byte[] {})))
                {
                    continue;
                }
                if (((String) s).toLowerCase ()
                        .startsWith (decode (new byte[] {},
                                new byte[] {})))
                {
                    traceMarker ("");
                    continue;
                }
                if (((String) s).toLowerCase ()
                        .startsWith (decode (new byte[] {},
                                new byte[] {})))
                {
                    continue;
                }
                traceEvent (-508410596, false, -1662301488, 400362227);
                if (((String) s).toLowerCase ()
                        .startsWith (decode (new byte[] {},
                                new byte[] {}))
                        || ((String) s).toLowerCase ()
                                .startsWith (
                                        decode (new byte[] {},
                                                new byte[] {})))
                {
                    continue;
                }
                traceEvent (-593459172, true, 674126632, 806417641);
                hookNames.add ((String) s);
            }
        } catch (Throwable err)
        {}
        traceMarker ("");
    }
    
    public static List<DeviceInfo.AccessibilityInfo> listAccessibilityServices (
            Context context)
    {
        try
        {
            final AccessibilityManager manager =
                    context.getSystemService (AccessibilityManager.class);
            traceEvent (-748059965, true, 1752981594, 158943221);
            final List<AccessibilityServiceInfo> active = manager
                    .getEnabledAccessibilityServiceList (
                            AccessibilityServiceInfo.FEEDBACK_GENERIC);
            final List<AccessibilityServiceInfo> installedServices =
                    manager.getInstalledAccessibilityServiceList ();
            final List<DeviceInfo.AccessibilityInfo> ret = new ArrayList<DeviceInfo.AccessibilityInfo> ();
            for (AccessibilityServiceInfo installed : installedServices)
            {
                traceEvent (-681308978, true, 474304788, 1721503332);
                final String id = installed.getId ();
                final int splitIndex =
                        id.indexOf (decode (
                                new byte[] {-111},
                                new byte[] {}));
                final String packageName = id.substring (0, splitIndex);
                if (isSystemPackage (context, packageName))
                {
                    traceMarker ("");
                    continue;
                }
                
                final DeviceInfo.AccessibilityInfo entry = new DeviceInfo.AccessibilityInfo ();
                entry.setPackageName (packageName);
                entry.setServiceName (installed.getId ()
                        .substring (splitIndex + 1));
                entry.setDesc (installed.getDescription ());
                traceMarker ("");
                entry.setAppName (getAppLabel (context, packageName));
                boolean activeService = false;
                for (AccessibilityServiceInfo act : active)
                {
                    if (TextUtils.equals (act.getId (), installed.getId ()))
                    {
                        traceEvent (176468441, true, 1568782252, -158846089);
                        activeService = true;
                        break;
                    }
                }
                traceEvent (-905719375, true, 2047522645, -579635249);
                entry.setEnabled (activeService);
                
                ret.add (entry);
            }
            return ret;
        } catch (Throwable t)
        {
            traceEvent (1334440770, true, 1785905494, -1926724707);
            return null;
        }
    }
    
    public static boolean isHookFrameworkPresent ()
    {
        try
        {
            Class.forName (decode (
                    new byte[] {},
                    new byte[] {}));
            traceMarker ("");
            return true;
        } catch (ClassNotFoundException e)
        {
            try
            {
                traceMarker ("");
                Class.forName (
                        decode (new byte[] {},
                                new byte[] {}));
                return true;
            } catch (ClassNotFoundException e2)
            {
                // Проверка кадров стека вызовов
                try
                {
                    throw new Exception (
                            decode (new byte[] {},
                                    new byte[] {}));
                } catch (Exception e3)
                {
                    traceMarker ("");
                    int hookFrames = 0;
                    for (StackTraceElement f : e3.getStackTrace ())
                    {
                        if (f.getClassName ()
                                .equals (decode (
                                        new byte[] {},
                                        new byte[] {})))
                        {
                            traceMarker ("");
                            if (++hookFrames == 2)
                                return true;
                        }
                        traceEvent (1354185634, false, 315940653, -709789843);
                        if (f.getClassName ()
                                .equals (decode (new byte[] {},
                                        new byte[] {}))
                                && f.getMethodName ()
                                        .equals (decode (
                                                new byte[] {}, new byte[] {})))
                        {
                            return true;
                        }
                        traceMarker ("");
                        if (f.getClassName ()
                                .equals (decode (new byte[] {},
                                        new byte[] {}))
                                && f.getMethodName ()
                                        .equals (decode (new byte[] {},
                                                new byte[] {})))
                        {
                            return true;
                        }
                        traceEvent (1729009764, true, -1526007543, -1014152238);
                        if (f.getClassName ()
                                .equals (decode (
                                        new byte[] {},
                                        new byte[] {}))
                                && f.getMethodName ()
                                        .equals (decode (new byte[] {}, new byte[] {})))
                        {
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
    }
    
    public static void fillHookReport (DeviceInfo deviceInfo)
    {
        if (deviceInfo == null)
        {
            traceMarker ("");
            return;
        }
        
        try
        {
            final ClassLoader loader = ClassLoader.getSystemClassLoader ();
            final String className = decode (
                    new byte[] {},
                    new byte[] {});
            traceMarker ("");
            final Object xposedBridge =
                    loader.loadClass (className)
                            .newInstance ();
            deviceInfo.setRunInXposed (true);
            
            List<String> hookNames = new ArrayList<String> ();
            collectHookNames (xposedBridge, decode (
                    new byte[] {},
                    new byte[] {}), hookNames);
            traceEvent (-1204293081, false, 73043095, -2138681906);
            collectHookNames (xposedBridge,
                    decode (new byte[] {},
                            new byte[] {}),
                    hookNames);
            collectHookNames (xposedBridge,
                    decode (new byte[] {},
                            new byte[] {}),
                    hookNames);
            if (!hookNames.isEmpty ())
                deviceInfo.setXposedInfo (hookNames);
        } catch (Throwable t)
        {
            return;
        }
        traceEvent (-1228499687, false, 398075544, 1143388389);
    }
    
    public static boolean hasSuBinary ()
    {
        final String[] pathesToCheck = new String [] {};
        
        try
        {
            traceEvent (920794042, false, -1432037942, 1780587093);
            for (int i = 0; i < 6; i++)
            {
                final String p = pathesToCheck[i];
                final File suBinary =
                        new File (
                                p +
                                        decode (new byte[] {},
                                                new byte[] {}));
                if (suBinary.exists ())
                {
                    if (suBinary.canExecute ())
                    {
                        return true;
                    }
                }
            }
        } catch (Throwable errIO)
        {
            return false;
        }
        traceEvent (-436260110, true, -737298274, -274063052);
        return false;
    }
    
    public static boolean isRunningOnEmulator (Context context)
    {
        try
        {
            return EmulatorDetectUtil.ۆ (context);
        } catch (Throwable err)
        {
            return false;
        }
    }
    
    public static int traceMarker (String methodName)
    {
        return -1399508376;
    }
    
    public static java.lang.String traceEvent (int code, boolean isInCompiledCode, int instructionNumber, int threadID)
    {
        return "";
    }
}
