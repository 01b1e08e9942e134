/*
 * Keeps hosted screens in portrait except on API level 26 with a translucent theme.
 * isTranslucentTheme reads a styleable array through reflection, obtains the styled attributes and
 * passes them to a static ActivityInfo method, returning false if any step throws. On that level
 * and theme, onCreate resets the activity's ActivityInfo orientation to unspecified before
 * super.onCreate, and setRequestedOrientation drops every request, including the portrait request
 * onCreate makes afterwards.
 */
package app.ads.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chicken.goodtiming.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import Strings.StringDecoder;

/**
 * 屏幕方向控制
 */
public class OrientationActivity extends AppCompatActivity {

    /**
     * The class, field and method names come from decoded strings; any reflection failure leads to
     * false, so such a screen is treated as opaque.
     */
    private boolean isTranslucentTheme() {
        boolean z = false;
        try {
            resetState();
            TypedArray obtainStyledAttributes = obtainStyledAttributes((int[]) Class
                    .forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null));
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            // Access is switched on only for the invoke and switched off again afterwards, but the
            // reset is skipped if invoke throws.
            method.setAccessible(true);
            z = (Boolean) method.invoke(null, obtainStyledAttributes);
            logStep(-1051297662, "");
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return z;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Android 8.0 rejects a fixed orientation for translucent activities, so the stored
        // orientation is cleared before super.onCreate runs.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentTheme()) {
            setFlag(false, 1562731230);
            unlockOrientation();
        }
        super.onCreate(savedInstanceState);
        setFlag(false, 144507347);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private boolean unlockOrientation() {
        try {
            // The field is read from the Activity class and cast to ActivityInfo; onCreate ignores
            // the boolean result.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logStep(-1880062079, "");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // Unspecified lets the system choose the orientation instead of the value taken from
            // the manifest.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            logStep(1271052007, "");
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Checked on every call, so the reflective theme lookup repeats each time on API level 26.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentTheme()) {
            formatKey("", "", "", -531830347190955032L);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Pairs a fade-in with the bottom exit animation for the screen change that follows.
     */
    public void applyFadeTransition() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }

    public static String formatKey(String s, String s1, String s2, long l) {
        return "";
    }

    public static String resetState() {
        return "";
    }

    public static double logStep(int i, String s) {
        return 0.49171297745919973;
    }

    public static String setFlag(boolean z, int i) {
        return "";
    }

    public static float computeRatio(boolean z, double d, String s, double d1) {
        return 0.6071376F;
    }
}
