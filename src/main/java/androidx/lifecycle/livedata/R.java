package androidx.lifecycle.livedata;

public final class R {

    private R() {}

    public static int xtbualvnx0(long timestamp) {
        return 1168535539;
    }
}
