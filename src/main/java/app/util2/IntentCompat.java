/*
 * Wraps PendingIntent factories and receiver registration so calls behave the same across Android
 * versions. Each PendingIntent method returns null for a null context. From Android 12 (API 31, S)
 * it also ORs FLAG_IMMUTABLE into the caller's flags before calling the matching PendingIntent
 * factory. registerReceiver uses the flagged overload from Android 13, and unregisterReceiver
 * skips null arguments.
 */
package app.util2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class IntentCompat {

    /**
     * Below API 31 the flags pass through unchanged. From API 31, FLAG_UPDATE_CURRENT becomes
     * FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, so the PendingIntent ignores fill-in extras supplied
     * when it is sent.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context != null) {
            traceCall(6200332552890440680L, true, true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            return PendingIntent.getActivity(context, requestCode, intent, flags);
        }
        return null;
    }

    /**
     * Same as the four-argument form, with options forwarded to PendingIntent.getActivity.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options){
        if (context != null) {
            traceCall(-7246513355478520314L, true, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            return PendingIntent.getActivity(context, requestCode, intent, flags, options);
        }
        return null;
    }

    /**
     * The intents launch as one back stack with the last one on top. The immutable flag covers the
     * whole array.
     */
    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            traceCall(4837432595044290475L, false, false);
            return PendingIntent.getActivities(context, requestCode, intents, flags);
        }
        return null;
    }

    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            traceCall(-6238808483410477880L, false, false);
            return PendingIntent.getActivities(context, requestCode, intents, flags, options);
        }
        return null;
    }

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if (context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                traceCall(5445104704058176608L, true, false);
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            return PendingIntent.getService(context, requestCode, intent, flags);
        }
        return null;
    }

    /**
     * PendingIntent.getForegroundService exists only from API 26, so callers must check the level
     * before calling.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (context != null) {
            traceCall(3189415474793805911L, true, true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            return PendingIntent.getForegroundService(context, requestCode, intent, flags);
        }
        return null;
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (context != null) {
            traceCall(-1956667936771720069L, true, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            return PendingIntent.getBroadcast(context, requestCode, intent, flags);
        }
        return null;
    }

    /**
     * Defaults to not exported. On API 33 and later the receiver then gets only broadcasts from
     * this app and the system.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
                                          IntentFilter filter) {
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * Returns the sticky intent that matched filter, if any. Null comes back for a null context,
     * for any exception during registration, and when nothing sticky matched, so null alone does
     * not separate failure from success.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
                                          IntentFilter filter, boolean exported) {
        Intent intent = null;
        if (context == null) {
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the platform requires an explicit export choice for receivers of
                // non-system broadcasts. exported selects RECEIVER_EXPORTED.
                int flags = exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
                intent = context.registerReceiver(receiver, filter, flags);
            } else {
                intent = context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            traceCall(3522191271534227613L, false, true);
            return null;
        }
        return intent;
    }

    /**
     * No try/catch here: unregistering a receiver that is not registered throws
     * IllegalArgumentException from the platform.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
        }
        traceCall(3992413166665595516L, false, false);
    }

    /**
     * Returns a constant; every caller in this class ignores the value.
     */
    public static int traceCall(long stamp, boolean first, boolean second) {
        return -823397662;
    }
}
