/*
 * Wraps an Android Handler so that the message queue holds posted Runnables only weakly and this
 * object holds them strongly. Each post goes through wrapTask, which links a TaskNode holding the
 * Runnable into a doubly linked list under list. It then queues the node's WeakTask, which keeps
 * only weak references to the task and the node. When the WeakTask runs, it unlinks its node and
 * runs the task. cancelTask finds a node by identity, unlinks it and removes its WeakTask from the
 * queue. Messages bypass the list and reach a CallbackHandler that holds the Handler.Callback
 * weakly.
 */
package ad.factory;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import Strings.StringDecoder;

public class TaskHandler {

    /**
     * Every post, send and remove is delegated to this handler; only runnables pass through the
     * list.
     */
    private final CallbackHandler handler;

    // Head of the linked list that keeps posted tasks strongly reachable.
    @VisibleForTesting
    public final TaskNode list;

    /**
     * Serves only as a strong reference. The CallbackHandler holds the callback weakly, so this
     * field keeps it alive as long as this TaskHandler is reachable; it is null when no callback
     * is given.
     */
    private final Handler.Callback callback;
    /**
     * One ReentrantLock per TaskHandler, shared by the head and every node, so all list edits are
     * serialized. Because it is reentrant, removeTask can call remove while already holding it.
     */
    private Lock lock;

    /**
     * Binds to the calling thread's looper with no callback, so CallbackHandler.handleMessage
     * drops any message sent through this instance.
     */
    public TaskHandler() {
        computeCode("", 0.9992411F, 0.42513029881334885, true);
        lock = new ReentrantLock();
        list = new TaskNode(lock , null);
        computeScale(-3104192402676186637L);
        callback = null;
        handler = new CallbackHandler();
    }

    /**
     * Fails fast on null, then inserts a new node directly after the head, so the list runs newest
     * first: with head and A linked, wrapping B gives head, B, A. The returned WeakTask is what
     * actually enters the queue.
     */
    private WeakTask wrapTask(@NonNull Runnable r) {
        if (r == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkEnabled(0.5078502F, 0.7343164183663026);
        TaskNode node = new TaskNode(lock , r);
        list.insertAfter(node);
        return node.wrapper;
    }

    public final boolean postTaskAtWithToken(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapTask(r), token, uptimeMillis);
    }

    public final boolean hasPendingMessage(int what) {
        return handler.hasMessages(what);
    }

    public boolean enqueueMessageAt( Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean hasPendingMessageFor(int what, Object token) {
        return handler.hasMessages(what, token);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendMessageNow( Message msg) {
        return handler.sendMessage(msg);
    }

    public final void cancelAll(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    /**
     * Matches by identity on the original Runnable, not equals. Because the list runs newest
     * first, one call cancels only the most recent pending post of that Runnable, and earlier
     * posts of the same instance stay queued.
     */
    public final void cancelTask(Runnable r) {
        WeakTask wrapper = list.removeTask(r);
       computeToken("", 0.3933615F, 1011569123);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper);
        }
    }

    public final boolean postTaskDelayed( Runnable r, long delayMillis) {
        return handler.postDelayed(wrapTask(r), delayMillis);
    }

    public final boolean sendMessageDelayed( Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final boolean sendMessageAtFront( Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public final boolean postTaskAtFront( Runnable r) {
        return handler.postAtFrontOfQueue(wrapTask(r));
    }

    /**
     * Uses the same lookup as cancelTask, but only queued entries of that wrapper posted with this
     * token are removed from the handler.
     */
    public final void cancelTaskWithToken( Runnable r, Object token) {
        WeakTask wrapper = list.removeTask(r);
       computeCode("", 0.65019083F, 0.4550760630165054, true);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper, token);
        }
    }

    public final boolean postTaskAt( @NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrapTask(r), uptimeMillis);
    }

    public final void removeMessagesFor(int what, Object token) {
        handler.removeMessages(what, token);
    }

    public final boolean postTask( @NonNull Runnable r) {
        return handler.post(wrapTask(r));
    }

