/*
 * Serves as both callbacks of one request and as a Future over its answer: onResponse or
 * onErrorResponse stores the outcome and wakes every waiter in get. All fields are read and
 * written under the object's monitor, so the callback thread and the waiting thread see the same
 * state.
 */
package http;

import app.network.error.ServiceError;
import app.request.ApiRequest;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Blocks the calling thread until its request answers (listener and error listener in one).
 */
public class ResultFuture<T> implements Future<T>, ApiRequest.ResponseCallback<T>, ApiRequest.ErrorListener {
    private boolean resultReceived;
    private T result;
    private ServiceError exception;
    private boolean cancelled;

    public static <E> ResultFuture<E> create() {
        return new ResultFuture<>();
    }

    private ResultFuture() {
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        // Once a result, error or cancel has arrived, cancel returns false and changes nothing.
        if (isDone()) {
            return false;
        }
        cancelled = true;
        notifyAll();
        return true;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return doGet(null);
        } catch (TimeoutException e) {
            // An untimed wait never throws TimeoutException, so this branch is not expected to
            // run.
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout is converted to milliseconds first, so 2 seconds becomes 2000.
        return doGet(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    private synchronized T doGet(Long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        // An error wins over a result: if both callbacks have fired, get throws.
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        if (resultReceived) {
            return result;
        }
        if (timeoutMs == null) {
            while (!isDone()) {
                // wait(0) has no time limit; only a callback or cancel calling notifyAll ends it.
                wait(0);
            }
        } else {
            long end = System.currentTimeMillis() + timeoutMs;
            // Waiting only for the time still left, in a loop, copes with early wake-ups without
            // extending the deadline.
            while (!isDone()) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                wait(left);
            }
        }
        // After waking, an error beats a cancel and a cancel beats a timeout; only when none of
        // these holds is the missing result a TimeoutException.
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        if (cancelled && !resultReceived) {
            throw new CancellationException();
        }
        if (!resultReceived) {
            throw new TimeoutException();
        }
        return result;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return resultReceived || exception != null || cancelled;
    }

    @Override
    public synchronized void onResponse(T response) {
        resultReceived = true;
        result = response;
        notifyAll();
    }

    @Override
    public synchronized void onErrorResponse(ServiceError error) {
        exception = error;
        notifyAll();
    }
}
