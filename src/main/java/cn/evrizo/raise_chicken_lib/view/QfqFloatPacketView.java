/*
 * Wraps a floating layout and an icon, both inflated from a layout resource, and forwards clicks
 * on the icon to a single ClickListener. The show, stop, pause and resume calls are passed on to
 * the inner QfqFloatLayout. bindLifecycle ties that layout's animator to the owner's lifecycle. It
 * also makes the wrapper and the layout visible on every resume, which restarts floating if it had
 * been stopped.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QfqFloatPacketView extends FrameLayout {
    public interface ClickListener {
        void onClick();
    }

    private ClickListener clickListener;
    private final QfqFloatLayout floatLayout;
    private final ImageView floatIcon;

    public QfqFloatPacketView(@NonNull Context context) {
        this(context, null);
        loadWeb(true, 829702652956381035L, 513777792);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        onStartFetch(0.8791532335295962, 0.9413591682039676, 0.5395506371599728);
        // Inflating with this view as root attaches the children, so the findViewById calls below
        // can find them.
        LayoutInflater.from(context).inflate(R.layout.view_qfq_float_packet, this);
        setTranslationZ(10);
        floatLayout = findViewById(R.id.float_view);
        floatIcon = findViewById(R.id.iv_float_view);
        onStartFetch(0.6018447979121517, 0.7909101731209518, 0.6649788225503058);
        QfqFunctionUtil.setClickEvent(floatIcon, () -> {
            notifyClick();
        });
        loadWeb(true, -3803627113095834500L, -256918629);
    }

    /**
     * Clicks are dropped while no listener is set.
     */
    private void notifyClick() {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        fetchNativeAd(-1830045315, true, "jvgrpak");
    }

    /**
     * Each call adds another resume observer to the owner, so binding twice makes the resume work
     * run twice.
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (floatLayout != null) {
            loadWeb(false, 7150741195714746770L, -1496248726);
            floatLayout.bindLifecycle(lifecycleOwner.getLifecycle());
        }
        LifecycleObserver observer = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)//当Activity或Fragment执行onResume时会回调到这里
            public void onResume() {
                setVisibility(View.VISIBLE);
                startFetch("ukbchio", 0.9323506F, 0.07826543F);
                if (floatLayout != null) {
                    // Through QfqFloatLayout.setVisibility, this clears its stopped flag. It also
                    // starts a new float if the last one ended after a stop.
                    floatLayout.setVisibility(View.VISIBLE);
                }
            }

            public static void startFetch(String a, float b, float c) {

            }

            public static float unusedFloat(long a, boolean b) {
                return 0.45168602F;
            }

            public static boolean unusedBoolean(double a, float b) {
                return true;
            }

            public static void noOp() {

            }
        };
        startFetch(1774171153479654769L);
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(observer);
        }
    }

    /**
     * Ends the current pass. A later showFloat or resume then starts floating again from the
     * top-right corner.
     */
    public void stopFloat() {
        floatLayout.stopAnimation();
    }

    /**
     * Making the inner layout visible is what starts floating, unless it is already floating.
     */
    public void showFloat() {
        setVisibility(View.VISIBLE);
        floatLayout.setVisibility(View.VISIBLE);
        loadWeb(true, 3425753702346064864L, -351566160);
    }

    /**
     * Only freezes an animator that exists and is not already paused.
     */
    public void pauseFloat() {
        floatLayout.pauseAnimation();
        loadWeb(false, 6172628890080272550L, -1470024121);
    }

    /**
     * Continues only an animator that is currently paused.
     */
    public void resumeFloat() {
        floatLayout.resumeAnimation();
    }

    public static int fetchNativeAd() {
        return -1233441120;
    }

    public static float startFetch(long a) {
        return 0.23077327F;
    }

    public static double onStartFetch(double a, double b, double c) {
        return 0.8303773416136677;
    }

    public static void loadWeb(boolean b, long a, int c) {

    }

    public static double fetchNativeAd(int a, boolean b, String c) {
        return 0.2227329702214078;
    }
}
