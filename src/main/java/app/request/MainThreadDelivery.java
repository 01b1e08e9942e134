/*
 * Runs deliveries on the handler's thread. Each post wraps the request and response in a
 * DeliveryRunnable. That runnable checks cancellation, calls deliverResponse or deliverError,
 * finishes the request, and then runs the optional runnable. postError builds an error Response,
 * so both paths share one runnable.
 */
package app.request;

import android.os.Handler;

import app.network.error.Request;
import app.network.error.ServiceError;

/**
 * Delivers results on the thread of the given handler (the main thread for the app's queue).
 */
public class MainThreadDelivery implements AdCallbackHelper {
    private final Handler handler;

    public MainThreadDelivery(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void postResponse(Request<?> request, Request.Response<?> response) {
        postResponse(request, response, null);
    }

    @Override
    public void postResponse(Request<?> request, Request.Response<?> response, Runnable runnable) {
        // Marked on the dispatcher's thread before posting, so hasHadResponseDelivered is already
        // true while the runnable waits. postError does not mark it.
        request.markDelivered();
        handler.post(new DeliveryRunnable(request, response, runnable));
    }

    @Override
    public void postError(Request<?> request, ServiceError error) {
        handler.post(new DeliveryRunnable(request, Request.Response.error(error), null));
    }

    private static class DeliveryRunnable implements Runnable {
        /**
         * Raw types let the result be passed to deliverResponse without wildcard capture; hence
         * the unchecked suppression.
         */
        private final Request request;
        private final Request.Response response;
        private final Runnable runnable;

        DeliveryRunnable(Request<?> request, Request.Response<?> response, Runnable runnable) {
            this.request = request;
            this.response = response;
            this.runnable = runnable;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // If the request is canceled between post and run, its listeners are skipped but it is
            // still finished.
            if (request.isCanceled()) {
                request.finish("canceled-at-delivery");
                return;
            }
            if (response.isSuccess()) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            // The request finishes before the extra runnable runs.
            request.finish("done");
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
