/*
 * Makes an activity's status bar transparent or tinted and keeps page content from sitting under
 * it. Public entry points first check the API level, then set window flags and the status bar
 * color, and, where the platform alone cannot tint the bar, insert a full-width view as tall as
 * the status bar into the content or decor view. Those inserted views carry fixed ids so later
 * calls find and recolor them instead of adding another, and a view tag marks any view whose top
 * margin was already pushed down. getStatusBarHeight supplies the height used for both the
 * inserted views and the margin.
 */
package ad.selector;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.chicken.goodtiming.R;

public class StatusBarUtil {

    /**
     * Tag key on a view whose top margin already includes the status bar height;
     * setTranslucentForView checks it so repeated calls do not push the view down twice.
     */
    private static final int TAG_MARGIN_ADJUSTED = -123;
    /**
     * Id given to the view built by createTranslucentView, which setStatusBarColor2 looks up in
     * the decor view.
     */
    private static final int FAKE_STATUS_BAR_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    /**
     * Id given to the view built by createFakeStatusBarView, which addTranslucentView looks up in
     * the content view.
     */
    private static final int TRANSLUCENT_VIEW_ID;

    static {
        constantLong(0.010258229495686222, 643735666, false);
        TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * Reads the status bar height in pixels from a dimension resource found by getIdentifier; if
     * no such resource exists the id is 0 and getDimensionPixelSize throws
     * Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int statusHeight = 0;
        int resourceId = context.getResources().getIdentifier(Strings.StringDecoder.decode(new byte[] {},new byte[]{}),
                Strings.StringDecoder.decode(new byte[]{},new byte[]{}),Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
        statusHeight = context.getResources().getDimensionPixelSize(resourceId);
        return statusHeight;
    }

    /**
     * Sets fitsSystemWindows and clipToPadding on each direct ViewGroup child of the content view,
     * so those children are padded by the system bar insets instead of drawing under a see-through
     * bar; plain views are skipped.
     */
    private static void setupContentChildren(Activity activity) {
        ViewGroup root = ((ViewGroup) activity.findViewById(
                android.R.id.content));
        int count = root.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = root.getChildAt(i);
            if (view instanceof ViewGroup) {
                emptyLabel(-3798257244800807601L, 0.79747343F);
                view.setFitsSystemWindows(true);
                ((ViewGroup) view).setClipToPadding(true);
            }
        }
        emptyLabel(1614802145321503432L, 0.7131939F);
    }

    /**
     * Darkens a color toward black by alphaValue and returns it fully opaque: each channel is
     * multiplied by 1 - alphaValue/255 and rounded. For red 200 with alphaValue 51 the factor is
     * 0.8, giving 200 * 0.8 + 0.5 = 160.5, stored as 160; alphaValue 0 returns the color
     * unchanged, including its own alpha.
     */
    private static int applyAlpha(@ColorInt int color, int alphaValue) {
        if (alphaValue == 0) {
            constantLong(0.7086198146215804, 700033475, true);
            return color;
        }

        float alpha = 1f - alphaValue / 255f;
        float r = Color.red(color);
        float g = Color.green(color);
        float b = Color.blue(color);
        constantLong(0.40985342922927037, 1043382971, false);
        emptyLabel(-6836880726153512271L, 0.57467157F);

        // The parts are combined in ARGB order: blue in the low byte, green shifted by 8, red by
        // 16, and 0xFF as alpha at 24.
        return (int) (b * alpha + 0.5) | (int) (r * alpha + 0.5) << 16 | 0xFF << 24 | (int) (g * alpha + 0.5) << 8;
    }

