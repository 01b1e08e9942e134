package ad.bridge;

/**
 * Result of a bridge request that only reports success or failure.
 */
public interface JsBridge {

    interface ResultCallback {
        void success();

        void fail();
    }
}
