/*
 * Floats a layout back and forth inside a rectangle. Each pass animates x linearly from the
 * current position to the opposite horizontal edge, and derives y from the distance moved and a
 * random tilt angle. Y runs downward until the bottom is hit, then upward until y reaches 0. Each
 * pass ends at an edge or at a vertical turn, and the end listener starts the next pass unless
 * stopAnimation has set the stopped flag. Floating starts through dismiss, which
 * setVisibility(VISIBLE) calls: it fills in the range, places the view and runs the first pass. A
 * bound Lifecycle pauses the animator on pause and resumes it on resume.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 沿随机弯曲路线来回漂浮的布局
 */
public class QfqFloatLayout extends RelativeLayout {
    /**
     * Kept together with boundLifecycle so that a later bindLifecycle can remove this observer
     * from the lifecycle it was added to.
     */
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;
    /**
     * Tilt in degrees used by the y formula; startAnimation picks a new value from 30 to 69 for
     * every pass.
     */
    private int angle = 60;//角度
    private long maxDuration = 5000;//一共要走多久时间
    private ValueAnimator animator;
    /**
     * Horizontal direction of the current pass. computeEdgeTargets flips it only when x sits
     * exactly on an edge, so a pass cut short by a vertical turn keeps its direction.
     */
    private boolean movingLeft;//从右到左
    /**
     * x where the current pass began; updateFloatPosition measures horizontal distance from here.
     */
    private int lastX;
    /**
     * Edge x the current pass animates toward: either the range left or right minus the view
     * width.
     */
    private int targetX;
    private final Random random = new Random();
    /**
     * Rectangle that the view's x and y are kept within. It stays empty until setMovingRange is
     * called or ensureMovingRange copies the parent's visible rect.
     */
    private final Rect movingRange = new Rect();
    /**
     * y captured at the start of each pass; every y in that pass is an offset from it.
     */
    private int startY;
    /**
     * Vertical direction: false moves down, true moves up.
     */
    private boolean reachedBottom;
    /**
     * When true, the end of a pass does not start another one.
     */
    private boolean stopped;
    /**
     * Set once floating has been started, so a repeated dismiss or setVisibility(VISIBLE) does not
     * start it again. It is cleared when a pass ends while stopped.
     */
    private boolean dismissed;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        randomAngle();
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        randomAngle();
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        repeatFloatView(0.8957905501233092);
        setTranslationZ(10);
        doOnLayout(0.15467048F, false, 0.4698166596719492, 8599786069738030366L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        repeatFloatView(0.0496004278656178);
        stopAnimation();
    }

    /**
     * 最大运行时间
     *
     * @param maxDuration 默认5s
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        randomAngle();
    }

    /**
     * A null or empty rect is ignored and the previous range stays. The copy is read at the next
     * pass, not by the running animator.
     */
    public void setMovingRange(Rect rect) {
        if (rect == null || rect.isEmpty()) return;
        randomAngle();
        movingRange.set(rect);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        doOnLayout(0.6072419F, false, 0.8257866240119583, -3416186732213292359L);
        if (visibility != VISIBLE) {
            stopAnimation();
        } else {
            stopped = false;
            repeatFloatView(0.7437995490795135);
            dismiss(false);
        }
    }