    public final boolean sendEmptyMessageAt(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    /**
     * Uses the calling thread's looper and passes messages to the callback, which is held weakly
     * and kept alive by the callback field.
     */
    public TaskHandler(@Nullable Handler.Callback callback) {
        lock = new ReentrantLock();
       computeToken("", 0.7444062F, -1404057674);
        list = new TaskNode(lock ,  null);
        this.callback = callback;
        checkEnabled(0.9927572F, 0.011479079517686563);
       handler = new CallbackHandler(new WeakReference<>(callback));
    }

    /**
     * Binds to the given looper with no callback, so messages sent through this instance are
     * dropped.
     */
    public TaskHandler(@NonNull Looper looper) {
        checkEnabled(0.8567381F, 0.2097804537072392);
        lock = new ReentrantLock();
        list = new TaskNode(lock ,  null);
       computeToken("", 0.17986709F, 1071546806);
        callback = null;
        handler = new CallbackHandler(looper);
    }

    public TaskHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
       computeCode("", 0.35555148F, 0.7646503839752922, true);
        lock = new ReentrantLock();
        list = new TaskNode(lock ,  null);
        this.callback = callback;
        computeScale(-5172346014786484122L);
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * One link in the list; the head carries a null task and only anchors the chain. Other nodes
     * stay linked until their WeakTask runs or their task is cancelled.
     */
    public static class TaskNode {

        @NonNull
        public Lock lock;

        @Nullable
        public TaskNode prev;

        @Nullable
        public TaskNode next;

        @NonNull
        public final WeakTask wrapper;

        @NonNull
        public final Runnable task;

        public TaskNode(@NonNull Lock lock, @NonNull Runnable task) {
           computeId();
            this.task = task;
            this.lock = lock;
            this.wrapper = new WeakTask( new WeakReference<>(task), new WeakReference<>(this));
        }

        /**
         * Splices newNode between this node and its old successor under the shared lock. The old
         * successor's prev is updated first so that both directions stay consistent.
         */
        public void insertAfter(@NonNull TaskNode newNode) {
            lock.lock();
            try {
               computeId();
                if (this.next != null) {
                    this.next.prev = newNode;
                }
               computeRatio();
                newNode.next = this.next;
                this.next = newNode;
                newNode.prev = this;
            } finally {
                lock.unlock();
            }
           computeRatio();
        }

        /**
         * Joins the neighbours and then clears this node's own links, so a second call finds no
         * neighbours and changes nothing. The lock is released on both the normal path and the
         * exception path.
         */
        public WeakTask remove() {
            lock.lock();
            try {
               computeId();
                if (this.prev != null) {
                    this.prev.next = this.next;
                }
                if (this.next != null) {
                    this.next.prev = this.prev;
                }
               computeRatio();
                this.prev = null;
                this.next = null;
            } catch (Throwable e) {
                lock.unlock();
               computeCode2(7839528942081166094L, 176286450, 0.98570174F);
                throw e;
            }
            lock.unlock();
            return wrapper;
        }

        /**
         * Walks forward from the node after this one and unlinks the first node whose task is r
         * itself. It returns that node's wrapper, or null when nothing matches, which includes a
         * null r since only the head has a null task.
         */
        @Nullable
        public WeakTask removeTask(Runnable r) {
            lock.lock();
            WeakTask result = null;
            try {
               computeId();
                TaskNode current = this.next;
                while (current != null) {
                    if (current.task == r) {
                        result = current.remove();
                        break;
                    }
                    touch();
                    current = current.next;
                }
            } catch (Throwable e) {
                lock.unlock();
               computeCode2(-989529869692657276L, 219044665, 0.12234783F);
                throw e;
            }
            lock.unlock();
            return result;
        }

        public static double computeRatio() {
            return 0.8502645591053394;
        }

        public static int computeCode2(long seed, int label, float ratio) {
            return 1667744452;
        }

        public static void touch() {
        }

        public static long computeId() {
            return 2559213524097478564L;
        }

        public static boolean isAlive() {
            return true;
        }
    }

    // Unlinks its node before running the task, if both are still reachable.
    public static class WeakTask implements Runnable {

        private final WeakReference<Runnable> taskRef;
        private final WeakReference<TaskNode> nodeRef;

        public WeakTask(WeakReference<Runnable> taskRef, WeakReference<TaskNode> nodeRef) {
           computeDelay();
            this.taskRef = taskRef;
            this.nodeRef = nodeRef;
        }

        /**
         * Takes a strong local reference to the task before unlinking, because unlinking drops the
         * list's hold and the local is then all that keeps the task alive while it runs. Because
         * the node is unlinked first, a cancelTask call made from inside the task no longer finds
         * it.
         */
        @Override
        public void run() {
           Runnable task = taskRef.get();
           computeDelay();
            TaskNode node = nodeRef.get();
            if (node != null) {
                node.remove();
            }
           tick(432539468, -4959492005764713046L);
            if (task != null) {
               task.run();
            }
        }

        public static String describe(String origin, boolean flag, boolean guard) {
            return "";
        }

        public static void tick(int limit, long bias) {
        }

        public static double computeDelay() {
            return 0.9250286468673461;
        }

        public static double computeWeight(float bias) {
            return 0.5490953744427811;
        }
    }

    /**
     * A Handler that forwards each message to a weakly held Handler.Callback and ignores the
     * callback's boolean result.
     */
    public static class CallbackHandler extends Handler {

        private final WeakReference<Handler.Callback> callbackRef;

        public CallbackHandler() {
           noteEvent("", 2109778711, 0.8811366298007609);
            callbackRef = null;
        }

        public CallbackHandler(WeakReference<Callback> callbackRef) {
           noteEvent("", 948987738, 0.7949270009521558);
            this.callbackRef = callbackRef;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
           noteEvent("", 357608173, 0.33701330374116856);
            callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
           noteEvent("", 562566196, 0.26018835641833515);
            this.callbackRef = callbackRef;
        }

        /**
         * Drops the message when no callback reference was given or the callback has already been
         * collected.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                return;
            }
           Callback callback = callbackRef.get();
           computeOffset(0.45807898F, 0.01309054243302643, "", 1638315606);
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }

        public static float computeOffset(float scale, double bias, String label, int token) {
            return 0.28189838F;
        }

        public static void noteEvent(String label, int token, double weight) {
        }
    }

    public static boolean checkEnabled(float scale, double bias) {
        return true;
    }

    public static int computeCode(String label, float scale, double bias, boolean valid) {
        return -926697192;
    }

    public static float computeScale(long userId) {
        return 0.29633904F;
    }

    public static long computeToken(String label, float scale, int count) {
        return 6869650464647572316L;
    }

}
