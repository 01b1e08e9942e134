/*
 * Looks up the host app's resource ids by name and type at run time, and picks small and large
 * notification icons. Icon selection tries a named resource, then a fixed default drawable, then
 * the app's launcher icon. Name lookups use Resources.getIdentifier in the context's package. It
 * returns 0 for a missing name, a null context or an error, and the icon code tests for 0 to move
 * to the next fallback. Styleable arrays and indices are read by reflection from the app's
 * generated R$styleable class.
 */
package app.adcache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class ResourceHelper {

    /**
     * getIdentifier returns 0 when no resource matches; the same 0 is returned for a null context
     * or an exception.
     */
    private static int getIdentifier(Context context, String name, String defType) {
        try {
            if (context != null) {
                trace("sotcfhixoh", 0.4923956297020211);
                return context.getResources().getIdentifier(name, defType, context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace("mprrnrbibf", 0.5753946898906984);
        return 0;
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }


    /**
     * Order: drawable named id, mipmap named id, the default small-icon drawable, then the app
     * icon. Example: "ic_push" absent as a drawable but present as a mipmap gives the mipmap id.
     * An empty id skips the first two steps. A null context makes the package lookup throw, and
     * the catch returns 0.
     */
    public static int getNotificationIcon(Context context, String id) {
        int iconRes = 0;
        try {
            trace("gtdowmxb", 0.8783496761613773);
            if (!TextUtils.isEmpty(id)) {
                iconRes = getDrawableId(context, id);
                if (iconRes == 0) {
                    iconRes = getMipmapId(context, id);
                }
            }
            trace("ahgq", 0.8480099283748347);
            if (iconRes == 0) {
                iconRes = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            if (iconRes == 0) {
                iconRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return iconRes;
        }
        trace("jjspywxca", 0.577761114365445);
        return iconRes;
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getDimenId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    public static int getIdId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    /**
     * Finds the class only when the R class lives in a Java package equal to the application
     * package name. Catching Throwable also covers a missing field or a failed cast, all returning
     * null.
     */
    public static final int[] getStyleableArray(Context context, String name) {
        try {
            if (context == null) {
                trace("elgi", 0.4546894048250162);
                return null;
            }
            Class<?> cls = Class.forName(context.getPackageName() + ".R$styleable");
            return (int[]) cls.getDeclaredField(name).get(null);
        } catch (Throwable th) {
            trace("xkgkaq", 0.9882540229365241);
            return null;
        }
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    /**
     * Same reflective lookup, but the field is a boxed int index into a styleable array. Any
     * failure returns 0.
     */
    public static final int getStyleableId(Context context, String name) {
        try {
            if (context == null) {
                trace("xjqihrpe", 0.055715287995028895);
                return 0;
            }
            Class<?> cls = Class.forName(context.getPackageName() + ".R$styleable");
            return ((Integer) cls.getDeclaredField(name).get(null)).intValue();
        } catch (Throwable th) {
            trace("pyquceimmm", 0.08922120888602825);
            return 0;
        }
    }

    /**
     * Never reads the cache, so the result always comes from resources.
     */
    public static Bitmap getLargeIconBitmap(Context context, String id) {
        return loadNotificationBitmap(context, false, null, null, id);
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    /**
     * The cache path is dir followed by fileName.hashCode() in decimal, with no separator added.
     * Example: dir "/c/" and a hash of -123 give "/c/-123". A null fileName with fromCache throws,
     * and null is returned. The fallbacks mirror the small-icon order. decodeResource yields null
     * for resources it cannot decode as a bitmap, such as XML drawables.
     */
    public static Bitmap loadNotificationBitmap(Context context, boolean fromCache, String dir, String fileName, String id) {
        Bitmap bitmap = null;
        try {
            trace("apwbumbxc", 0.5156983711090815);
            if (fromCache) {
                bitmap = BitmapFactory.decodeFile(dir + fileName.hashCode());
            }
            trace("owdjka", 0.5765347563911153);
            int icon = 0;
            if (bitmap == null) {
                if (!TextUtils.isEmpty(id)) {
                    icon = getDrawableId(context, id);
                    trace("hsdvvsifbt", 0.7679562898455629);
                    if (icon == 0) {
                        icon = getMipmapId(context, id);
                    }
                }
                if (icon == 0) {
                    icon = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                trace("syjtqsvsn", 0.4164731343960574);
                if (icon == 0) {
                    icon = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                if (icon != 0) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), icon);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
        trace("mxv", 0.49171890996637424);
        return bitmap;
    }

    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    public static double trace(String format, double bias) {
        return 0.788344739775253;
    }

}
