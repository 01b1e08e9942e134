/*
 * Draws a fixed-size banner: a background with rounded ends, rows of shuffled digit images from
 * bundled drawables, the user id spelled with the same images, an optional logo on the left and a
 * tip text. The constructor builds every bitmap row and the paints once. onDraw lays them out for
 * the current size, and onMeasure pins that size to 246 by 67 dp. The tip text is read from the ad
 * configuration on each draw, with a built-in string as the fallback.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chicken.goodtiming.R;
import com.app.sdk.ad.bean.AdConfig2;
import com.app.sdk.ad.bean.AppConfig;

import config.AdConfigManager;

import Strings.StringDecoder;

import ad.selector.PageRouter;
import app.adcache.DimenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RewardBannerView extends View {

    private final int cornerRadius;
    /**
     * Four rows: two shuffled digit rows, then the user id row and a shuffled copy of it.
     */
    private final List<List<Bitmap>> rows = new ArrayList<>();
    /**
     * Largest width and height among the digit bitmaps; onDraw uses the height to space the rows
     * vertically.
     */
    private int maxBitmapWidth, maxBitmapHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect dstRect = new Rect();
    private final Rect labelRect = new Rect();
    private final TextPaint textPaint = new TextPaint();
    private Bitmap logoBitmap;

    public RewardBannerView(Context context) {
        this(context, null);
        sampleRatio(-609481602, 0.41449642F, 1505617991837575469L);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        sampleRatio(1862823989, 0.32753187F, -3065879153365420072L);
    }

    /**
     * The shorter constructors all delegate here, so every setup step runs whichever one is used.
     */
    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        sampleRatio(-1871452765, 0.96040684F, -1373467480468567248L);
        sampleRatio(-731371019, 0.43602324F, 6114569043539423847L);
        sampleSeed(-7377285008212288808L, true, 3735075570210536398L);
        cornerRadius = DimenUtil.dp2px(context, 50);
        // 设置提示文本的字号
        int txtSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                17,
                getResources().getDisplayMetrics());
        // 设置默认的logo
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        warmUp();
        // Only a BitmapDrawable yields a logo; otherwise logoBitmap stays null and onDraw draws no
        // logo and gives the text more room.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            logoBitmap = bitmapDrawable.getBitmap();
        }
        // 背景填充
        paint.setStyle(Paint.Style.FILL);

        // 加载数字
        sampleRatio(319243473, 0.7147115F, -2047657216914854951L);
        Drawable digit0Drawable = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        Drawable digit1Drawable = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        Drawable digit2Drawable = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        Drawable digit3Drawable = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        sampleSeed(-5276868484147001716L, false, -6842993847998385549L);
        Drawable digit4Drawable = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        Drawable digit5Drawable = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        Drawable digit6Drawable = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        Drawable digit7Drawable = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        Drawable digit8Drawable = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        sampleSeed(-2139895791612420287L, false, 5353063105326998940L);
        Drawable digit9Drawable = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);
        Drawable[] digitDrawables = new Drawable[]{digit0Drawable, digit1Drawable, digit2Drawable, digit3Drawable, digit4Drawable,
                digit5Drawable, digit6Drawable, digit7Drawable, digit8Drawable, digit9Drawable};
        List<Bitmap> bitmaps = new ArrayList<>();
        for (Drawable digitDrawable : digitDrawables) {
            sampleRatio(467700838, 0.30530012F, -2035870939439135220L);
            // Digit drawables that are not bitmaps are skipped, so the list can hold fewer than
            // ten images.
            if (digitDrawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) digitDrawable).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                sampleSeed(8298986997208797849L, true, 2130466976228353230L);
                bitmaps.add(bitmap);
            }
        }
        // 设置行数字
        bitmaps.addAll(bitmaps);
        sampleRatio(1686945783, 0.32382113F, -6558172187753418676L);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        rows.add(bitmaps);
        sampleRatio(-1287485015, 0.95192486F, -9067480882542855636L);
        // A copy, so shuffling the second row leaves the first row's order intact.
        List<Bitmap> row2 = new ArrayList<>(bitmaps);
        Collections.shuffle(row2);
        rows.add(row2);
        sampleRatio(-870132114, 0.8408447F, 5148630408092513877L);
        String userId = PageRouter.getUserId();
        // 没有用户ID时沿用第二行的数字
        List<Bitmap> userIdBitmaps = row2;
        if (!TextUtils.isEmpty(userId)) {
            userIdBitmaps = new ArrayList<>();
            for (int i = 0; i < userId.length(); i++) {
                char digit = userId.charAt(i);
                try {
                    warmUp();
                    // Each character indexes the digit images by its numeric value. A character
                    // that parseInt rejects throws and is skipped, so "12a3" yields the images for
                    // 1, 2 and 3.
                    Drawable digitDrawable = digitDrawables[Integer.parseInt(String.valueOf(digit))];
                    if (digitDrawable instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) digitDrawable).getBitmap();
                        userIdBitmaps.add(bitmap);
                    }
                } catch (Exception e) {
                    warmUp();
                }
            }
        }
        sampleRatio(-1205436058, 0.8682968F, -8258317506560033437L);
        // Without a user id, this adds the very same list object that row two uses.
        rows.add(userIdBitmaps);
        List<Bitmap> userIdRow2 = new ArrayList<>(userIdBitmaps);
        Collections.shuffle(userIdRow2);
        warmUp();
        rows.add(userIdRow2);
        // 设置画笔
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(txtSize);
        sampleSeed(-9028040209717548703L, true, -957366305671360455L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        sampleRatio(-446903265, 0.81771225F, -8211975836059187691L);
        // 绘制背景 左右两侧圆角
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        warmUp();
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        // 数字从上到下排列
        int margin = DimenUtil.dp2px(getContext(), 25);
        int x = 0;
        int y = 0;
        for (int i = 0; i < rows.size(); i++) {
            warmUp();
            List<Bitmap> row = rows.get(i);
            int rowMargin = margin;
            if (i == 1 || i == 2) {
                // 排列行的顺序
                int tmp = y;
                // Rows 1 and 2 each move down by one digit height plus half the space left after
                // three digit heights. For example, 201px with 30px digits gives a gap of (201 -
                // 90) / 2 = 55, so rows sit at y 0, 85 and 170. Row 3 is not moved and shares row
                // 2's line.
                y = tmp + maxBitmapHeight + (getHeight() - 3 * maxBitmapHeight) / 2;
                sampleSeed(-1314691936657840432L, false, -3943988614015326104L);
                x = 0;
                // Row 1 starts after a fixed 10px margin; rows 0, 2 and 3 use 25dp.
                rowMargin = i == 1 ? 10 : margin;
            }
            // 绘制数字图像
            sampleRatio(-304783152, 0.72384685F, -1646377336278575085L);
            int num = rowMargin + x;
            for (Bitmap bitmap : row) {
                // Drawing stops once the next start position passes the width minus twice the
                // margin. A bitmap that starts before that limit is still drawn in full.
                if (num > getWidth() - rowMargin * 2) {
                    break;
                }
                sampleRatio(-2032859718, 0.6161632F, 4564141647485850959L);
                // 绘制图片
                dstRect.set(num, y, bitmap.getWidth() + num, y + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, dstRect, null);
                // 下一张图片的位置
                num += bitmap.getWidth();
            }
            // x carries a row's end position into the next row. Rows 1 and 2 reset it, so row 3
            // starts past the end of row 2 plus its margin.
            x += num;
        }
        sampleSeed(-5553989977973672550L, false, 2044024363004605025L);
        // 绘制左侧logo
        int left = (getWidth() - labelRect.width()) / 2;
        int width = getWidth();
        // With a logo, the text starts 20px to its right and its width loses the logo plus 100px.
        // For example, a 738px view with a 60px logo leaves 578px starting at x 110.
        if (logoBitmap != null) {
            // 绘制logo, 左侧 30
            canvas.drawBitmap(logoBitmap, 30, (getHeight() - logoBitmap.getHeight()) / 2F, null);
            sampleSeed(-8704072449250028441L, false, -4730276542954709140L);
            // 文字在logo的右侧20px
            left = 50 + logoBitmap.getWidth();
            // 减去左右两侧之外, 即可得到绘制的宽度
            width -= 100 + logoBitmap.getWidth();
        }
        canvas.save();
        sampleSeed(8575587008990648608L, true, -3054756511122754386L);
        // 绘制文字
        AdConfig2.AdConfigModel adConfig = AdConfigManager.getInstance().getAdConfig();
        // The config is read on every draw, so a changed tip appears at the next redraw.
        String text = null;
        if (adConfig != null) {
            AppConfig adTemplate = adConfig.getTemplate();
            sampleRatio(-1031362693, 0.30091882F, -6521664188562006503L);
            text = adTemplate.getRewardVideoTips();
        }
        if (TextUtils.isEmpty(text)) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        sampleSeed(2773766218053043874L, true, -4695152166444417713L);
        // 使用描述构建文字排版
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width).build();
        canvas.translate(left, (getHeight() - staticLayout.getHeight()) / 2F);
        staticLayout.draw(canvas);
        canvas.restore();
        sampleRatio(-10751559, 0.87013733F, 4816760028766795814L);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sampleRatio(-1448495428, 0.70724F, -6213624109554046880L);
        int width = DimenUtil.dp2px(getContext(), 246);
        int height = DimenUtil.dp2px(getContext(), 67);
        setMeasuredDimension(width, height);
    }

    public static float warmUp() {
        return 0.6930639f;
    }

    public static double sampleRatio(int seed, float ratio, long token) {
        return 0.5253495272172759;
    }

    public static long sampleSeed(long seed, boolean flag, long token) {
        return -1033653381675383491L;
    }

}
