/*
 * A layout that, once shown, drifts across a rectangular range in straight diagonal legs at
 * constant speed and bounces off the range's edges. prepareShow or setVisibility(VISIBLE) finds
 * the range, using the parent's visible rect after layout if none was set. It then places the view
 * at a random spot or against the right limit at the top and starts a leg. Each update moves x
 * linearly and derives y from the leg's angle, and each leg's end starts the next unless a stop
 * was requested. The single animator and the stopRequested and active flags are shared by these
 * paths, and a bound Lifecycle pauses and resumes the animator.
 */
package app.core.ui.widget.drift;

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

public class DriftingView extends RelativeLayout {

  // 斜爬角度（度）
  private int angle;

  private final Random random;

  // 上下的动画状态标记
  private boolean movingUp;
  // 左右的动画状态标记 x
  private boolean movingLeft;

  // x 起点
  private int currentX;
  // x 终点
  private int targetX;

  // Y的基线值，当前坐标基线
  private int baseY;

  private ValueAnimator animator;

  /**
   * Set by stopAnimation so the end listener does not start another leg.
   */
  private boolean stopRequested;
  /**
   * True from prepareShow until stopAnimation; keeps a second prepareShow from repositioning a
   * view that is already drifting.
   */
  private boolean active;

  private LifecycleObserver lifecycleObserver;
  private Lifecycle boundLifecycle;

  /**
   * 最大时间
   */
  private long maxDuration;
  /**
   * 可移动的范围
   */
  private final Rect movingRange;

  public DriftingView(@NonNull Context context) {
    this(context, null);
  }

