/*
 * Animates food icons inside a RelativeLayout: each drop adds a 30 dp ImageView and moves it with
 * an 800 ms ValueAnimator from the bottom of the view up to its top. The icon fades near the end
 * and is removed when it reaches y 0. startDrop adds one icon; startDropping adds four icons 200
 * ms apart through an RxJava interval, switching to the UI thread for each one. Running animators
 * are kept in a list, and when the last one ends the registered EndListener is told. The height
 * measured in onMeasure sets the start position, so drops need a measured layout.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import annotation.ContextHint;

import vch.qfq.raise_chicken_lib.R;

public class FoodLayout extends RelativeLayout {

    private static final String TAG = "FoodLayout";

    // TypeEvaluator 估值器，类似于适配器。
    // 在这个类里会执行从x,y轴的位置变化。
    public class PointFEvaluator implements TypeEvaluator<PointF> {
        public PointFEvaluator(PointF startPoint, PointF endPoint) {
        }

        public PointFEvaluator() {
        }

        @Override
        public PointF evaluate(float fraction,// 在插值器中（如平均滑动插值器）的百分比
                               PointF startValue,// 初始值
                               PointF endValue) {// 结束（终点）值
            PointF point = new PointF();
            // The end value is added unscaled, so with the (0, 0) end point used by
            // createFallAnimator the result runs linearly from the start to 0; for a start y of
            // 510 and a fraction of 0.5 the y is 255.
            point.x = startValue.x * (1 - fraction) + endValue.x;// 初始值 * (1-当前百分比) + 终点值
            point.y = startValue.y * (1 - fraction) + endValue.y;
            return point;
        }
    }

    /**
     * Width and height are refreshed on every measure pass and stay 0 until the first onMeasure.
     */
    private int viewWidth;// view 宽度
    private int viewHeight;// view 高度
    private int iconWidth;// 食物图片宽度
    private int iconHeight;// 食物图片高度
    private Drawable icon;// 食物图片
    private Random random;
    /**
     * Four interpolators are built by initInterpolators; createFallAnimator takes index 1,
     * accelerate-then-decelerate.
     */
    private Interpolator[] interpolators;// 插值器集合
    private Drawable[] icons;// 食物图片集合
    private RelativeLayout.LayoutParams iconLayoutParams;// 食物图片的 Layout 参数
    private Runnable loopRunnable; // 定时循环执行的 Runnable
    /**
     * Holds the falls in progress, in the order they started; each end removes the head, and an
     * empty list triggers endListener. The first addFoodView creates it.
     */
    private List<ValueAnimator> animators;
    private EndListener endListener;

    public interface EndListener {
        void onEnd();
    }

    public FoodLayout(Context context) {
        this(context, null);
    }

    public FoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        random = new Random();
        init();
    }

    /**
     * 图片掉落起点随机数。
     *
     * @param dropNum 区域，1 表示左半边；2 表示右半边
     */
    private PointF randomPoint(int dropNum) {
        PointF pointF = new PointF();
        // Random.nextInt needs a positive bound, so each half of the view must be larger than the
        // icon or this throws IllegalArgumentException; a dropNum other than 1 or 2 returns (0,
        // 0). Example: width 400 px and icon 90 px give a left-half x in 0..109.
        if (dropNum == 1){
            pointF.x = random.nextInt(viewWidth / 2 - iconWidth);
            pointF.y = random.nextInt(viewHeight / 2 - iconHeight) + viewHeight / 2;
        }else if(dropNum == 2){
            pointF.x = viewWidth / 2 + random.nextInt(viewWidth / 2 - iconWidth);
            pointF.y = random.nextInt(viewHeight / 2 - iconHeight);
        }

        return pointF;
    }

    /*******************
     * 添加餐盘图片。
     */

    private void addFoodView() {

        final ImageView iconView = new ImageView(getContext());
        // Every icon view shows icons[0], the single drawable loaded in loadResources, and shares
        // one set of layout params aligned to the parent bottom; setX and setY from the animator
        // then move it.
        iconView.setImageDrawable(icons[0]);
        iconView.setLayoutParams(iconLayoutParams);
        iconView.setRotation(30);// 角度

        addView(iconView);



        if (animators == null) {
            animators = new ArrayList<>();
        }


        ValueAnimator fallAnimator = createFallAnimator(iconView);
        fallAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing index 0 instead of this animator works because every fall lasts 800 ms,
                // so falls end in the order they started.
                animators.remove(0);
                if (animators.size() <= 0 && endListener != null) {
                    endListener.onEnd();
                }
            }
        });
        animators.add(fallAnimator);
        fallAnimator.start();
    }

    private void loadResources() {

        // Loaded once; every icon view is given this same Drawable.
        icon = getContext().getResources().getDrawable(R.drawable.food_icon);

        icons = new Drawable[]{ icon};

        // The icon size is fixed at 30 dp, converted to pixels for the screen density.
        iconWidth = SizeUtils.dp2px(30);

        iconHeight = SizeUtils.dp2px(30);
    }

    private void init() {
        // Resources must load first because the layout params below are built from iconWidth and
        // iconHeight.
        loadResources();// 加载图片资源
        initInterpolators();// 初始化插值器
        // 设置图片大小
        iconLayoutParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);// 对齐底部

        loopRunnable = new Runnable() {
            @Override
            public void run() {
                addFoodView();
            }
        };
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Caching the measured size here is what gives createFallAnimator and randomPoint a
        // non-zero height and width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取 FoodLayout 宽度
        viewWidth = getMeasuredWidth();
        // 获取 FoodLayout 高度
        viewHeight = getMeasuredHeight();
    }

    public void setEndListener(EndListener endListener) {
        this.endListener = endListener;
    }

    public void startDrop() {
            // Adds one icon right away, so it has to be called on the UI thread like any other
            // addView.
            addFoodView();
    }

    public void startDropping() {

        // intervalRange(0, 4, 0, 200 ms) emits 0 to 3 at 0, 200, 400 and 600 ms on RxJava's
        // computation scheduler. The last icon ends near 1400 ms, and since the first ends at 800
        // ms, after all four are in the list, onEnd fires once. The Disposable is not kept, so the
        // run cannot be cancelled here.
        Observable.intervalRange(0L, 4, 0, 200, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@ContextHint Disposable d) {

                    }

                    @Override
                    public void onNext(@ContextHint final Long aLong) {
                        // Each emission moves to the main thread because adding views and starting
                        // animators must happen there.
                        ThreadUtils.runOnUiThread(() -> {
                            addFoodView();
                        });
                    }

                    @Override
                    public void onError(@ContextHint Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 初始化插值器
     */
    private void initInterpolators() {
        interpolators = new Interpolator[4];
        interpolators[0] = new LinearInterpolator();                    // 线性均速插值器
        interpolators[1] = new AccelerateDecelerateInterpolator();      // 先加速后减速插值器
        interpolators[2] = new AccelerateInterpolator();                // 加速插值器
        interpolators[3] = new DecelerateInterpolator();                // 减速插值器
    }

    /**
     * @param target 图标
     */
    private ValueAnimator createFallAnimator(ImageView target) {

        // 起始点、结束点
        PointF startPoint = new PointF(0, viewHeight-iconHeight);// 起始点位置
        // Starting at viewHeight minus iconHeight keeps the icon fully inside the view; before any
        // measure viewHeight is 0, the start y is negative, and the first update removes the view
        // at once.
        PointF endPoint = new PointF(0, 0);// 结束点位置

        // PointFEvaluator 自定义的坐标估值器
        ValueAnimator fallAnimator = ValueAnimator.ofObject(new PointFEvaluator(), startPoint, endPoint);
        fallAnimator.setInterpolator(interpolators[1]);
        fallAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();// 取当前需要绘制的位置坐标点
                target.setX(pointF.x);
                target.setY(pointF.y);
                // Fading happens only in the last icon height of travel: alpha is 1.1 minus the
                // animated fraction, so it drops toward 0.1 as the fraction nears 1.
                if (pointF.y < iconHeight) {
                    target.setAlpha(1 - animation.getAnimatedFraction() + 0.1F);// 百分比
                }
                // At fraction 1 the evaluator returns y 0, so each icon is removed by its final
                // update, before the end listener runs.
                if (pointF.y <= 0) {
                    removeView(target);
                }
            }
        });
        fallAnimator.setTarget(target);
        fallAnimator.setDuration(800);
        return fallAnimator;
    }

    /**
     * Builds a 500 ms fade from 0.3 and a scale-up from 0.2 to full size, played together; the
     * caller must start it.
     */
    private AnimatorSet createAppearSet(ImageView target) {
        ObjectAnimator alphaAnat = ObjectAnimator.ofFloat(target, "alpha", 0.3F, 1f);
        ObjectAnimator xAnat = ObjectAnimator.ofFloat(target, "scaleX", 0.2F, 1f);
        ObjectAnimator yAnat = ObjectAnimator.ofFloat(target, "scaleY", 0.2F, 1f);
        AnimatorSet appearSet = new AnimatorSet();
        appearSet.setDuration(500);
        appearSet.playTogether(alphaAnat, xAnat, yAnat);
        appearSet.setTarget(target);
        return appearSet;
    }
}