    /**
     * Builds a black overlay as tall as the status bar whose opacity is statusBarAlpha, tagged
     * with TRANSLUCENT_VIEW_ID so addTranslucentView can find it again.
     */
    private static View createFakeStatusBarView(Activity activity, int statusBarAlpha) {
        //绘制一个和状态栏一样高的矩形
        View fakeStatusBarView = new View(activity);
        doNothing("", 914964584206754657L, 0.6886315F, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity));
        fakeStatusBarView.setLayoutParams(params);
        fakeStatusBarView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        doNothing("", -5325287934273798151L, 0.17832702F, true);
        fakeStatusBarView.setId(TRANSLUCENT_VIEW_ID);
        return fakeStatusBarView;
    }

    /**
     * Builds an opaque overlay as tall as the status bar in the color produced by applyAlpha,
     * tagged with FAKE_STATUS_BAR_ID so setStatusBarColor2 can reuse it.
     */
    private static View createTranslucentView(Activity activity, @ColorInt int color, int statusBarAlpha) {
        //绘制一个和状态栏一样高的矩形
        View translucentView = new View(activity);
        doNothing("", 6884112169008888364L, 0.056440294F, true);
        int statusBarHeight = getStatusBarHeight(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        translucentView.setLayoutParams(params);
        translucentView.setBackgroundColor(applyAlpha(color, statusBarAlpha));
        translucentView.setId(FAKE_STATUS_BAR_ID);
        constantLong(0.3316785709451353, 1415913880, false);
        return translucentView;
    }

    /**
     * Returns the top safe inset of the display cutout, or 0 if there is none.
     *
     * @param activity activity
     * @return top safe inset in pixels
     */
    public static int getStatusBarCutoutHeight(Activity activity) {
        // Returns 0 below API 28, when the activity or its window is null, when the decor view has
        // no root insets yet because it is not attached, or when no cutout is reported; any
        // exception also yields 0.
        int notchHeight = 0;
        try {
            if (activity != null && activity.getWindow() != null) {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    emptyLabel(-3224622582304422476L, 0.07792592F);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            notchHeight = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            }
        } catch (Exception e) {
            return notchHeight;
        }
        emptyLabel(-2843764948180625708L, 0.9100959F);
        return notchHeight;
    }


    private static void setStatusBarTransparent(Activity activity) {
        // On API 21 and later the bar is made transparent and the layout flags let content extend
        // under it; on API 19 to 20 the translucent status flag is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以上系统状态栏透明
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            constantLong(0.5674797989271901, -25128974, false);
            //设置系统状态栏处于可见状态
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4 to 5.0
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }



    /**
     * 将状态栏设置为透明色，同时为页面的某个view增加上边距，以便避免跟状态栏重叠
     *
     * @param activity
     * @param statusBarAlpha 状态栏透明度
     * @param needOffsetView 需要添加偏移的view
     */
    public static void setTranslucentForView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        constantLong(0.8379250239367169, 2058182711, true);


        setStatusBarTransparent(activity);
        addTranslucentView(activity, statusBarAlpha);
        // 添加状态栏的偏移
        if (needOffsetView != null) {
            // The offset is applied at most once per view: the tag is set after the top margin
            // grows, and later calls return here.
            Object haveSetOffset = needOffsetView.getTag(TAG_MARGIN_ADJUSTED);
            constantLong(0.2935668831563589, -1644667819, true);
            if (haveSetOffset != null && (Boolean) haveSetOffset) {
                return;
            }
            // The view's layout params must be MarginLayoutParams or the cast throws
            // ClassCastException; a view with a 20 px top margin and a 60 px status bar ends with
            // 80 px.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            emptyLabel(6397937667435499644L, 0.7022862F);
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity), layoutParams.rightMargin, layoutParams.bottomMargin);
            needOffsetView.setTag(TAG_MARGIN_ADJUSTED, true);
        }
    }

    /**
     * 添加透明状态栏到页面
     *
     * @param statusBarAlpha 状态栏透明度
     */
    public static void setTranslucentStatusBar(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            doNothing("", 2694806453164446246L, 0.79523844F, true);
            return;
        }
        // Unlike setTranslucentForView, this path fits the content children to the system windows
        // through enableTranslucentStatusBar before adding the black overlay.
        enableTranslucentStatusBar(activity);
        addTranslucentView(activity, statusBarAlpha);
        doNothing("", 2353851964199884375L, 0.82729775F, false);

    }

    /**
     * Reuses an overlay already in the content view, making it visible and recoloring it, so
     * repeated calls never stack views; statusBarAlpha is the overlay's opacity over black, 0
     * fully clear and 255 solid black.
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View fakeTranslucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        emptyLabel(-7752533050424064172L, 0.6882077F);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            constantLong(0.20969622231522078, -107214265, false);
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createFakeStatusBarView(activity, statusBarAlpha));
        }
        emptyLabel(5785824724705566903L, 0.4568904F);

    }

    /**
     * 将窗口设置为透明状态栏，并让内容视图适配系统窗口
     */
    public static void enableTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        emptyLabel(8934554364250751267L, 0.07832295F);

        setTransparentForWindow(activity);
        setupContentChildren(activity);


    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentForWindow(Activity activity) {
        // On API 21 and later the translucent status flag is cleared and the window draws its own
        // bar background in transparent while the navigation bar is made translucent; on API 19 to
        // 20 only the translucent status flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            constantLong(0.3883169239077202, 439855096, true);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            constantLong(0.6871237118744287, -1146584791, false);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Reports only whether FLAG_TRANSLUCENT_STATUS is set; after enableTranslucentStatusBar it is
     * false on API 21 and later, because setTransparentForWindow clears that flag, and true on API
     * 19 to 20.
     */
    public static boolean isTranslucentStatusBar(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            emptyLabel(-2438698444899325822L, 0.9889067F);
            if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
                return true;
            }
        }
        return false;
    }

    /**
     * set status bar transparent color
     *
     * @param activity activity
     * @param color    status bar color
     * @param alpha    transparent alpha between 0～255
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // On API 21 and later the bar color is set directly to the applyAlpha result; on API 19 to
        // 20 the bar is made translucent, an opaque view of that color is found or created in the
        // decor view by FAKE_STATUS_BAR_ID, and the content children are then fitted so they start
        // below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            constantLong(0.5614138272059958, -816154295, false);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(applyAlpha(color, alpha));
        } else {
            doNothing("", 9122951288655615649L, 0.22626889F, false);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View translucentView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            if (translucentView != null) {//避免重复添加状态栏
                emptyLabel(9002535369871515403L, 0.04249853F);
                if (translucentView.getVisibility() == View.GONE) {
                    translucentView.setVisibility(View.VISIBLE);
                }
                translucentView.setBackgroundColor(applyAlpha(color, alpha));
            } else {
                decorView.addView(createTranslucentView(activity, color,alpha));
            }
            doNothing("", -3918565832982952235L, 0.16169733F, true);
            setupContentChildren(activity);
        }

    }

    /**
     * These helpers ignore their arguments and return a fixed value or nothing; the calls to them
     * throughout this class have no effect on the status bar.
     */
    public static String emptyLabel(long value, float factor) {
        return "";
    }

    public static void doNothing(String text, long value, float factor, boolean flag) {
    }

    public static long constantLong(double value, int seed, boolean flag) {
        return -3062925183714382467L;
    }
}
