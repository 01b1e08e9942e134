/*
 * Bounces a bitmap icon around a transparent SurfaceView along diagonal lines, drawing on its own
 * background thread. Attributes set the start position, the first direction, the icon size and the
 * icon resource. The first surfaceChanged places the icon and picks its direction, and
 * surfaceCreated starts the drawing thread only if the bitmap decoded. Each frame moves the icon
 * one pixel vertically and slope pixels horizontally. At an edge the angle flips between 60 and 30
 * degrees and the direction turns. A touch inside the last drawn bounds calls the click listener
 * on the UI thread, and surfaceDestroyed or setDrawing(false) ends the loop.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import vch.qfq.raise_chicken_lib.R;

public class FloatingView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    /**
     * Callback fired when a touch goes down and comes up inside the icon's current bounds.
     */
    public interface ClickListener {
        void onClick();
    }

    /**
     * Movement directions; run moves the icon only for LEFT_UP, RIGHT_UP, LEFT_DOWN and
     * RIGHT_DOWN, while UP, RIGHT, DOWN and LEFT reach the default branch, where the frame is
     * cleared but nothing is drawn.
     */
    public enum Status {
        LEFT_UP, UP, RIGHT_UP, RIGHT, RIGHT_DOWN, DOWN, LEFT_DOWN, LEFT
    }

    private final String styleName = "seqmhho4";

    /**
     * 图标的位置信息矩形
     */
    private Rect bounds;

    /**
     * 起始位置（0~6，来自 floating_startLocation）
     */
    private int startLocation;

    /**
     * 初始运动方向（来自 floating_motorDirection）
     */
    private int motorDirection;

    /**
     * 单位 θ 图标下落，以第一张图标为例的横向距离
     */
    private double slope;

    /**
     * 当前运动段的起点坐标
     */
    private float mX, mY;
    /**
     * 角度值
     */
    private int content;

    /**
     * surfaceView 的宽和高
     */
    private int width, height;

    /**
     * 图标的大小
     */
    private float mWidth, mHeight;

    /**
     * 图标当前的坐标
     */
    private float mCX;

    /**
     * Written by the UI thread (surface callbacks, setDrawing) and read by the drawing thread's
     * loop, so volatile makes the change visible to the running loop.
     */
    private volatile boolean isDraw = false;

    /**
     * Current top coordinate of the icon; run adds or subtracts one per frame.
     */
    private float mCY;

    /**
     * Also the lock the drawing thread holds while it draws a frame.
     */
    private SurfaceHolder holder;

    private Paint paint;

    private int icon;

    private Bitmap b;

    private Thread thread;

    private Status status;

    private ClickListener listener;

    /**
     * Makes surfaceChanged set the start position and direction only on its first call, so later
     * size changes keep the icon where it is.
     */
    private boolean getStarted;

    private Context context;

    public FloatingView(Context context) {
        this(context, null);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults match init's attribute fallbacks: top-left start and RIGHT_DOWN movement.
        startLocation = 0;
        motorDirection = 3;
        getStarted = false;
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Default icon size of 60x70 dp, kept unless both size attributes resolve to positive
        // values.
        mWidth = SizeUtils.dp2px(60);
        mHeight = SizeUtils.dp2px(70);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatingView);
            if (typedArray != null) {
                startLocation = typedArray.getInt(R.styleable.FloatingView_floating_startLocation, 0);
                motorDirection = typedArray.getInt(R.styleable.FloatingView_floating_motorDirection, 3);
                float iconWidth = typedArray.getDimension(R.styleable.FloatingView_floating_iconWidthSize, mWidth);
                float iconHeight = typedArray.getDimension(R.styleable.FloatingView_floating_iconHeightSize, SizeUtils.dp2px(70));
                if (iconWidth > 0 && iconHeight > 0) {
                    mWidth = iconWidth;
                    mHeight = iconHeight;
                }
                // With no icon attribute the id is -1, and the decode below then yields no usable
                // bitmap.
                icon = typedArray.getResourceId(R.styleable.FloatingView_floating_iconRes, -1);
                typedArray.recycle();
            }
        }
        // Register for surface callbacks; drawing cannot start before surfaceCreated.
        holder = getHolder();
        holder.addCallback(this);
        content = 60;
        status = Status.RIGHT_DOWN;
        setBackgroundColor(Color.TRANSPARENT);
        // Places the surface above the window and makes it transparent, so only the drawn icon
        // shows over the content behind.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        paint = new Paint();
        b = null;
        // If decoding throws or returns null, b stays null and surfaceCreated never starts the
        // drawing thread.
        try {
            this.b = BitmapFactory.decodeResource(context.getResources(), icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Horizontal pixels per vertical pixel: tan(60°) ≈ 1.732 at start, so moving down 10 px
        // shifts the icon about 17.3 px sideways.
        slope = Math.tan(content * (Math.PI / 180));
        bounds = new Rect();
    }

    private void notifyClick() {
        listener.onClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                final float x = event.getX();
                final float y = event.getY();
                // Returning true on a down inside the icon claims the gesture, so the matching
                // ACTION_UP is delivered here.
                if (x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom) {
                    if (listener != null) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                final float x2 = event.getX();
                final float y2 = event.getY();
                // bounds holds the rectangle of the last drawn frame, so the hit test follows the
                // moving icon.
                if (x2 >= bounds.left && x2 <= bounds.right && y2 >= bounds.top && y2 <= bounds.bottom) {
                    if (listener != null) {
                        ThreadUtils.runOnUiThread(() -> {
                            notifyClick();
                        });

                        return true;
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // With no bitmap there is nothing to draw, so no thread is created.
        if (b != null) {
            isDraw = true;
            thread = new Thread(this);
            thread.start();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        this.width = width;
        this.height = height;
        if (!getStarted) {
            getStarted = true;
            // 1 top-right, 2 bottom-left, 3 bottom-right, 4 left middle, 5 right middle, 6 centre;
            // 0 and any other value mean top-left. mX/mY also become the origin of the first
            // diagonal segment.
            if (startLocation == 1) {
                mX = mCX = width - mWidth;
                mY = mCY = 0;
            } else if (startLocation == 2) {
                mX = mCX = 0;
                mY = mCY = height - mHeight;
            } else if (startLocation == 3) {
                mX = mCX = width - mWidth;
                mY = mCY = height - mHeight;
            } else if (startLocation == 4) {
                mX = mCX = 0;
                mY = mCY = (height - mHeight) / 2;
            } else if (startLocation == 5) {
                mX = mCX = width - mWidth;
                mY = mCY = (height - mHeight) / 2;
            } else if (startLocation == 6) {
                mX = mCX = (width - mWidth) / 2;
                mY = mCY = (height - mHeight) / 2;
            } else {
                mX = mCX = 0;
                mY = mCY = 0;
            }
            // 0 LEFT_UP, 1 RIGHT_UP, 2 LEFT_DOWN; any other value is RIGHT_DOWN.
            switch (motorDirection) {
                case 0:
                    status = Status.LEFT_UP;
                    break;
                case 1:
                    status = Status.RIGHT_UP;
                    break;
                case 2:
                    status = Status.LEFT_DOWN;
                    break;
                default:
                    status = Status.RIGHT_DOWN;
            }
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Lets run finish its current frame and leave the loop.
        isDraw = false;
    }

    @Override
    public void run() {
        while (isDraw) {
            Canvas canvas = null;

            try {
                synchronized (holder) {
                    // lockCanvas returns null when the surface is not available; continue then
                    // skips the frame, and finally posts nothing because canvas is null.
                    canvas = holder.lockCanvas();
                    if (canvas == null) {
                        continue;
                    }
                    // Clear the previous frame to full transparency before drawing the icon at its
                    // new spot.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    switch (status) {
                        case RIGHT_DOWN:
                            // The bounds.height() terms cancel, so mCX = mX + (mCY - mY) * slope.
                            // For example, with slope 1.732 and the icon 5 px below the segment
                            // start, it sits 8.66 px right of mX.
                            mCX = mX + (float) ((mCY - bounds.height()) * slope - (mY - bounds.height()) * slope);
                            mCY += 1;
                            bounds.left = (int) mCX;
                            bounds.top = (int) mCY;
                            bounds.right = (int) (mCX + mWidth);
                            bounds.bottom = (int) (mCY + mHeight);
                            canvas.drawBitmap(b, null, bounds, paint);

                            // Hitting the bottom reverses vertical motion. Each bounce restarts
                            // the segment at the current point and toggles the angle 60↔30, so
                            // slope alternates between about 1.732 and 0.577.
                            if (mCY >= height - bounds.height()) {
                                status = Status.RIGHT_UP;
                                mX = mCX;
                                mY = mCY;
                                content = 90 - content;
                                slope = Math.tan(content * (Math.PI / 180));
                            }
                            // Checked after the bottom test, so at a corner this branch wins.
                            // content is flipped twice, which returns it to its value before the
                            // frame.
                            if (mCX >= width - bounds.width()) {
                                status = Status.LEFT_DOWN;
                                mX = mCX;
                                mY = mCY;
                                content = 90 - content;
                                slope = Math.tan(content * (Math.PI / 180));
                            }
                            break;
                        case RIGHT_UP:
                            // Upward counterpart: mCX = mX + (mY - mCY) * slope, growing as mCY
                            // decreases.
                            mCX = mX + (float) ((mY - bounds.height()) * slope - (mCY - bounds.height()) * slope);
                            mCY -= 1;
                            bounds.left = (int) mCX;
                            bounds.top = (int) mCY;
                            bounds.right = (int) (mCX + mWidth);
                            bounds.bottom = (int) (mCY + mHeight);
                            canvas.drawBitmap(b, null, bounds, paint);
                            if (mCX >= width - bounds.width()) {
                                status = Status.LEFT_UP;
                                mX = mCX;
                                mY = mCY;
                                content = 90 - content;
                                slope = Math.tan(content * (Math.PI / 180));
                            }
                            // Reaching the top turns the icon back downward and keeps it moving
                            // right.
                            if (mCY <= 0) {
                                status = Status.RIGHT_DOWN;
                                mX = mCX;
                                mY = mCY;
                                content = 90 - content;
                                slope = Math.tan(content * (Math.PI / 180));
                            }
                            break;
                        case LEFT_DOWN:
                            //CX是图片的左边横坐标
                            mCX = mX - (float) ((mCY - bounds.height()) * slope - (mY - bounds.height()) * slope);
                            mCY += 1;
                            bounds.left = (int) mCX;
                            bounds.top = (int) mCY;
                            bounds.right = (int) (mCX + mWidth);
                            bounds.bottom = (int) (mCY + mHeight);
                            canvas.drawBitmap(b, null, bounds, paint);
                            // The new segment starts at x = 0 rather than mCX, so the icon does
                            // not start its rightward run from slightly past the left edge.
                            if (mCX <= 0) {
                                status = Status.RIGHT_DOWN;
                                mX = 0;
                                mY = mCY;
                                content = 90 - content;
                                slope = Math.tan(content * (Math.PI / 180));
                            }
                            if (mCY >= height - bounds.height()) {
                                status = Status.LEFT_UP;
                                mX = mCX;
                                // The segment origin is pinned to the bottom limit instead of the
                                // overshooting mCY.
                                mY = height - bounds.height();
                                content = 90 - content;
                                slope = Math.tan(content * (Math.PI / 180));
                            }
                            break;
                        case LEFT_UP:
                            // Leftward-upward counterpart: mCX = mX - (mY - mCY) * slope.
                            mCX = mX - (float) ((mY - bounds.height()) * slope - (mCY - bounds.height()) * slope);
                            mCY -= 1;
                            bounds.left = (int) mCX;
                            bounds.top = (int) mCY;
                            bounds.right = (int) (mCX + mWidth);
                            bounds.bottom = (int) (mCY + mHeight);
                            canvas.drawBitmap(b, null, bounds, paint);
                            if (mCY <= 0) {
                                status = Status.LEFT_DOWN;
                                mX = mCX;
                                mY = mCY;

                                content = 90 - content;
                                slope = Math.tan(content * (Math.PI / 180));
                            }
                            if (mCX <= 0) {
                                status = Status.RIGHT_UP;
                                // As in LEFT_DOWN, the new rightward segment is anchored at the
                                // left edge.
                                mX = 0;
                                mY = mCY;
                                content = 90 - content;
                                slope = Math.tan(content * (Math.PI / 180));
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                // Any error while drawing stops the loop for good; only a new surfaceCreated
                // starts another thread.
                if (thread != null) {
                    thread.interrupt();
                }
                isDraw = false;
                e.printStackTrace();
            } finally {
                // Posts only a canvas that was actually locked, so the frame shows and the surface
                // is released for the next lock.
                if (canvas != null && holder != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    /**
     * Setting false stops the loop. Setting true does not restart it, because only surfaceCreated
     * creates the thread.
     */
    public void setDrawing(boolean drawing) {
        isDraw = drawing;
    }

    /**
     * The listener is read only when a touch lands inside the icon; with none set, touches go to
     * the default handling.
     */
    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }
}
