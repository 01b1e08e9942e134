/*
 * Runs submitted tasks on one shared pool of four threads. The nested holder class creates the
 * pool only when it is first used.
 */
package app.thread;

import java.util.concurrent.ThreadPoolExecutor;

public class BackgroundExecutor {

    public static void execute2(Runnable runnable) {
        ExecutorHolder.getExecutor().execute(runnable);
    }

    public static class ExecutorHolder {

        /**
         * The core and maximum sizes are both four and the deque is unbounded, so extra tasks wait
         * in the queue instead of starting more threads.
         */
        private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
                4, 4, 15L, java.util.concurrent.TimeUnit.SECONDS,
                new java.util.concurrent.LinkedBlockingDeque<>(),
                new NamedThreadFactory("ad_common"));

        public static ThreadPoolExecutor getExecutor() {
            return EXECUTOR;
        }
    }
}
