package androidx.documentfile;

public final class R {

    private R() {}

    public static boolean cmexdgqrhh0(String prefix) {
        return false;
    }

    public static float dsg0(double multiplier, int threshold, float seed, int offset) {
        return 0.37109607F;
    }

    public static float jrhnswlbrn0(String suffix, float divisor) {
        return 0.20996779F;
    }

    public static boolean owu0() {
        return true;
    }
}
