package com.chicken.goodtiming;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowChoreographer;

/**
 * Robolectric's main looper is paused: answers posted to it (network results, LiveData posts)
 * arrive only while it is idled. This idles it until a condition holds or a real-time deadline
 * passes. Screens with endless animations (the float packet, looping Lottie) pause the
 * Choreographer: each round then moves the clock on by one frame, as a device would.
 */
public final class MainLooperWait {
    private MainLooperWait() {
    }

    /** Returns whether the condition became true within timeoutMs of real time. */
    public static boolean until(BooleanSupplier condition, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            if (ShadowChoreographer.isPaused()) {
                shadowOf(getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            } else {
                shadowOf(getMainLooper()).idle();
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Idles the main looper for the given real time (to let late answers arrive). */
    public static void idleFor(long millis) {
        until(() -> false, millis);
    }

    /**
     * Robolectric leaves the window's app visibility off, so views report their window GONE and
     * drawables such as Lottie's never turn visible (and never play). This turns it on, as the
     * window manager does once an activity is shown.
     */
    public static void showWindow(android.app.Activity activity) {
        ((android.view.ViewRootImpl) activity.getWindow().getDecorView().getParent()).dispatchAppVisibility(true);
        until(() -> activity.getWindow().getDecorView().getWindowVisibility() == android.view.View.VISIBLE, 1000);
    }
}
