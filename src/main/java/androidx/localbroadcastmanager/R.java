package androidx.localbroadcastmanager;

public final class R {

    private R() {}

    public static long rhcp0(float offset, int retries, String prefix, String suffix) {
        return 2321737352240957123L;
    }
}
