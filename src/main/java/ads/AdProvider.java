/*
 * Contract for a banner ad source. showBanner renders into a caller-supplied container and reports
 * show, dismiss, click and error events, annotated for the main thread; destroy releases the
 * provider.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdProvider {

    interface AdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdError(int code, String msg, String channel, String adSlotID);
    }


    void showBanner(ViewGroup viewGroup, @NonNull AdListener listener);
    void destroy();
}
