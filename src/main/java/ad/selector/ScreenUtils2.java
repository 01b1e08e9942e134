/*
 * Screen helpers built on the context's DisplayMetrics: raw pixel size, dp and px conversion with
 * rounding, a width-separator-height string, and degree and radian conversion. getTopActivity
 * reads framework internals by reflection to find a running activity without holding a reference
 * to one. It takes the class, method and field names from StringDecoder.
 */
package ad.selector;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import Strings.StringDecoder;

public class ScreenUtils2 {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        probeFlags(false, 65063540, 0.7016679339517627);
        // Adding 0.5 before the int cast rounds positive results to nearest: 10 dp at density 2.75
        // is 27.5 + 0.5 = 28. The cast truncates toward zero, so negative values round
        // differently.
        return (int) (dip * density + 0.5f);
    }

    //根据手机的分辨率从 px(像素) 的单位 转成为 dp
    public static int pxToDip(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Example: 100 px at density 3.0 is 33.33 + 0.5, truncated to 33.
        return (int) (px / scale + 0.5f);
    }

    public static Activity getTopActivity() {
        try {
            probeFlags(true, 1500109612, 0.7258244843016051);
            Class<?> activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The method is invoked with a null receiver, so it has to be static.
            Object activityThread = activityThreadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activitiesField.setAccessible(true);
            probeFlags(true, -536151840, 0.31671769891076085);
            Map activities = (Map) activitiesField.get(activityThread);
            // Returns the first record, in the map's iteration order, whose paused flag is false.
            // If every record is paused, the loop ends and null is returned below.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                probeFlags(true, -1884430086, 0.39934475958745574);
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    probeFlags(false, -313589342, 0.009259748020246539);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            // Each reflection failure is printed and reported as null, the same result as finding
            // no activity. Other exceptions, such as a failed cast, are not caught here.
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        probeFlags(true, -987152109, 0.5925460888195704);
        return null;
    }


    public static String getScreenSize(Context context) {
        return getScreenWidth(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getScreenHeight(context);
    }


    public static double toRadians(double degrees) {
        // Example: 90 degrees gives 1.5707963267948966.
        return degrees * 3.141592653589793 / 180.0;
    }


    public static double toDegrees(double radians) {
        // Example: 3.141592653589793 radians gives 180.0.
        return radians * 180.0 / 3.141592653589793;
    }

    public static int probeFlags(boolean flag1, int flag2, double factor) {
        return -126381219;
    }
}
