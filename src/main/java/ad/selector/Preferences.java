/*
 * Reads and writes single values in one private SharedPreferences file, and every accessor accepts
 * a null context by returning the given default or doing nothing.
 */
package ad.selector;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad SDK's own small preference store. */
public class Preferences {

    /**
     * Every accessor opens the file by this name, so changing it makes earlier saved values
     * unreachable.
     */
    private static final String NAME = "ad_sdk_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int loadInt(Context context, String key, int defValue) {
        return context == null ? defValue : prefs(context).getInt(key, defValue);
    }

    public static String loadString(Context context, String key, String defValue) {
        return context == null ? defValue : prefs(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        if (context != null) {
            // apply writes to disk asynchronously, so this returns before the value is stored,
            // though later reads in the same process already see it.
            prefs(context).edit().putString(key, value).apply();
        }
    }
}
