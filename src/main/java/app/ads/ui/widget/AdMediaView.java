/*
 * Video media view for ads that only passes its constructor arguments to TTMediaView. The one- and
 * four-argument constructors also call scale and discard its result, and the static helpers do no
 * work with their arguments.
 */
package app.ads.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import annotation.ContextHint;
import annotation.AdRequestHint;

/**
 * 视频播放广告组件.
 */

public class AdMediaView extends TTMediaView {
    public AdMediaView(@NonNull @ContextHint Context context) {
        super(context);
        scale(0.3407188F, true);
    }

    public AdMediaView(@NonNull @ContextHint Context context, @Nullable @AdRequestHint AttributeSet attrs) {
        super(context, attrs);
    }

    public AdMediaView(@NonNull @ContextHint Context context, @Nullable @AdRequestHint AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdMediaView(@NonNull @ContextHint Context context, @Nullable @AdRequestHint AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scale(0.16532493F, true);
    }

    /**
     * Returns a fixed constant whatever value and strings are passed in.
     */
    public static double ratio(float value, String first, String second) {
        return 0.6494533158823061;
    }

    public static void adjust(boolean flag, double first, double second, double third) {
    }

    /**
     * Returns a fixed constant whatever its arguments are; the constructors call it and ignore the
     * result.
     */
    public static double scale(float value, boolean flag) {
        return 0.19316046884187488;
    }

}
