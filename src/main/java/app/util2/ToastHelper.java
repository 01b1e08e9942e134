/*
 * Shows short toasts centered on screen through the utilcode ToastUtils; null or empty text shows
 * nothing.
 */
package app.util2;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    public static void show(String text) {
        showToast(text);
    }

    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        isToastEnabled();
        // Gravity is set to center before every toast, on the default maker that showShort uses.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    public static void delay(long duration) {
    }

    public static boolean isToastEnabled() {
        return true;
    }
}
