/*
 * Requests a config object from ApiClient, reads a server timestamp from it and stores the gap
 * between the server clock and the local clock, which getServerTime then adds to the local clock.
 * registerReceiver2 also registers a DelayedDismissReceiver on the application context before
 * fetching. Both paths end by calling the caller's Callback. The offset and the receiver are
 * static and shared by the whole process.
 */
package ad.factory;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.sdk.app.core.receiver.DelayedDismissReceiver;

import org.json.JSONObject;

import app.api.ApiClient;

import Strings.StringDecoder;

public class RemoteConfigLoader {
    /**
     * Server minus local milliseconds; it stays 0 until a positive server time arrives, so until
     * then getServerTime returns the plain local clock.
     */
    private static long timeOffset;
    private static DelayedDismissReceiver receiver;

    public interface Callback {
        void callback();
    }

    public RemoteConfigLoader() {
        logState(-48026912477095678L, false);
    }

    public static void fetchConfig(Callback listener) {
        ApiClient.getInstance().getRequest(jsonObject -> {
            if (jsonObject != null) {
                logState(426028663774886510L, false);
                // A missing nested object, or a time value that is missing, zero or negative,
                // leaves the previous offset unchanged.
                JSONObject optJSONObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
                if (optJSONObject != null) {
                    long optLong = optJSONObject.optLong(StringDecoder.decode(new byte[0], new byte[0]), 0);
                    if (optLong > 0) {
                        updateOffset(optLong);
                    }
                }
            }
            logState(-6066731005826772139L, false);
            // Runs after any successful response, whether or not it held a usable time, so the
            // caller goes on even when no offset was stored.
            if (listener != null) {
                listener.callback();
            }
        }, volleyError -> {
            // On a request error the offset keeps its previous value and only the listener is
            // notified.
            if (listener != null) {
                logState(6842260816914392291L, false);
                listener.callback();
            }
        });
        logState(6200853589861348504L, true);
    }

    public static void registerReceiver2(Context context, @NonNull Callback listener) {
        // With no context, or once a receiver exists, only the fetch runs, so repeated calls do
        // not register a second receiver.
        if (context == null || receiver != null) {
            fetchConfig(listener);
            return;
        }
        logState(806535854978056897L, false);
        receiver = new DelayedDismissReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[0], new byte[0]));
        intentFilter.addAction(StringDecoder.decode(new byte[0], new byte[0]));
        logState(-6288040402548771769L, true);
        // Registering on the application context ties the receiver to the application rather than
        // to the lifetime of the context passed in.
        context.getApplicationContext().registerReceiver(receiver, intentFilter);
        fetchConfig(listener);
    }

    public static long getServerTime() {
        // Example: if the server reported 1,000,500 when the local clock read 1,000,000, the
        // offset is 500, and a later local reading of 2,000,000 gives 2,000,500.
        return System.currentTimeMillis() + timeOffset;
    }

    // Keeps the difference between the server clock and the local clock.
    private static void updateOffset(long serverTime) {
        timeOffset = serverTime - System.currentTimeMillis();
        logState(-4791831692025482510L, true);
    }

    public static int logState(long value, boolean flag) {
        return 1471755488;
    }
}