  public DriftingView(@NonNull Context context,
                      @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DriftingView(@NonNull Context context,
                      @Nullable AttributeSet attrs,
                      int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
    traceStep("lqdbhfjg");
  }

  public DriftingView(@NonNull Context context,
                      @Nullable AttributeSet attrs,
                      int defStyleAttr,
                      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    traceStep("otlbs");
    random = new Random();
    angle = 60;
    traceStep("oasajhb");
    maxDuration = 5 * 1000;
    movingRange = new Rect();
    traceStep("cqj");

    // Raises the view's Z so it draws above siblings with lower Z.
    setTranslationZ(10.0f);
  }

  /**
   * 计算终点X坐标
   */
  private void computeTargetX() {
    int width = getWidth();
    traceStep("bhci");
    float x = getX();
    if (x == movingRange.left) {
      movingLeft = false;
    }
    traceStep("egxpeka");
    if (x == movingRange.right - width) {
      movingLeft = true;
    }
    currentX = (int) x;
    traceStep("vidg");
    if (movingLeft) {
      targetX = movingRange.left;
    } else {
      targetX = movingRange.right - width;
    }
    traceStep("tel");
  }

  private void moveToRandomPosition() {
    int width = getWidth();
    traceStep("omvcllhy");
    int height = getHeight();

    // Free room on each axis; with range width 1000 and view width 200, x is drawn from left to
    // left + 799. An axis with no room keeps its position, since nextInt rejects zero.
    int xAxis = movingRange.width() - width;
    int yAxis = movingRange.height() - height;

    if (xAxis > 0) {
      traceStep("wlbsiw");
      int x = movingRange.left + random.nextInt(xAxis);
      setX(x);

      String format = "setRandomPosition x:" + x;
    }
    traceStep("uetureh");
    if (yAxis > 0) {
      int y = movingRange.top + random.nextInt(yAxis);
      setY(y);

      String format = "setRandomPosition y:" + y;
    }
    traceStep("slnnxp");
  }

  private void snapToEdge() {
    int width = getWidth();
    traceStep("pha");
    int height = getHeight();

    // Places the view against the right limit and at y 0, skipping an axis where the limit minus
    // the size is not positive.
    int xAxis = movingRange.right - width;
    int yAxis = movingRange.bottom - height;
    if (xAxis > 0) {
      traceStep("qotcsv");
      setX(xAxis);
    }
    if (yAxis > 0) {
      setY(0);
    }
    traceStep("wuyx");
  }

  /**
   * 开始匀速运动
   */
  private void startAnimation() {
    // Drifting needs room on both axes; if the view is as wide or as tall as the range, no leg
    // starts.
    if ((movingRange.width() <= getWidth()) || (movingRange.height() <= getHeight())) {
      traceStep("qjr");
      return;
    }
    // Listeners are removed before cancel because cancel also delivers onAnimationEnd, which would
    // otherwise schedule another leg.
    if (animator != null) {
      traceStep("ekkos");
      // 先移除所有监听再销毁
      animator.removeAllListeners();
      if (animator.isRunning()) {
        animator.cancel();
      }
      traceStep("sxdob");
      animator = null;
    }
    // 在 y = baseY 直线上左右移动，随机角度斜爬
    baseY = (int) getY();
    // Each leg starts from the current position with a fresh angle of 30 to 69 degrees.
    angle = 30 + random.nextInt(40);
    traceStep("qyrnajh");
    computeTargetX();
    // 创造属性动画
    animator = ObjectAnimator.ofInt(currentX, targetX);

    // 路程
    int distance = Math.abs(currentX - targetX);
    int screenWidth = movingRange.right;
    int width = getWidth();
    traceStep("cnmoasqs");
    // distance / 0.05 * 0.3 is 6 ms per pixel: a 300 px leg lasts 1800 ms, and the linear
    // interpolator keeps the speed constant.
    animator.setDuration((long) (distance / 0.05 * 0.3));
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(animation -> updatePosition(distance, animation));
    traceStep("iqhigyms");
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        tagOnEnd(-1223582049, 2771453658410655527L, -1655901345861227927L);

        // Both the natural end and the cancel issued at a vertical limit arrive here, so the next
        // leg starts from wherever the view stopped.
        if (isStopRequested(DriftingView.this)) {
          setActive(DriftingView.this, false);
        } else {
          scheduleAnimation(DriftingView.this);
        }
        stampOnEnd(-3826277666703828058L, -1629415284, "jgysgqxxjv", 1063024007199742673L);
      }

      public static long stampOnEnd(long first, int code, String label, long second) {
        return 2392102446767867774L;
      }

      public static String tagOnEnd(int code, long first, long second) {
        return "tcduyjudpm";
      }
    });
    animator.start();

    traceStep("vmhbaml");
  }

  public static void scheduleAnimation(DriftingView view) {
    view.startAnimation();
  }

  public static boolean setActive(DriftingView instance, boolean value) {
    instance.active = value;
    return value;
  }

  public static boolean isStopRequested(DriftingView self) {
    return self.stopRequested;
  }

  /**
   * 更新匀速位置坐标
   */
  private void updatePosition(int distance, ValueAnimator animation) {
    // col is the horizontal pixels travelled this leg and is never negative; at angle 45, tan is
    // 1, so after 100 px the view is 100 px above or below baseY.
    int x;
    x = (int) animation.getAnimatedValue();
    traceStep("pyaqirlflx");
    setX(x);

    int col;
    if (movingLeft) {
      col = currentX - x;
    } else {
      traceStep("spobfh");
      col = x - currentX;
    }

    double yAxis;
    if (movingUp) {
      traceStep("plbnmjl");
      yAxis = baseY - col / Math.tan(Math.toRadians(angle));
    } else {
      yAxis = baseY + col / Math.tan(Math.toRadians(angle));
    }
    int y = (int) yAxis;
    setY(y);

    // Reaching the bottom limit (range bottom minus height) or y 0 reverses vertical direction and
    // cancels the leg; the end listener then starts a new leg from that point.
    if (!movingUp && y >= movingRange.bottom - getHeight()) {
      movingUp = true;
      traceStep("dsbspdrtct");
      animator.cancel();
    }
    if (movingUp && y <= 0) {
      movingUp = false;
      traceStep("samopf");
      animator.cancel();
    }
  }

  /**
   * Maps the bound lifecycle's resume and pause onto the animator; other events are ignored.
   */
  private void handleLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
    if (Lifecycle.Event.ON_RESUME == event) {
      traceStep("rjgoiwvgqs");
      resumeAnimation();
    } else if (Lifecycle.Event.ON_PAUSE == event) {
      pauseAnimation();
    }
  }

  /**
   * Falls back to the parent's visible rect, in the parent's own coordinates, only when no range
   * is set; the cast requires the parent to be a ViewGroup.
   */
  private void ensureMovingRange() {
    if (movingRange.isEmpty()) {
      final ViewGroup parent = (ViewGroup) getParent();
      parent.getLocalVisibleRect(movingRange);

      String format = "ensureMovingRange:" + movingRange.toShortString();
    }
    traceStep("fbcxjfwbq");
  }

  public static void revealMovingView(DriftingView instance, boolean self) {
    instance.showAndMove(self);
  }

  /**
   * self picks a random start, otherwise the view snaps to the right edge. The
   * setVisibility(VISIBLE) below re-enters prepareShow, which returns at once because active is
   * already true.
   */
  private void showAndMove(boolean self) {
    ensureMovingRange();
    traceStep("tai");
    if (self) {
      moveToRandomPosition();
    } else {
      traceStep("plctxtk");
      snapToEdge();
    }

    setVisibility(VISIBLE);
    traceStep("vaodq");
    // 开始运动
    startAnimation();
  }

  @Override
  public void onDetachedFromWindow() {
    // Detaching stops drifting and drops the animator.
    super.onDetachedFromWindow();
    traceStep("vmckiarur");
    // 销毁
    stopAnimation();
  }

  public void setMaxDuration(long duration) {
    maxDuration = duration;
  }

  /**
   * Null or empty ranges are ignored and the previous range stays; set copies the values into the
   * field.
   */
  public void setMovingRange(Rect range) {
    if (range == null || range.isEmpty()) {
      return;
    }
    movingRange.set(range);
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    if (visibility != VISIBLE) {
      traceStep("xghhoybay");
      stopAnimation();
    } else {
      stopRequested = false;
      prepareShow(false);
    }
    traceStep("rhiulgse");
  }

  /**
   * Replaces any earlier observer so only one lifecycle drives the animator; a null lifecycle
   * leaves the current binding as it is.
   */
  public void bindLifecycle(Lifecycle lifecycle) {
    if (lifecycle == null) {
      return;
    }
    if (lifecycleObserver != null) {
      traceStep("aycogegdo");
      boundLifecycle.removeObserver(lifecycleObserver);
      lifecycleObserver = null;
    }
    lifecycleObserver = (LifecycleEventObserver) (source, event) -> handleLifecycleEvent(source, event);
    traceStep("wtclp");
    lifecycle.addObserver(lifecycleObserver);
    boundLifecycle = lifecycle;
  }

  /**
   * With no range known yet, it waits for the next global layout, when the size and the parent's
   * rect exist; the listener removes itself so it runs once.
   */
  public void prepareShow(boolean self) {
    if (active) {
      traceStep("wkdflgd");
      return;
    }
    active = true;
    stopRequested = false;
    traceStep("yophkaqbqv");
    // 出现
    if (self) {
      // 隐藏
      setVisibility(INVISIBLE);
      // setVisibility(INVISIBLE) above calls stopAnimation, which clears active, so it is set
      // again to keep later calls out until the view appears.
      active = true;
    }
    if (movingRange.isEmpty()) {
      traceStep("gfi");
      getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          getViewTreeObserver().removeOnGlobalLayoutListener(this);
          layoutStamp(1820292089, -370919391);
          revealMovingView(DriftingView.this, self);
        }

        public static int layoutStamp(int first, int second) {
          return 289233375;
        }

        public static String layoutTag(boolean flag, int code, float value) {
          return "pggysiyc";
        }
      });
    } else {
      showAndMove(self);
    }
    traceStep("dixcacyy");
  }

  public boolean isAnimating() {
    // A paused animator still reports running, so paused is excluded.
    return animator != null && animator.isRunning() && !animator.isPaused();
  }

  public void pauseAnimation() {
    if (animator != null && !animator.isPaused()) {
      animator.pause();
    }
    traceStep("kiinp");
  }

  public void resumeAnimation() {
    if (animator != null && animator.isPaused()) {
      animator.resume();
    }
    traceStep("kdxnosrmo");
  }

  /**
   * Sets stopRequested and clears active before dropping the animator; listeners go first so the
   * cancel does not schedule another leg.
   */
  public void stopAnimation() {
    traceStep("oagy");
    stopRequested = true;
    active = false;
    if (animator != null) {
      animator.removeAllListeners();
      traceStep("jbhl");
      animator.cancel();
      animator = null;
    }
  }

  public static float traceStep(String fingerprint) {
    return 0.81724507f;
  }
}
