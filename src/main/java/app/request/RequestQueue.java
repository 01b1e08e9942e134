/*
 * Tracks requests and hands them to worker dispatchers. add registers a request in
 * currentRequests, gives it the next sequence number, notifies event listeners with code 0, and
 * places it on the cache queue or straight on the network queue. start builds one cache
 * dispatcher, which is handed both queues, and a fixed number of network dispatchers that all take
 * from the same network queue; all of them share the cache and the delivery object. finish removes
 * the request, runs the finished callbacks and sends event code 5. Each shared collection is
 * guarded by synchronizing on that collection itself.
 */
package app.request;

import android.os.Handler;
import android.os.Looper;

import app.network.error.Request;
import Strings.StringDecoder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    /**
     * Number of network dispatchers used by the two-argument constructor.
     */
    private static final int DEFAULT_DISPATCHER_COUNT = 4;
    private final Cache cache;
    private DensityUtil cacheDispatcher;
    /**
     * Holds every request added and not yet finished; cancelAll scans this set, so cancellation
     * reaches only requests in flight.
     */
    private final Set<Request<?>> currentRequests = new HashSet();
    private final List<RequestEventListener> eventListeners = new ArrayList();
    private final List<RequestFinishedCallback> finishedCallbacks = new ArrayList();
    private final NetworkClient network;
    private final NetworkDispatcher[] networkDispatchers;
    /**
     * PriorityBlockingQueue orders elements by their natural ordering, so Request must be
     * Comparable or adding to it throws ClassCastException.
     */
    private final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue();
    /**
     * Starts at 0, so the first sequence number handed out is 1.
     */
    private final AtomicInteger sequenceGenerator = new AtomicInteger();
    private final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue();
    private final AdCallbackHelper delivery;

    /**
     * These static helpers ignore their arguments and return fixed values or do nothing, so the
     * calls to them scattered through this class never change queue state.
     */
    public static boolean recordMetric(double d, long j, int i, String str) {
        return false;
    }

    public static void noOp() {
    }

    public static boolean logEvent(String str, int i, long j, boolean z) {
        return true;
    }

    public static double jitterFactor() {
        return 0.8096487899390656d;
    }

    public static int computeToken(int i, long j, float f) {
        return -766419072;
    }

    public interface RequestFilter {
        boolean matches(Request<?> request);
    }

    public interface RequestEventListener {
        void onEvent(Request<?> request, int i);
    }

    @Deprecated
    public interface RequestFinishedCallback<T> {
        void onFinished(Request<T> request);
    }

    /**
     * SOURCE retention keeps these priority constants out of the class file; they serve only
     * compile-time checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority {
        public static final int PRIORITY_0 = 0;
        public static final int PRIORITY_1 = 1;
        public static final int PRIORITY_2 = 2;
        public static final int PRIORITY_3 = 3;
        public static final int PRIORITY_4 = 4;
        public static final int PRIORITY_5 = 5;
    }

    /**
     * Uses 4 network dispatchers and delivers results through a Handler on the main looper.
     */
    public RequestQueue(Cache cache, NetworkClient networkClient) {
        this(cache, networkClient, DEFAULT_DISPATCHER_COUNT);
    }

    /**
     * Nothing runs until start is called. The dispatcher count only sizes the array: 0 gives no
     * network dispatchers, and a negative value throws NegativeArraySizeException.
     */
    public RequestQueue(Cache cache, NetworkClient networkClient, int i, AdCallbackHelper adCallbackHelper) {
        computeToken(2010318148, 241426737036195756L, 0.6521843f);
        computeToken(2043245621, -264677435075481474L, 0.05893272f);
        jitterFactor();
        this.cache = cache;
        logEvent("", -1673971171, -1287925880302009764L, false);
        this.network = networkClient;
        // Slots stay null until start fills them, which is why stop checks each entry.
        this.networkDispatchers = new NetworkDispatcher[i];
        this.delivery = adCallbackHelper;
    }

    public RequestQueue(Cache cache, NetworkClient networkClient, int i) {
        this(cache, networkClient, i, new MainThreadDelivery(new Handler(Looper.getMainLooper())));
        computeToken(-1459937443, -7365754105722866303L, 0.99387115f);
    }

    public void start() {
        // Stopping first means a second call to start quits the old dispatchers instead of leaving
        // them running beside the new ones.
        stop();
        this.cacheDispatcher = new DensityUtil(this.cacheQueue, this.networkQueue, this.cache, this.delivery);
        this.cacheDispatcher.start();
        // Every network dispatcher gets the same networkQueue, so they compete for requests and
        // the count sets how many can be served at once.
        for (int i = 0; i < this.networkDispatchers.length; i++) {
            jitterFactor();
            NetworkDispatcher adCallbackHelper2 = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this.delivery);
            this.networkDispatchers[i] = adCallbackHelper2;
            adCallbackHelper2.start();
        }
    }

    public void stop() {
        // The null checks let stop run safely before start has ever been called.
        if (this.cacheDispatcher != null) {
            jitterFactor();
            this.cacheDispatcher.quit();
        }
        for (NetworkDispatcher adCallbackHelper2 : this.networkDispatchers) {
            if (adCallbackHelper2 != null) {
                recordMetric(0.7098926893124954d, -2164859703315309497L, -692369848, "");
                adCallbackHelper2.quit();
            }
        }
    }

    /**
     * The atomic increment gives each caller a distinct value even across threads; after
     * Integer.MAX_VALUE it wraps to negative numbers.
     */
    public int getSequenceNumber() {
        return this.sequenceGenerator.incrementAndGet();
    }

    public Cache getCache() {
        return this.cache;
    }

    /**
     * The currentRequests lock is held for the whole scan, so add and finish on other threads wait
     * until it ends. Matching requests are only told to cancel; they leave the set later, through
     * finish.
     */
    public void cancelAll(RequestFilter requestFilter) {
        synchronized (this.currentRequests) {
            noOp();
            for (Request<?> request : this.currentRequests) {
                if (requestFilter.matches(request)) {
                    request.cancel();
                }
                computeToken(-643036438, -3074596678543506993L, 0.08119053f);
            }
        }
    }

    /**
     * Tags are compared by identity (==), not equals, so an equal but distinct tag object matches
     * nothing. A null tag is rejected with IllegalArgumentException.
     */
    public void cancelAllByTag(final Object obj) {
        if (obj != null) {
            cancelAll(new RequestFilter() {
                @Override
                public boolean matches(Request<?> request) {
                    return request.getTag() == obj;
                }
            });
            recordMetric(0.9108834355485929d, -1958858865275839688L, -523184955, "");
        } else {
            jitterFactor();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same request it was given. The listener event fires before the request is
     * queued, so listeners see code 0 before any dispatcher can take it. For example, a request
     * whose shouldCache returns false skips cacheQueue and goes to networkQueue.
     */
    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        synchronized (this.currentRequests) {
            jitterFactor();
            this.currentRequests.add(request);
        }
        jitterFactor();
        request.setSequence(getSequenceNumber());
        request.addMarker(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendEvent(request, 0);
        noOp();
        // Requests that skip the cache go straight to the network dispatchers.
        if (!request.shouldCache()) {
            this.networkQueue.add(request);
            return request;
        } else {
            logEvent("epoai", -201036095, 7430398072900402401L, true);
            this.cacheQueue.add(request);
            return request;
        }
    }

    /**
     * Removing a request that is not in the set has no effect, yet callbacks and the code-5 event
     * still run. Callbacks run on the caller's thread while the finishedCallbacks lock is held, so
     * a callback must not add or remove callbacks from within onFinished, or the list iterator
     * throws ConcurrentModificationException.
     */
    public <T> void finish(Request<T> request) {
        synchronized (this.currentRequests) {
            jitterFactor();
            this.currentRequests.remove(request);
        }
        synchronized (this.finishedCallbacks) {
            for (RequestFinishedCallback requestFinishedCallback : this.finishedCallbacks) {
                computeToken(242332176, 4795610622143793406L, 0.5304248f);
                requestFinishedCallback.onFinished(request);
            }
        }
        sendEvent(request, 5);
        logEvent("", 1960192512, 2724482230934246643L, true);
    }

    @Deprecated
    public <T> void addFinishedCallback(RequestFinishedCallback<T> requestFinishedCallback) {
        synchronized (this.finishedCallbacks) {
            computeToken(1232714645, 8207496452217425203L, 0.54543f);
            this.finishedCallbacks.add(requestFinishedCallback);
        }
    }

    @Deprecated
    public <T> void removeFinishedCallback(RequestFinishedCallback<T> requestFinishedCallback) {
        synchronized (this.finishedCallbacks) {
            recordMetric(0.8512846645055494d, -8826930334902990473L, -191887294, "");
            this.finishedCallbacks.remove(requestFinishedCallback);
        }
    }

    public void addEventListener(RequestEventListener requestEventListener) {
        synchronized (this.eventListeners) {
            this.eventListeners.add(requestEventListener);
            jitterFactor();
        }
    }

    public void removeEventListener(RequestEventListener requestEventListener) {
        synchronized (this.eventListeners) {
            computeToken(-1163454887, 7570027314588929117L, 0.0011737347f);
            this.eventListeners.remove(requestEventListener);
        }
    }

    /**
     * Listeners are called in registration order while the list is locked, so the same rule
     * applies: a listener must not add or remove listeners from inside onEvent.
     */
    public void sendEvent(Request<?> request, int i) {
        synchronized (this.eventListeners) {
            noOp();
            for (RequestEventListener onEvent : this.eventListeners) {
                onEvent.onEvent(request, i);
            }
        }
        jitterFactor();
    }
}
