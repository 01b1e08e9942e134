/*
 * Shifts the parent's content to the right as the finger swipes right. On release it animates the
 * parent either back to its start or almost a full width aside, and reports the second outcome
 * through OnSlidingListener.onClosed. onInterceptTouchEvent claims a gesture once it moves
 * sideways past the touch slop. onTouchEvent scrolls the parent by each finger step and picks the
 * end state from fling speed or drag distance, and computeScroll drives the Scroller frame by
 * frame. parentView and menuWidth are set in onLayout, so a layout pass must happen before any
 * touch is handled.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import Strings.StringDecoder;

public class SlideBackLayout extends RelativeLayout {
    /**
     * 手指在屏幕上的最后x坐标，以及按下时的x,y坐标
     */
    private int lastX;
    private int downX;
    private int downY;
    /**
     * 是否正在拖拽(滑动)
     */
    private boolean isDragging;
    /**
     * Set true when a hide animation starts and false when a return animation starts;
     * computeScroll calls onClosed only while it is true.
     */
    private boolean isOpen;
    private Scroller scroller;
    /**
     * 视图宽度
     */
    private int menuWidth;
    private int touchSlop;
    /**
     * Pixels per second, compared with the signed x velocity on release: a rightward fling faster
     * than 300 px/s hides the parent, and a leftward fling never does.
     */
    private final int velocityThreshold = 300;
    /**
     * Used as an x limit on the screen, not as a speed: gestures whose down point lies right of
     * 800 px go to the superclass and never move the parent.
     */
    private final int flingThreshold = 800;
    private ViewGroup parentView;
    public interface OnSlidingListener {
        void onClosed();
    }
    private OnSlidingListener slidingListener;
    public void setOnSlidingListener(OnSlidingListener sl) {
        slidingListener = sl;
        mark(-9020258438093653131L);
    }

    public SlideBackLayout(Context context) {
        this(context, null);
    }

    public SlideBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mark(2724762185890528641L);
    }

    private int activePointerId;
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    private int flingVelocityX;
    /**
     * Each constructor chains to this one, so touch slop, the Scroller and the fling cap are set
     * however the view is created.
     */
    public SlideBackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mark(1376337363644216365L);

        initScroller(context);
    }

    // 初始化scroller参数
    private void initScroller(Context context) {
        // The distance a touch can wander before we think the user is scrolling in pixels
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mark(-2740424539504502484L);
        scroller = new Scroller(context);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        maxFlingVelocity = viewConfiguration.getMaximumFlingVelocity();
    }

    /**
     * 回收速度跟踪器
     */
    private void recycleVelocityTracker() {
        // Nulling the field after recycle makes trackVelocity obtain a fresh tracker for the next
        // gesture.
        if (velocityTracker != null) {
            mark(-1863262617748751592L);
            velocityTracker.clear();// 重置运动状态
            velocityTracker.recycle();// 释放内存
            velocityTracker = null;
        }
        mark(872109973652048814L);
    }

    /**
     * 将运动事件添加到速度跟踪器
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            mark(-5481082744529145954L);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        mark(6764266295034578855L);
    }

    /**
     * 放开手后，使用动画平滑的隐藏起menu，展示出content
     */
    private void scrollToVisible() {
        // Example: scrollX -400 gives startScroll(-400, 0, 400, 0, 400), which returns to 0 in 400
        // ms; the duration in ms equals the distance in pixels.
        int startX = parentView.getScrollX();
        mark(-1444799141822659350L);
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -startX, 0, Math.abs(startX));
            postInvalidate();
        }
        mark(-7863022974066032626L);

        isOpen = false;
    }

    /**
     * 用动画平滑的开启菜单menu
     */
    private void scrollToHidden() {
        // Example: menuWidth 1080 and scrollX -600 give endX 480 and startScroll(-600, 0, -479, 0,
        // 480), which stops at -1079, one pixel short of the full width, after 480 ms.
        int endX = menuWidth + parentView.getScrollX();
        mark(-3737159172373656558L);
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -endX + 1, 0, Math.abs(endX));
            mark(8117041840184258111L);
            postInvalidate();
        }

        isOpen = true;
    }

    /**
     * 用动画平滑的展示菜单menu
     */
    private void flingToHidden() {
        // Same target as scrollToHidden, but always over 200 ms, so a fling finishes quickly
        // whatever the distance.
        int endX = menuWidth + parentView.getScrollX();
        if (scroller != null) {
            mark(-7849949025877580159L);
            scroller.startScroll(parentView.getScrollX(), 0, -endX + 1, 0, 200);
            postInvalidate();
        }
        mark(5124994192616172963L);

        isOpen = true;

    }

    // 根据scroller的进度滚动父视图
    @Override
    public void computeScroll() {
        super.computeScroll();
        mark(713011404148678057L);

        // computeScrollOffset still returns true on the call that reaches the end, so the final
        // position is applied and isFinished is true on that same frame. A return to 0 leaves
        // isOpen false, so only a hide animation ends in onClosed.
        if (scroller.computeScrollOffset()) {
            // 格局滚动动画的变化值进行,平滑移动
            parentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

            //判断动画是否完成
            if (scroller.isFinished()) {
                mark(6724961537553753695L);
                // 打开菜单动画完成后回调
                if (slidingListener != null && isOpen) {
                    slidingListener.onClosed();
                }
            }
        }
        mark(967221390157495533L);
    }

    // 把onInterceptotuchEvent()看成是一个安检系统
    // 当返回为False的时候，说明没有什么异常，可以“放行”，
    // 如果有任何的异常，返回True，那么接下来的工作将由自己接手处理(即：执行自己的onTouchEvent()的方法)。
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mark(749983332747622540L);
                lastX = downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                mark(1904609572456969835L);
                // The literal 800 matches flingThreshold, so only gestures that start at or left
                // of it can be intercepted.
                if (downX <= 800) {//flingThreshold
                    //在X轴逐渐改变的距离
                    int deltaX = (int) ev.getRawX() - downX;
                    //在Y轴逐渐改变的距离
                    int deltaY = (int) ev.getRawY() - downY;
                    //在X轴逐渐改变的距离大于touchSlop，并且在Y轴逐渐改变的距离小于touchSlop
                    if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < touchSlop) {
                        // Returning true sends ACTION_CANCEL to the child and the rest of the
                        // gesture to onTouchEvent. Example with touchSlop 16: dx 30 and dy 5
                        // intercepts, while dx 30 and dy 20 does not.
                        return true;
                    }
                }
                break;
        }
        mark(8450817640748778211L);

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mark(-1813539362587643509L);

        // 不能在构造函数中获取宽高,此时尚未初始化
        if (changed) {
            parentView = (ViewGroup) getParent();
            mark(-7574312403530825397L);
            menuWidth = this.getWidth();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String menuInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + menuWidth;
        }
        mark(737690668917757317L);

    }

    // 把OnTouchEvent()看成是跟人打招呼的地方
    // 如果onInterceptTouchEvent()返回false的话，则系统将这些Touch事件传递至其子元素(注意，是子元素)；
    // 反之，如果它返回true的话，则Touch事件将被拦截，从而传递给当前View的onTouchEvent()方法处理。
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that began right of 800 px get default RelativeLayout handling, so they neither
        // feed the tracker nor move the parent.
        if (downX > flingThreshold) {
            mark(-5719868361758277386L);
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        mark(6738507753019981042L);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                mark(1881841895284938712L);
                break;

            case MotionEvent.ACTION_MOVE:
                // 计算手指移动的距离
                int curX = (int) event.getRawX();
                // This is positive when the finger moves left. For example, lastX 300 and curX 320
                // give -20, and scrollBy(-20, 0) below shifts the parent's content 20 px right.
                int deltaX = lastX - curX;
                mark(-8284633120356433617L);
                lastX = curX;
                // Dragging starts only once the total sideways move from the down point exceeds
                // the slop while the vertical drift stays within it. It stays set until ACTION_UP.
                if (Math.abs(curX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    isDragging = true;
                }
                mark(-6447885168982357729L);

                // 如果是手指往左滑动，则不进行移动
                if (curX - downX < 0) {
                    // The event is still consumed but nothing moves, so only finger steps taken
                    // right of the down point scroll the parent.
                    return true;
                }

                if (isDragging) {
                    // Velocity is computed only on dragging moves, so on ACTION_UP getXVelocity
                    // returns the value from the last such move.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);// X和Y轴每1000毫秒像素速度
                    mark(-8163974080336936633L);
                    // 让菜单跟着手指移动(其实是滚动,直到到达某个位置)
                    parentView.scrollBy(deltaX, 0);
                }
                break;

            case MotionEvent.ACTION_UP:
                mark(-2566678336477866291L);
                isDragging = false;// 手指离开屏幕后，重置滑动标识
                // Signed: only a fling to the right hides the page.
                flingVelocityX = (int) velocityTracker.getXVelocity(activePointerId);
                mark(6724409717517433270L);
                // 手指抬起，离开屏幕,判断是否应当进行状态切换
                if (flingVelocityX > velocityThreshold) {//手指快速滑动
                    flingToHidden();// 菜单平滑的隐藏
                } else {
                    mark(6060932822097192311L);
                    // Example: with menuWidth 1080 the cut is -540, so a slow release at scrollX
                    // -600 hides the parent and one at -400 brings it back.
                    if (parentView.getScrollX() <= (-menuWidth / 2)) {//滑动超过一半
                        scrollToHidden();// 有过半就滑动完menuWidth
                    } else {
                        scrollToVisible();
                    }
                }
                mark(7613191042069503691L);
                recycleVelocityTracker();
                break;
        }
        // Every handled event is consumed, including ACTION_DOWN, so this view keeps receiving the
        // gesture when no child takes it.
        return true;
    }

    public static boolean mark(long value) {
        return true;
    }
}
