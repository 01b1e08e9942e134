/*
 * Carries a load failure onto the main thread: LoadCallback posts it through
 * AppExecutors.runOnMain, and run formats the error's code and message, then reports through the
 * adapter's notifyLoadFail.
 */
package app.ads2;

import com.bytedance.msdk.api.AdError;

import Strings.StringDecoder;

 class LoadFailRunnable implements Runnable {
    private final LoadCallback callback;
    private final AdError error;

    LoadFailRunnable(LoadCallback callback, AdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        String msg = String.format(
            StringDecoder.decode(new byte[]{},new byte[]{}),
            error.code, error.message);
        callback.adapter.notifyLoadFail(11100,
                msg, callback.listener);
    }
}
