// Stand-in helper shared by the ad-SDK stand-ins (GroMore, Pangle, AnyThink, GDT, Baidu, vivo):
// not part of any real SDK. Answers are posted to the main thread, the way the SDKs call back.
package com.standin.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicLong;

public final class AdStandIn {

    /** eCPM every stand-in ad reports (the stand-ins run no auction). */
    public static final String ECPM = "0";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicLong SEQ = new AtomicLong();

    private AdStandIn() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** A request id made from the requested unit id and a running number. */
    public static String requestId(String unitId) {
        return (unitId == null ? "" : unitId) + "-" + SEQ.incrementAndGet();
    }

    /** The plain placeholder view shown where an ad view is needed. */
    public static View placeholder(Context context, String unitId) {
        TextView view = new TextView(context);
        view.setText("Ad " + (unitId == null ? "" : unitId));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x35, 0x5C, 0x9A));
        return view;
    }
}
