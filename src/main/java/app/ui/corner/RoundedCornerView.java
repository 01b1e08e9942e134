package app.ui.corner;

import android.graphics.Canvas;

/**
 * 给一个 View 加圆角
 */
public interface RoundedCornerView {

    /**
     * 设置圆角半径
     */
    void setCornerRadius(final float radius);

    /**
     * onSizeChanged 事件中回调给背景加圆角的控件
     */
    void onSizeChanged(final int w, final int h, final int oldw, final int oldh);

    /**
     * 使用这个接口给画布添加圆角，需要在 {@link View#dispatchDraw(Canvas)} 开始调用
     * <p>
     * 相当于 {@link Canvas#save()}
     */
    void beginDraw(final Canvas canvas);

    /**
     * <p>
     * 相当于 {@link Canvas#restore()}
     */
    void endDraw(final Canvas canvas);

}
