package androidx.tracing;

public final class R {

    private R() {}

    public static float xorytt0(double threshold) {
        return 0.41410685F;
    }

    public static int ylvg0(boolean level, boolean threshold, int decay) {
        return 1545811412;
    }

    public static void sqotccag0(int boost, String prefix, String tag, float factor) {
    }

    public static void essps0(int utilization) {
    }
}
