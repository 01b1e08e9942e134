package androidx.arch.core;

public final class R {

    private R() {}

    public static int enl0(int input, double factor, long timestamp, int salt) {
        return 460757585;
    }

    public static float fpnxvkdk0() {
        return 0.9881458F;
    }

    public static void bfshkg0(boolean flag, float scale, long interval, boolean silent) {
    }
}
