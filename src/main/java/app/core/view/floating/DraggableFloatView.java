/*
 * Makes a floating view that the user can drag inside its parent and that slides to the nearer
 * left or right side when released. onTouchEvent drives everything. A press records the start
 * point and time, measures the drag limits and stops any running slide. Moves shift the view by
 * the raw pointer delta within those limits. A release starts a 300 ms slide to the edge and, for
 * a short and nearly still press, fires the click listener.
 */
package app.core.view.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chicken.goodtiming.R;

/**
 * 可吸附到父容器左右两侧的可拖拽浮动窗口
 */
public class DraggableFloatView extends FrameLayout {
    // <editor-fold defaultstate="collapsed" desc="定义变量">
    private final long clickTimeout = 500;
    /**
     * Raw screen coordinates: the last values follow each move to give deltas, and the start
     * values keep the press point for the click test.
     */
    private float lastRawX, lastRawY, startRawX, startRawY;
    private long pressTime;
    /**
     * Largest allowed X and Y, recomputed on each press from the parent and view sizes; they stay
     * 0 until the first press with a parent.
     */
    private int maxX, maxY;
    private android.animation.ValueAnimator edgeAnimator;
    private View.OnClickListener clickListener;
    // </editor-fold>

    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //1. 初始化按下位置，用于后期判断点击事件
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                startRawX = lastRawX;
                startRawY = lastRawY;
                pressTime = System.currentTimeMillis();
                //2. 预计算拖动范围
                updateBounds();
                //3. 取消已有吸附动画
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                //1. 移动处理
                onDrag(event);
                break;
            case MotionEvent.ACTION_UP:
                //1. 松手吸附边缘
                snapToEdge();
                //2. 判断点击（时间 + 移动距离）
                if (System.currentTimeMillis() - pressTime <= clickTimeout) {
                    float upX = event.getRawX();
                    float upY = event.getRawY();
                    // A tap is a release within 500 ms that ends within 20 px of the press point
                    // on both axes, measured from start to end whatever moves came between; the
                    // view still slides to its edge.
                    if (Math.abs(upX - startRawX) <= 20 && Math.abs(upY - startRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        return true;
    }

    private void onDrag(MotionEvent event) {
        float currentRawX = event.getRawX();
        float currentRawY = event.getRawY();

        float dx = currentRawX - lastRawX;
        float dy = currentRawY - lastRawY;

        float newX = getX() + dx;
        float newY = getY() + dy;

        // 限制拖动范围（根据父容器边界）
        newX = newX < 0 ? 0 : Math.min(newX, maxX);
        newY = newY < 0 ? 0 : Math.min(newY, maxY);

        // 设置新位置
        setX(newX);
        setY(newY);

        // Stored after each move so the next delta is relative to this event, not to the press.
        lastRawX = currentRawX;
        lastRawY = currentRawY;
    }

    private void snapToEdge() {
        // 吸附到较近的左右边缘
        float currentX = getX();
        // Example: maxX 800 and X 300 is left of 400, so the offset is -300 and the view ends at
        // 0; X 500 gives +300 and ends at 800.
        float targetX = (currentX < maxX / 2f) ? -currentX : maxX - currentX;

        edgeAnimator = android.animation.ValueAnimator.ofFloat(0, targetX);
        edgeAnimator.setDuration(300);
        // The start X is captured once, so each frame sets X to that base plus the animated
        // offset.
        edgeAnimator.addUpdateListener((animation) -> applyAnimatedOffset(currentX, animation));
        edgeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
               stopAnimation(DraggableFloatView.this);
            }
        });
        edgeAnimator.start();
    }

    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;

        maxX = parent.getWidth() - getWidth();
        maxY = parent.getHeight() - getHeight();
    }

    private void cancelAnimation() {
        if (edgeAnimator != null) {
            // Listeners are removed first so cancel() does not call the end listener back into
            // this method; the view stays where the slide stopped.
            edgeAnimator.removeAllUpdateListeners();
            edgeAnimator.removeAllListeners();
            edgeAnimator.cancel();
            edgeAnimator = null;
        }
    }

    /**
     * 实现吸附动画过程，从当前位置滑向边缘
     *
     * @param baseX     动画开始时的 X 坐标
     * @param animation 动画回调
     */
    private void applyAnimatedOffset(float baseX, android.animation.ValueAnimator animation) {
        float offset = (float) animation.getAnimatedValue();
        this.setX(baseX + offset);
    }

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    private void inflateLayout(Context context) {
        FrameLayout.inflate(context, R.layout.layout_float_window, this);
    }

    public static void stopAnimation(DraggableFloatView instance) {
        instance.cancelAnimation();
    }
}
