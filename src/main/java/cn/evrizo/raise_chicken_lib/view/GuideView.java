/*
 * Draws a guide overlay: a semi-transparent layer with see-through holes over the areas of given
 * target views, plus a Lottie finger, an icon and a text bubble placed beside those areas. show
 * records the beans, waits for each target view to be laid out, reads its window rectangle, and
 * adds this view to the parent once every bean has reported. While shown it takes every touch; a
 * press and release inside the chosen target's rectangle clicks that target and dismisses. dismiss
 * clears backgrounds set by show, stops the finger, informs the CloseListener and removes the
 * overlay. Fluent setters configure placement before show.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class GuideView extends FrameLayout {

    private final static String TAG = "GuideView";

    /**
     * Reused for every hole; its xfermode is CLEAR only during the bean loop and is reset
     * afterwards.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewGroup parentGroup;
    private View targetView;
    private LottieAnimationView fingerView;
    private TextView contentView;
    /**
     * 遮罩区域
     */
    private Rect targetRect;
    private View skipView;
    private ImageView arrowView;
    private View fingerTargetView;
    private View iconTargetView;
    /**
     * Set when a press lands inside targetRect; a release counts only while this is true, and UP
     * or CANCEL resets it.
     */
    private boolean touchInside = false;
    private List<cn.evrizo.raise_chicken_lib.bean.GuideViewBean> beans;
    private CloseListener closeListener;
    private int guideWidth;
    private int guideHeight;

    private ContentLocation location;

    private int iconOffsetX;//图标距离view中心X轴的偏移

    private int iconOffsetY;//图标底部距离view顶部Y轴的偏移
    private int contentOffsetX;//内容距离view中心X轴的偏移
    private int contentOffsetY;//内容底部距离图标顶部Y轴的偏移

    private boolean showFinger = false;
    /**
     * Counts the beans whose rectangles have been read; the overlay is added when this equals the
     * bean count.
     */
    private volatile int readyCount;

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);//定义并获取了一些控件
    }

    private void initViews(Context context) {
        // Inflates into this FrameLayout, so the finger, bubble and icon are children and are
        // drawn above the mask by super.dispatchDraw.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_guide, this);//将自定义好的布局填充入进来
        fingerView = rootView.findViewById(R.id.finger_lottie);//手指
        contentView = rootView.findViewById(R.id.tv_guide_content);//内容
        arrowView = findViewById(R.id.iv_guide_icon);  // 图标
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (this.beans != null) {
            // Drawing into a separate layer lets CLEAR erase only mask pixels; restoring the layer
            // puts the holed mask on the canvas before the children are drawn on top.
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
            //填充半透明遮罩颜色
            canvas.drawColor(Color.parseColor("#CC000000"));
            //设置混合模式
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            for (cn.evrizo.raise_chicken_lib.bean.GuideViewBean bean : beans) {
                // Rects come from getGlobalVisibleRect in window coordinates and are drawn as-is,
                // so holes match their targets only when this view's origin is the window origin.
                if (bean != null && bean.getRect() != null) {//表示引导view的区域
                    if (bean.getRadius() > 0) {//圆角
                        canvas.drawRoundRect(new RectF(bean.getRect()), bean.getRadius(), bean.getRadius(), maskPaint);
                    } else {//矩形
                        canvas.drawRect(bean.getRect(), maskPaint);
                    }
                    if (showFinger && fingerTargetView != null && bean.getView() != null) {
                        if (bean.getView() == fingerTargetView) {
                            int fWidth = fingerView.getWidth();
                            int fHeight = fingerView.getHeight();
                            String viewBeanLeft = "viewBeanLeft--->" + bean.getRect().left;
                            String viewBeanTop = "viewBeanTop--->" + bean.getRect().top;
                            String viewBeanRight = "viewBeanRight--->" + bean.getRect().right;
                            String viewBeanBottom = "viewBeanBottom-->" + bean.getRect().bottom;

                            // Centres the finger on the target rectangle by setting its bounds
                            // directly; dispatchDraw repeats this every frame, so the position is
                            // reapplied after any layout pass. Example: rect left 100, width 200,
                            // finger width 80 gives left 160.
                            fingerView.setLeft(bean.getRect().left + bean.getRect().width() / 2 - fWidth / 2);
                            fingerView.setRight(fingerView.getLeft() + fWidth);
                            fingerView.setTop(bean.getRect().top + bean.getRect().height() / 2 - fHeight / 2);
                            fingerView.setBottom(fingerView.getTop() + fHeight);
                            String finger_lottieLeft = "finger_lottieLeft--->" + fingerView.getLeft();
                            String finger_lottieTop = "finger_lottieTop--->" + fingerView.getTop();
                            String finger_lottieRight = "finger_lottieRight--->" + fingerView.getRight();
                            String finger_lottieBottom = "finger_lottieBottom-->" + fingerView.getBottom();
                        }
                    }

                    if (null != iconTargetView && bean.getView() != null) {
                        if (bean.getView() == iconTargetView) {
                            int fWidth = arrowView.getWidth();
                            int fHeight = arrowView.getHeight();
                            Rect rect = bean.getRect();
                            int left = rect.left + rect.width() / 2 - fWidth / 2;//引导控件中心点减去自身宽度的一半
                            // The icon is centred horizontally on the target and shifted by
                            // iconOffsetX; its bottom sits iconOffsetY below the target's top
                            // edge, so a negative offset lifts it above.
                            arrowView.setLeft(left + iconOffsetX);
                            arrowView.setRight(arrowView.getLeft() + fWidth);
                            arrowView.setBottom(bean.getRect().top + iconOffsetY);
                            arrowView.setTop(arrowView.getBottom() - fHeight);
                        }
                    }
                    // The bubble is recomputed for each bean, and its vertical place follows
                    // arrowView's current top, so after the loop it sits relative to the icon's
                    // final position.
                    int width = contentView.getWidth();
                    int height = contentView.getHeight();
                    int windowCenterX = getWidth() / 2;
                    int winLeft = windowCenterX - width / 2;
                    // A null location falls through to the LEFT case, with contentOffsetX measured
                    // from this view's left edge; RIGHT aligns the bubble's right edge to this
                    // view's right edge plus the offset. Example: view 1080, bubble 400, CENTER,
                    // offset 0 gives left 340.
                    if (location == ContentLocation.CENTER) {
                        contentView.setLeft(winLeft + contentOffsetX);
                        contentView.setRight(contentView.getLeft() + width);
                    } else if (location == ContentLocation.RIGHT) {
                        contentView.setRight(getWidth() + contentOffsetX);
                        contentView.setLeft(contentView.getRight() - width);
                    } else {
                        contentView.setLeft(contentOffsetX);
                        contentView.setRight(contentView.getLeft() + width);
                    }
                    contentView.setBottom(arrowView.getTop() + contentOffsetY);
                    contentView.setTop(contentView.getBottom() - height);
                }
            }
            maskPaint.setXfermode(null);
            //将之前绘制的内容全部恢复
            canvas.restoreToCount(saved);
        }
        super.dispatchDraw(canvas);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Intercepting every event sends all touches to onTouchEvent, so none of the overlay's
        // children receive touches.
        return true;
    }

    /**
     * 拦截touch事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Bounds checks include all four edges; with a null targetRect no press is ever
                // inside, so nothing can be clicked through.
                if (this.targetRect != null && event.getX() >= targetRect.left && event.getX() <= targetRect.right && event.getY() >= targetRect.top && event.getY() <= targetRect.bottom) {//表示在矩形内部这个不表示自定义的强引导，只代表矩形区域内
                    touchInside = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (this.targetRect != null && touchInside) {
                    if (event.getX() >= targetRect.left && event.getX() <= targetRect.right && event.getY() >= targetRect.top && event.getY() <= targetRect.bottom) {
                        //进入下一步
                        if (targetView != null) {
                            // Forwards the tap to the real target before closing, so its click
                            // listener runs as if the user had tapped through the hole.
                            targetView.performClick();
                        }
                        dismiss();

                    }
                }
                touchInside = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                touchInside = false;
                break;
        }

        // Consuming every event, inside the hole or not, keeps touches from reaching views beneath
        // the overlay.
        return true;
    }

    public void setCloseGuideListener(CloseListener listener) {
        this.closeListener = listener;
    }

    /***
     *
     * @param lottiePath lottie json 预览文件地址
     * @param imageFolder  图层序列所在文件夹路径
     * @param isAutoPlay   是否自动播放
     * @param isLoop   是否循环播放
     */
    public void setLottieRes(String lottiePath, String imageFolder, boolean isAutoPlay, boolean isLoop) {
        if (fingerView != null) {
            if (!TextUtils.isEmpty(lottiePath)) {
                fingerView.setAnimation(lottiePath);
            }
            if (!TextUtils.isEmpty(imageFolder)) {
                fingerView.setImageAssetsFolder(imageFolder);
            }
            if (isAutoPlay) {
                fingerView.playAnimation();
            }
            if (isLoop) {

                // -1 is Lottie's infinite repeat count; 0 plays the animation once.
                fingerView.setRepeatCount(-1);// 无限循环

            } else {
                fingerView.setRepeatCount(0);
            }
        }
    }

    /**
     * 设置指示器大小，可以在setLottieRes()之后调用
     *
     * @param width
     * @param height
     */
    public void setLottieViewSize(int width, int height) {
        if (null != fingerView) {
            // The cast requires the finger's parent in the inflated layout to be a RelativeLayout,
            // or a ClassCastException is thrown. No requestLayout is made, so the new size shows
            // at the next layout pass.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fingerView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        }
    }

    /**
     * 显示引导页，等待所有引导页目标控件都进行绘制之后，再统一添加到parentGroup中
     *
     * @param parentGroup 父试图容器
     * @param beans       引导列表
     */
    public void show(final ViewGroup parentGroup, List<cn.evrizo.raise_chicken_lib.bean.GuideViewBean> beans) {
        if (parentGroup != null && beans != null) {
            this.parentGroup = parentGroup;
            this.beans = beans;
            for (final cn.evrizo.raise_chicken_lib.bean.GuideViewBean bean : beans) {
                // Beans that are null or have a null view are skipped and never report to
                // attachWhenLaidOut, so readyCount cannot reach beans.size() and the overlay is
                // not added.
                if (bean != null && bean.getView() != null) {
                    // A background is set only when the bean asks for one and the colour is
                    // non-zero.
                    if (bean.isNeedAddBg() && bean.getBgColor() != 0) {
                        bean.getView().setBackgroundColor(bean.getBgColor());
                    }
                    //重绘之后才有宽高
                    bean.getView().post(() -> attachWhenLaidOut(bean, parentGroup));
                }
            }
        }
    }

    /**
     * 获取bean的Rect并判断是否继续添加
     *
     * @param bean
     */
    private void attachWhenLaidOut(cn.evrizo.raise_chicken_lib.bean.GuideViewBean bean, ViewGroup parentGroup) {
        if (bean.getRect() == null) {
            // The bean keeps this Rect object and targetRect below points at the same one, so
            // drawing and touch checks share one rectangle.
            bean.setRect(new Rect());
        }
        bean.getView().getGlobalVisibleRect(bean.getRect());//拿到引导部分的矩形区域。
        if (bean.getView() == targetView) {
            targetRect = bean.getRect();//这个是整个焦点部分的矩形。
        }

        setTag("GuideView2");
        // findViewWithTag also matches this view once it is a child of parentGroup, so callbacks
        // that arrive after the overlay has been added stop here.
        if (parentGroup.findViewWithTag("GuideView2") instanceof GuideView) {//防止重复添加
            return;
        }

        readyCount++;
        // Each target reports once per show, so with three beans the third callback adds the
        // overlay.
        if (readyCount == beans.size()) {
            parentGroup.addView(this);
        }
    }

    /**
     * Like the other fluent setters here, it stores the value and returns this for chaining;
     * nothing is redrawn until the next draw pass.
     */
    public GuideView setSkipView(View skipView) {
        this.skipView = skipView;
        return this;
    }

    public GuideView setFingerTargetView(View targetView) {
        this.fingerTargetView = targetView;
        return this;
    }

    public GuideView setShowFinger(boolean showFinger) {
        this.showFinger = showFinger;
        // Passing false hides the finger; passing true only sets the flag and does not make a
        // hidden finger visible again.
        if (!showFinger) {
            if (null != fingerView) {
                fingerView.setVisibility(INVISIBLE);
            }
        }
        return this;
    }

    public GuideView setIconTargetView(View view) {
        this.iconTargetView = view;
        return this;
    }

    public GuideView setContentText(String text) {
        // Null or empty text is ignored and the previous text stays.
        if (!TextUtils.isEmpty(text) && null != contentView) {
            contentView.setText(text);
        }
        return this;
    }

    public GuideView setContentOffsetY(int dy) {
        this.contentOffsetY = dy;
        return this;
    }

    /**
     * 关闭引导页，主要做如下操作：
     * <p>
     * 清除引导控件背景颜色
     * <p>
     * 停止动画
     * <p>
     * 移除GuideView
     * <p>
     * 通知引导页被关闭
     */

    public void dismiss() {
        if (beans != null) {
            for (cn.evrizo.raise_chicken_lib.bean.GuideViewBean bean : beans) {
                if (bean != null && bean.getView() != null && bean.isNeedAddBg()) {
                    //清除背景颜色
                    bean.getView().setBackground(null);
                }
            }
        }
        // The finger animation is cancelled only when showFinger is set and it is still running.
        if (showFinger && null != fingerView && fingerView.isAnimating()) {
            fingerView.cancelAnimation();
            //清除动画
        }

        // The listener runs before removal, so it still sees the overlay attached to parentGroup.
        if (closeListener != null) {
            closeListener.close();
        }
        if (parentGroup != null) {
            try {

                // An exception from removal is printed and not rethrown.
                parentGroup.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public GuideView setIconOffsetY(int offsetY) {
        this.iconOffsetY = offsetY;
        return this;
    }

    public GuideView setContentOffsetX(int offsetX) {
        this.contentOffsetX = offsetX;
        return this;
    }

    public GuideView setIconOffsetX(int offsetX) {
        this.iconOffsetX = offsetX;
        return this;
    }

    public GuideView setContentLocation(ContentLocation location) {
        this.location = location;
        return this;
    }

    public GuideView setGuideWidth(int width) {
        this.guideWidth = width;
        return this;
    }

    public GuideView setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideView setGuideHeight(int height) {
        this.guideHeight = height;
        return this;
    }


    /**
     * 内容「气泡」所在的位置
     */
    public enum ContentLocation {
        LEFT, // 左侧
        CENTER, // 居中
        RIGHT // 右侧
    }

    /**
     * 蒙层消失的回调
     */
    public interface CloseListener {
        void close();
    }


}
