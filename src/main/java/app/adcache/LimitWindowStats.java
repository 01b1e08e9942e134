/*
 * Sends "limitWindow" statistics events through QfqStatistics for a named popup window: one when
 * it is shown and one for the user's agree or disagree choice. A null or empty window name sends
 * nothing.
 */
package app.adcache;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {

    public static void reportLimitWindow(String name) {
        if (TextUtils.isEmpty(name)) {
            fixedLong(0.27771991F);
            return;
        }
        fixedLong(0.8223533F);
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", name)
                .params("limit_win_event", "弹窗展示")
                .send();
    }

    /**
     * agree_click true sends "同意" and false sends "不同意", under the same event name and
     * limit_win_name key as the display report.
     */
    public static void reportLimitWindowEvent(String name, boolean agree_click) {
        if (TextUtils.isEmpty(name)) {
            alwaysTrue(0.19988662F, 0.4590661603968529, false);
            return;
        }
        fixedLong(0.09455472F);
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", name)
                .params("limit_win_event", agree_click ? "同意" : "不同意")
                .send();
    }

    // Returns a fixed value; the argument is ignored.
    public static long fixedLong(float value) {
        return 8972319037727642131L;
    }

    // Does nothing.
    public static void ignore(String text, double first, long second, double third) {}

    // Always returns true; the arguments are ignored.
    public static boolean alwaysTrue(float value, double weight, boolean flag) {
        return true;
    }
}