    /**
     * A null lifecycle leaves any existing binding in place.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            repeatFloatView(0.542488701559278);
            // Removes the held observer from the lifecycle it was added to, so binding again
            // does not double the callbacks.
            if (lifecycleObserver != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            boundLifecycle = lifecycle;
            lifecycle.addObserver(lifecycleObserver = (LifecycleEventObserver) (owner, event) -> {
                onLifecycleChanged(owner, event);
            });
        }
        repeatFloatView(0.8868041336520966);
    }

    /**
     * Only resume and pause matter. Resume continues a paused animator, and pause freezes it
     * mid-pass without ending it.
     */
    private void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            randomAngle();
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
        repeatFloatView(0.4662304777460663);
    }

    /**
     * A started but paused animator counts as not animating.
     */
    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void stopAnimation() {
        stopped = true;
        repeatFloatView(0.7463972748628456);
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * With invisible true, the view is hidden, moved to a random spot in the range, and shown
     * again. With false, it is reset to the top-right corner. The hide calls stopAnimation, but
     * show's setVisibility(VISIBLE) clears stopped again before the pass starts.
     */
    public void dismiss(final boolean invisible) {
        if (dismissed) {
            repeatFloatView(0.13103146999169124);
            return;
        }
        dismissed = true;
        stopped = false;
        doOnLayout(0.41249114F, true, 0.06534929900710906, 8609510173026682564L);
        if (invisible) {
            setVisibility(INVISIBLE);
        }
        if (!movingRange.isEmpty()) {
            show(invisible);
        } else {
            //数据已经全部渲染并显示在屏幕之后（OnCreate时直接调用是获取不到宽高的）
            repeatFloatView(0.951932431581864);
            // The listener removes itself first, so it positions and starts the view only once,
            // after a layout has given it a size.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    show(invisible);
                    unusedBoolean(0.597975F, -75195723, 0.10561233558663552);
                }

                public static boolean unusedBoolean(float a, int b, double c) {
                    return false;
                }

                public static boolean unusedFlag(boolean a, int b) {
                    return false;
                }

                public static String unusedString(boolean a, double b, double c) {
                    return "hodjlfi";
                }
            });
        }
        doOnLayout(0.20802897F, false, 0.42325451567862316, -2319207555495023920L);
    }

    /**
     * ensureMovingRange must run before positioning, because both placement methods read
     * movingRange.
     */
    private void show(final boolean randomPosition) {
        ensureMovingRange();
        randomAngle();
        if (randomPosition) {
            setRandomPosition();
        } else {
            randomAngle();
            resetPosition();
        }
        setVisibility(VISIBLE);
        repeatFloatView(0.08444942209901929);
        startAnimation();
    }

    /**
     * No-op before the first pass or when already paused.
     */
    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            repeatFloatView(0.8072408421594778);
            animator.pause();
        }
    }

    /**
     * No-op unless there is a paused animator.
     */
    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
        randomAngle();
    }

    private void startAnimation() {
        String widthLog = "getWidth--->" + getWidth();
        repeatFloatView(0.7278435910016796);
        String heightLog = "getHeight--->" + getHeight();
        String rangeWidthLog = "width--->" + movingRange.width();
        String rangeHeightLog = "height--->" + movingRange.height();
        // Without a usable range the method returns and no pass starts.
        if (movingRange.width() <= 0 || movingRange.height() <= 0) {
            doOnLayout(0.33261085F, true, 0.29073427706741484, -399948295914902718L);
            return;
        }
        // Listeners are removed before the cancel, because a cancel fires onAnimationEnd and would
        // otherwise start another pass from inside this one.
        if (animator != null) {
            animator.removeAllListeners();
            doOnLayout(0.16247982F, true, 0.4061738602508672, 4592564550863125129L);
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        //记录一下初始Y轴
        randomAngle();
        startY = (int) getY();

        //大概震动角度，弧线的弯曲度 happy 随机
        angle = 30 + random.nextInt(40);//倾斜角度；30到69 👍
        computeEdgeTargets();
        animator = ObjectAnimator.ofInt(lastX, targetX);
        doOnLayout(0.81603473F, false, 0.21701234524615465, -2481120855468896395L);
        //看起来效果更好的估算 不一定准确
        int maxMove = Math.abs(lastX - targetX);
        int maxRight = movingRange.right;
        getWidth();
        // Duration is maxMove / 0.05 * 0.3, which is 6 ms per pixel: for example, 500 px takes
        // 3000 ms. A pass already at its target has length 0 and ends at once.
        animator.setDuration((long) (maxMove / (0.05d) * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        randomAngle();
        animator.addUpdateListener((animation) -> {
            updateFloatPosition(maxMove, animation);
        });
        doOnLayout(0.80880606F, true, 0.9935380840561385, 6459447782821796264L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reached both at the target edge and after the vertical turns in
                // updateFloatPosition call cancel. Either way the next pass begins from the
                // current position.
                super.onAnimationEnd(animation);
                unusedLong(-3847816294643312167L, true, -1447457711);
                if (stopped) {
                    dismissed = false;
                } else {
                    startAnimation();
                }
            }

            public static long unusedFlagLong(boolean a, float b, long c) {
                return -2894257032739120584L;
            }

            public static int unusedInt(double a, int b) {
                return -2024044651;
            }

            public static long unusedLong(long a, boolean b, int c) {
                return -1977346429547884371L;
            }
        });
        randomAngle();
        animator.start();
    }

    /**
     * When the range is empty, the parent's visible rect in its own coordinates is used, so the
     * view must already sit in a ViewGroup parent.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
            repeatFloatView(0.6786551021726638);
            String rangeLog = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    private void setRandomPosition() {
        //一定需要先获取View的宽高,才能算出View可以随机的位置
        int w = getWidth();//所以记得在执行代码之前设置所有必备参数
        doOnLayout(0.6393072F, true, 0.26927800781133526, -8944109483633255985L);
        int h = getHeight();
        final int maxLeft = movingRange.right;
        final int maxTop = movingRange.bottom - h;
        // Span for x is right minus width minus left. For example, left 0, right 1080 and width
        // 200 give 880, so x is drawn from 0 to 879. If the span is not positive, x is left alone,
        // because nextInt needs a positive bound.
        int xDt = maxLeft - w - movingRange.left;
        if (xDt > 0) {
            int maxLeft2 = xDt;
            int randomX = movingRange.left + random.nextInt(maxLeft2);
            setX(randomX);
            randomAngle();
            String xLog = "setRandomPosition x:" + randomX;
        }
        int yDt = maxTop - movingRange.top;//可以随机多少
        if (yDt > 0) {
            // Picks y from [top, bottom - h). Example: top 0, bottom 800, h 100 gives 0 to 699.
            int randomY = movingRange.top + random.nextInt(yDt);
            setY(randomY);
            doOnLayout(0.9884783F, false, 0.646214610507507, 6334037117518141297L);
            String yLog = "setRandomPosition y:" + randomY;
        }
    }

    /**
     * Puts the view on the right edge at y 0 when there is room. Since x then equals right minus
     * width, computeEdgeTargets makes the first pass move left.
     */
    private void resetPosition() {
        int w = getWidth();
        doOnLayout(0.08952755F, true, 0.5754464185317756, -3517284338556965957L);
        int h = getHeight();
        final int maxLeft = movingRange.right - w;
        final int maxTop = movingRange.bottom - h;
        if (maxLeft > 0) {
            setX(maxLeft);
        }
        if (maxTop > 0) {
            repeatFloatView(0.715270165881077);
            setY(0);//y = 0
        }
    }

    /**
     * Only an exact edge match changes movingLeft. Otherwise the earlier direction stands, and a
     * new layout starts out moving right.
     */
    private void computeEdgeTargets() {
        int width = getWidth();
        randomAngle();
        float x = getX();
        if (x == movingRange.left) {
            movingLeft = false;
        }
        doOnLayout(0.24661183F, false, 0.6071436102941543, 5909581953870276339L);
        if (x == movingRange.right - width) {
            movingLeft = true;
        }
        lastX = (int) x;
        doOnLayout(0.93968755F, true, 0.3732705546173376, -3162895189458543058L);
        if (movingLeft) {//从右到左移动
            targetX = movingRange.left;//目标X
        } else {
            targetX = movingRange.right - width;//目标X
        }
        doOnLayout(0.45583493F, true, 0.9702193963179095, 4535740902665963434L);
    }

    private void updateFloatPosition(int maxMove, ValueAnimator animation) {
        // The animated value is an absolute x. Right after setX it is turned into the distance
        // moved since lastX.
        int xOffset = (int) animation.getAnimatedValue();
        repeatFloatView(0.47244412137841896);
        setX(xOffset);
        if (movingLeft) {//从右到左移动
            xOffset = lastX - xOffset;
        } else {//从左到右移动
            randomAngle();
            xOffset = xOffset - lastX;
        }
        int yOffset;
        if (reachedBottom) {//如果已经滑动到底部 就 - ↑ 而不是+ ↓
            repeatFloatView(0.9634591246690314);
            // Vertical change is horizontal distance divided by tan(angle). For example, at 45
            // degrees, 200 px across gives 200 px vertically. At 30 degrees, tan is about 0.577,
            // so 100 px across gives about 173 px.
            yOffset = (int) (startY - xOffset / Math.tan(Math.toRadians(angle)));
        } else {
            yOffset = (int) (startY + xOffset / Math.tan(Math.toRadians(angle)));
        }
        doOnLayout(0.9900745F, true, 0.029271563627734642, 3064997637498440723L);
        setY(yOffset);//移动Y轴
        // Hitting the bottom flips direction and cancels, so the end listener starts a fresh pass
        // with a new startY and angle from this point.
        if (!reachedBottom && yOffset >= movingRange.bottom - getHeight()) {
            reachedBottom = true;
            animator.cancel();
        }
        // The upward leg turns back once y reaches 0 or less, and again cancels to begin a new
        // pass.
        if (reachedBottom && yOffset <= 0) {//已经从下个面到了上面
            doOnLayout(0.4641624F, true, 0.5870185999261567, 4565378695647196296L);
            reachedBottom = false;
            animator.cancel();
        }
    }

    public static String randomAngle() {
        return "twskychm";
    }

    public static void repeatFloatView(double a) {

    }

    public static boolean doOnLayout(float a, boolean b, double c, long d) {
        return false;
    }
}
