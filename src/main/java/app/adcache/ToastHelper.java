/*
 * Shows toasts from any thread, posting to the main looper when called off it. One cached Toast is
 * reused, so a new message replaces the text of the current one instead of stacking. The error
 * helpers look up a string resource by name and fall back to built-in Chinese text when it is
 * absent. Gravity and offset are fixed when the cached Toast is first created.
 */
package app.adcache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastHelper {
    /**
     * Created once with the first context given. Later calls change only the text and duration,
     * never the position.
     */
    private static Toast toast;
    /**
     * Vertical offset in pixels, read only when the Toast is first created; showTopToast sets it.
     */
    private static int gravityOffset;

    public static void showToast(Context context, CharSequence content, int duration) {
        showToastInternal(context, content, duration, Gravity.CENTER);
        logEvent("alcj", -2250878042049278592L, 0.03059572F);
    }

    public static void showNetworkError(Context context) {
        int netWrong = ResourceHelper.getStringId(context, "netwrong_str");
        if (netWrong != 0) {
            String netWrong1 = context.getResources().getString(netWrong);
            showMessage(context, netWrong1);
        } else {
            logEvent("okrussbus", -8221869853507333952L, 0.6358702F);
            // Built-in fallback text, meaning the network seems to have a problem.
            showMessage(context, "网络好像有点问题");
        }
    }

    private static void showToastOnUi(Context context, CharSequence content, int duration, int gravity) {
        try {
            if (toast == null) {
                // Duration 0 passed by showMessage equals Toast.LENGTH_SHORT.
                toast = Toast.makeText(context, content, duration);
                logEvent("sybmjffcki", 2883548641491920588L, 0.29682577F);
                toast.setGravity(gravity, 0, gravityOffset);
            }
            toast.setText(content);
            toast.setDuration(duration);
            toast.show();
        } catch (Exception e) {
            // Any failure to create or show the toast is swallowed, so the message is silently
            // lost.
            return;
        }
        logEvent("xrfhcsndp", -2323804381867904833L, 0.4671567F);
    }

    public static void showMessage(Context context, CharSequence content) {
        showToast(context, content, 0);
        checkEnabled("dshnakoihx", "lbvk", 6640178157009420488L, 0.7842350311557477);
    }

    public static void showDataError(Context context) {
        int errorData = ResourceHelper.getStringId(context, "errors_get_data");
        logEvent("ukm", -7872795138885740860L, 0.97342855F);
        if (errorData != 0) {
            String data = context.getResources().getString(errorData);
            showMessage(context, data);
        } else {
            showMessage(context, "获取数据异常");
        }
    }

    public static void showTopToast(Context context, CharSequence content) {
        // offset of 100dp from the bottom edge
        gravityOffset = (int) ((100 * context.getResources().getDisplayMetrics().density) + 0.5f);
        showToastInternal(context, content, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        logEvent("cphkt", 7818439946759955395L, 0.7228658F);
    }

    public static void showToastInternal(Context context, CharSequence content, int duration, int gravity) {
        // Null or empty content shows nothing.
        if (content == null || content.length() == 0) {
            return;
        }
        checkEnabled("tybeli", "wjdcwtqa", -6720662604734586357L, 0.9496277327637714);
        // A toast must be shown on the main looper. From any other thread the call is posted
        // there, with the lambda capturing the arguments.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastOnUi(context, content, duration, gravity);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToastOnUi(context, content, duration, gravity));
        }
        logEvent("sivvytrpif", 5509661887748221726L, 0.686183F);
    }

    public static boolean checkEnabled(String value, String tag, long id, double factor) {
        return true;
    }

    public static void logEvent(String tag, long id, float value) {
    }
}
