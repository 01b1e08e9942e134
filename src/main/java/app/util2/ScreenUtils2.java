/*
 * Supplies screen measurements in pixels: dp conversion, display width and height, and the status
 * bar height. The system status bar height is looked up once and kept in a static field, where -1
 * means not yet known. An optional StatusBarProvider installed through setProvider decides whether
 * an activity is full screen and, if so, supplies its status bar height. Without a provider, every
 * activity is treated as not full screen.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import statusbar.StatusBarProvider;

public class ScreenUtils2 {

    /**
     * Cached for the life of the process. Any value other than -1, including a 0 stored after a
     * failed lookup, is returned unchanged by later calls.
     */
    private static int statusBarHeight = -1;
    private static StatusBarProvider provider;

    /**根据手机的分辨率从 dp 的单位 转成为 px(像素)*/
    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 25 dp at
        // density 1.5 gives 37.5 + 0.5, which becomes 38.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        // getIdentifier returns 0 when the resource is missing, which leaves the cached value at
        // -1 so the reflection path below is tried.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (statusBarHeight < 0) { // 无法获取到值，使用反射

            try {
                // Reads the same dimen id from the internal resource class by reflection. Any
                // Exception stores 0, and any other Throwable stores 0 before being rethrown.
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(height);
            } catch (Exception e) {
                statusBarHeight = 0;
            } catch (Throwable e) {
                statusBarHeight = 0;
                throw e;
            }
        }
        // Only a value that is still negative reaches the 25 dp default. A 0 stored by the catch
        // blocks is kept.
        if (statusBarHeight < 0) { // 还是无法获取到值，默认为25dp
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    public static int getActivityStatusBarHeight(Activity activity) {
        int sbHeight;
        // Full-screen activities take their height from the provider and others from the cached
        // system value. A result of 0 or less from either falls back to 25 dp.
        if (isFullScreen(activity)) {
            sbHeight = getStatusBarHeightFromProvider(activity);
        } else {
            sbHeight = getStatusBarHeight(activity);
        }
        if (sbHeight <= 0) {
            sbHeight = dpToPx(activity, 25);
        }
        return sbHeight;
    }


    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        // Metrics come from the default display of the window service and are in pixels. A null
        // context gives 0.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    public static int getStatusBarHeightFromProvider(Activity activity) {
        // Without an installed provider the height is 0, which getActivityStatusBarHeight turns
        // into its 25 dp fallback.
        if (provider == null) {
            return 0;
        }
        return provider.getStatusBarHeight(activity);
    }


    /**判断是否是全屏的*/
    public static boolean isFullScreen(Activity activity) {
        if (provider == null) {
            return false;
        }
        return provider.isFullScreen(activity);
    }

    /**
     * Replaces the shared provider for all later calls. Passing null goes back to treating every
     * activity as not full screen.
     */
    public static void setProvider(StatusBarProvider provider2) {
        provider = provider2;
    }

    public static int noOp(boolean flag, int first, int second) {
        return -286847928;
    }
}
